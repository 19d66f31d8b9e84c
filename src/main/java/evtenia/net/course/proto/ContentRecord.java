/*
 * Immutable protobuf message with a nested ResultHeader (field 1), an int32 count (field 2), four
 * optional strings (fields 3 to 6) and a repeated list of nested messages (field 7).
 * ContentRecordBuilder produces instances, and parseFrom reads one from bytes through that
 * builder. Each string field is stored as either String or ByteString and converted lazily,
 * caching the converted form. Serialization computes and memoizes the size first, then writes set
 * fields in field-number order and appends unknown fields. The descriptor and reflection table
 * come from ContentRecordProto, whose static initializer builds them on first access.
 */
package evtenia.net.course.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ContentRecord extends GeneratedMessage implements
		ContentRecordOrBuilder {
	/**
	 * Default instance; the static block gives it ResultHeader's default, zero and empty strings
	 * instead of nulls.
	 */
	private static final ContentRecord DEFAULT_INSTANCE = new ContentRecord();

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static final Descriptor getDescriptor() {
		return ContentRecordProto.descriptor;
	}

	public static ContentRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private ContentRecord() {
	}

	ContentRecord(ContentRecordBuilder builder) {
		super(builder);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Presence bits, one per optional field: 0x1 header, 0x2 qsize, 0x4 info, 0x8 ansall, 0x10
	 * presult, 0x20 anonymous; questions has no bit.
	 */
	int bitField0_;
	ResultHeader header;

	public final boolean hasHeader() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	/**
	 * Returns the field whether or not hasHeader is true; on the default instance this is
	 * ResultHeader's default rather than null.
	 */
	public final ResultHeader getHeader() {
		return header;
	}

	int qsize;

	public final boolean hasQsize() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	public final int getQsize() {
		return qsize;
	}

	Object info;

	public final boolean hasInfo() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	/**
	 * A ByteString is decoded on each call and replaces the field only when it is valid UTF-8;
	 * getAnsall, getPresult and getAnonymous work the same way.
	 */
	public final String getInfo() {
		Object ref = info;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				info = s;
			}
			return s;
		}
	}

	/**
	 * Encodes a String field once and caches the ByteString, so the size pass and the write pass
	 * see identical bytes; the other string byte getters follow the same pattern.
	 */
	private ByteString getInfoBytes() {
		Object ref = info;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			info = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object ansall;

	public final boolean hasAnsall() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}

	public final String getAnsall() {
		Object ref = ansall;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				ansall = s;
			}
			return s;
		}
	}

	private ByteString getAnsallBytes() {
		Object ref = ansall;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			ansall = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object presult;

	public final boolean hasPresult() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}

	public final String getPresult() {
		Object ref = presult;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				presult = s;
			}
			return s;
		}
	}

	private ByteString getPresultBytes() {
		Object ref = presult;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			presult = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object anonymous;

	public final boolean hasAnonymous() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}

	public final String getAnonymous() {
		Object ref = anonymous;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				anonymous = s;
			}
			return s;
		}
	}

	private ByteString getAnonymousBytes() {
		Object ref = anonymous;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			anonymous = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Repeated field 7, written element by element after all optional fields.
	 */
	List questions;

	public final List getQuestionsList() {
		return questions;
	}

	/**
	 * Called only for DEFAULT_INSTANCE; built instances get their values from the builder.
	 */
	private void initFields() {
		header = ResultHeader.getDefaultInstance();
		qsize = 0;
		info = "";
		ansall = "";
		presult = "";
		anonymous = "";
		questions = Collections.emptyList();
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * Nothing is validated, so after caching 1 this always returns true.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// The size pass runs first so it caches this message's size and that of the header and
		// each question before writing begins.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// Field 1 is length-delimited: the header's cached size is written before its bytes.
			output.writeMessage(1, header);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, qsize);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getInfoBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getAnsallBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getPresultBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeBytes(6, getAnonymousBytes());
		}
		for (int i = 0; i < questions.size(); i++) {
			output.writeMessage(7, (MessageLite) questions
					.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed. Example: with only qsize = 5 set and no unknown fields, the size
	 * is 1 tag byte plus 1 varint byte, so 2.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeMessageSize(1, header);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeInt32Size(2, qsize);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(3, getInfoBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, getAnsallBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(5, getPresultBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeBytesSize(6, getAnonymousBytes());
		}
		for (int i = 0; i < questions.size(); i++) {
			size += CodedOutputStream.computeMessageSize(7, (MessageLite) questions
							.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Parses into a fresh builder; malformed bytes make mergeFrom throw
	 * InvalidProtocolBufferException, and the final step is left to
	 * ContentRecordBuilder.buildParsed.
	 */
	public static ContentRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return ContentRecordBuilder.buildParsed(
				(ContentRecordBuilder) ContentRecordBuilder.create().mergeFrom(data));
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ContentRecordProto.internalAccessorTable;
	}

	@Override
	protected final Message.Builder newBuilderForType(BuilderParent parent) {
		// The builder parent is not used.
		return new ContentRecordBuilder();
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return ContentRecordBuilder.create();
	}

	@Override
	public final Message.Builder toBuilder() {
		// Starts a new builder and copies this message into it by merge.
		return (ContentRecordBuilder) ContentRecordBuilder.create()
				.mergeFrom(this);
	}

}
