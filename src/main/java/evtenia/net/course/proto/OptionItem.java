/*
 * Immutable protobuf message with an optional int64 value (field 1), an optional text string
 * (field 2) and an optional boolean flag (field 3). ItemBuilder creates instances, copying its
 * fields and presence bits in buildPartial, and ItemListBuilder collects them as the items of a
 * ChildQuestionItem. writeTo computes and caches the size first, then emits set fields in
 * field-number order and the unknown fields. Text is stored as a String or a ByteString and
 * converted lazily in either direction.
 */
package evtenia.net.course.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;

public final class OptionItem extends GeneratedMessage implements ItemOrBuilder {
	/**
	 * Default instance, given zero, empty text and false by the static block.
	 */
	private static final OptionItem DEFAULT_INSTANCE = new OptionItem();

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static final Descriptor getDescriptor() {
		return QuestionItemProto.optionItemDescriptor;
	}

	public static OptionItem getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ItemBuilder newBuilder() {
		return new ItemBuilder();
	}

	private OptionItem() {
	}

	OptionItem(ItemBuilder builder) {
		super(builder);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Presence bits: 0x1 value, 0x2 text, 0x4 flag. A field's bit, not its value, decides whether
	 * it is written, so an explicitly set 0 or false is still serialized.
	 */
	int bitField0_;
	long value;

	public final boolean hasValue() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	public final long getValue() {
		return value;
	}

	Object text;

	public final boolean hasText() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	/**
	 * A ByteString from parsing is decoded on each call until it proves valid UTF-8, after which
	 * the String is cached.
	 */
	public final String getText() {
		Object ref = text;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				text = s;
			}
			return s;
		}
	}

	/**
	 * Caches the encoded form so size computation and writing use the same bytes.
	 */
	private ByteString getTextBytes() {
		Object ref = text;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			text = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	boolean flag;

	public final boolean hasFlag() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	public final boolean getFlag() {
		return flag;
	}

	private void initFields() {
		value = 0L;
		text = "";
		flag = false;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * No field is required, so the check succeeds and caches 1.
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
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt64(1, value);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getTextBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBool(3, flag);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not computed. Example: with value = 1 and flag = true set and nothing else, field 1
	 * takes 2 bytes (tag, varint) and field 3 takes 2, so the size is 4.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt64Size(1, value);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getTextBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBoolSize(3, flag);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return QuestionItemProto.optionItemAccessorTable;
	}

	@Override
	protected final Message.Builder newBuilderForType(BuilderParent parent) {
		return new ItemBuilder();
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return new ItemBuilder();
	}

	@Override
	public final Message.Builder toBuilder() {
		// Copies the set fields and unknown fields into a new ItemBuilder.
		return (ItemBuilder) new ItemBuilder().mergeFrom(this);
	}
}
