/*
 * Immutable Protocol Buffers message holding an optional ResultHeader (field 1), a repeated list
 * of notices (field 2) and an optional int total (field 3). NewsListResponseBuilder.buildPartial
 * fills its fields and presence bits, and parseFrom runs that builder's stream parser and then
 * buildParsed. writeTo emits the header if set, then every list element in order, then the total
 * if set, then the kept unknown fields. getSerializedSize computes and caches the matching byte
 * count.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ListResponse extends com.google.protobuf.GeneratedMessage implements
		NewsListResponseOrBuilder {
	private ListResponse(NewsListResponseBuilder builder) {
		super(builder);
	}

	ListResponse(NewsListResponseBuilder builder, byte unused) {
		this(builder);
	}

	private ListResponse() {
	}

	public static ListResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
		return NewsListResponseBuilder.buildParsed(
				(NewsListResponseBuilder) NewsListResponseBuilder.create().mergeFrom(data));
	}

	public static ListResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return defaultInstance;
	}

	private static final ListResponse defaultInstance;

	/**
	 * Bit 0x1 marks the header as set and 0x2 marks the total. The repeated field has no presence
	 * bit; an empty list simply writes nothing.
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

	// repeated field 2
	List notices_;

	/**
	 * Returns the stored list object itself. When the builder hands over a list it had been adding
	 * to, it first wraps it with Collections.unmodifiableList.
	 */
	public final List getNoticesList() {
		return notices_;
	}

	// field 3
	int total_;

	public final boolean hasTotal() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public final int getTotal() {
		return total_;
	}

	@Override
	protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent builderParent) {
		return new NewsListResponseBuilder();
	}

	@Override
	public final com.google.protobuf.Message.Builder newBuilderForType() {
		return NewsListResponseBuilder.create();
	}

	@Override
	public final com.google.protobuf.Message.Builder toBuilder() {
		return NewsListResponseBuilder.create().mergeFrom(this);
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return NewsListResponseOuterClass.descriptor;
	}

	@Override
	protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return NewsListResponseOuterClass.internalFieldAccessorTable;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, header_);
		}
		// Each element becomes its own tag-2 entry, so a list of three notices writes field 2
		// three times.
		for (int i = 0; i < notices_.size(); i++) {
			output.writeMessage(2, (com.google.protobuf.MessageLite) notices_.get(i));
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeInt32(3, total_);
		}
		getUnknownFields().writeTo(output);
	}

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
		for (int i = 0; i < notices_.size(); i++) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) notices_.get(i));
		}
		// Total is counted only when marked set. A set total of 0 therefore still costs a tag byte
		// and a one-byte varint, while an unset total costs nothing.
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, total_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	static {
		defaultInstance = new ListResponse();
		defaultInstance.header_ = ResultHeader.getDefaultInstance();
		// The default holds an empty immutable list and a total of 0 with no presence bits, so it
		// writes no fields.
		defaultInstance.notices_ = Collections.emptyList();
		defaultInstance.total_ = 0;
	}
}
