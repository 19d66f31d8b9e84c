/*
 * Immutable Protocol Buffers message with two optional nested-message fields: a ResultHeader as
 * field 1 and a NoticeItem as field 2. NewsEnvelopeBuilder.buildPartial fills its package-private
 * fields and presence bits directly, and parseFrom runs that builder's stream parser and then
 * buildParsed. writeTo and getSerializedSize handle only fields whose presence bit is set, plus
 * any unknown fields kept from parsing.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class DetailResponse extends com.google.protobuf.GeneratedMessage implements
		NewsEnvelopeOrBuilder {
	private DetailResponse(NewsEnvelopeBuilder builder) {
		super(builder);
	}

	DetailResponse(NewsEnvelopeBuilder builder, byte unused) {
		this(builder);
	}

	private DetailResponse() {
	}

	public static DetailResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return NewsEnvelopeBuilder.buildParsed(
				(NewsEnvelopeBuilder) NewsEnvelopeBuilder.create().mergeFrom(data));
	}

	public static DetailResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return defaultInstance;
	}

	private static final DetailResponse defaultInstance;

	/**
	 * Presence bits: 0x1 marks header_ as set and 0x2 marks news_. The getters return the stored
	 * value whether or not the bit is set.
	 */
	int bitField0;
	// field 1
	ResultHeader header_;

	public final boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public final ResultHeader getHeader() {
		return header_;
	}

	// field 2
	NoticeItem news_;

	public final boolean hasNews() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public final NoticeItem getNews() {
		return news_;
	}

	@Override
	protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent builderParent) {
		return new NewsEnvelopeBuilder();
	}

	@Override
	public final com.google.protobuf.Message.Builder newBuilderForType() {
		return NewsEnvelopeBuilder.create();
	}

	@Override
	public final com.google.protobuf.Message.Builder toBuilder() {
		return NewsEnvelopeBuilder.create().mergeFrom(this);
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return NoticeMessages.descriptor;
	}

	@Override
	protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return NoticeMessages.internalFieldAccessorTable;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		// No field is required, so the first call caches 1 and every call returns true.
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		// Fills the size cache first, so computeMessageSize has also made each nested message
		// compute its size before writeMessage writes the length prefixes.
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeMessage(2, news_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * The value -1 means the size is not yet computed. The first getSerializedSize call replaces
	 * it with the total.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, news_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	static {
		// Built with the no-argument constructor, so bitField0 stays 0. Both has-methods return
		// false, while the getters still return non-null default sub-messages.
		defaultInstance = new DetailResponse();
		defaultInstance.header_ = ResultHeader.getDefaultInstance();
		defaultInstance.news_ = NoticeItem.getDefaultInstance();
	}
}
