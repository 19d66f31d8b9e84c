/*
 * Carries a list result as a protobuf message: an optional ResultHeader (field 1), a repeated list
 * of ClassInfo entries (field 2) and an optional int total (field 3). ClassSummaryBuilder creates
 * instances and fills the package-level fields directly. parseFrom runs that builder over raw
 * bytes. Bit 0x1 marks the header present and 0x2 marks total present. The list has no bit and is
 * written whenever it has entries.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClassListResponse extends com.google.protobuf.GeneratedMessage
        implements ClassSummaryOrBuilder {
    private static final ClassListResponse DEFAULT_INSTANCE = new ClassListResponse();
    int bitField0_;
    ResultHeader header_;
    /**
     * Raw List of ClassInfo entries. It is the shared empty list, another message's list, or the
     * builder's list that buildPartial wrapped in Collections.unmodifiableList.
     */
    List trainClass_;
    int total_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.header_ = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.trainClass_ = Collections.emptyList();
        DEFAULT_INSTANCE.total_ = 0;
    }

    private ClassListResponse() {
    }

    private ClassListResponse(ClassSummaryBuilder builder) {
        super(builder);
    }

    ClassListResponse(ClassSummaryBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Merges buf into a new builder, then buildParsed turns an uninitialized result into
     * InvalidProtocolBufferException. Malformed bytes throw from mergeFrom itself.
     */
    public static ClassListResponse parseFrom(byte[] buf)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ClassSummaryBuilder.buildParsed((ClassSummaryBuilder) ClassSummaryBuilder.create().mergeFrom(buf));
    }

    public static ClassListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ClassSummaryProto.trainClassSummaryDescriptor;
    }

    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
        return new ClassSummaryBuilder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Filling the size cache first also computes and caches the size of the header and of each
        // nested entry.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1) {
            output.writeMessage(1, this.header_);
        }
        // Each entry is written as its own length-delimited field 2, in list order; an empty list
        // writes nothing.
        for (int i = 0; i < this.trainClass_.size(); i++) {
            output.writeMessage(2, (com.google.protobuf.MessageLite) this.trainClass_.get(i));
        }
        if ((0x2 & this.bitField0_) == 2) {
            output.writeInt32(3, this.total_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Returns true in every case: the cache goes from -1 to 1 on the first call and nothing else
     * in this class changes it.
     */
    @Override
    public final boolean isInitialized() {
        boolean result = true;

        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                result = false;
            }
        } else {
            this.memoizedIsInitialized = 1;
        }
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((0x1 & this.bitField0_) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.header_);
        }
        for (int i = 0; i < this.trainClass_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) this.trainClass_.get(i));
        }
        if ((0x2 & this.bitField0_) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.total_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClassSummaryProto.trainClassSummaryFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (0x1 & this.bitField0_) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header_;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getTrainClassList() {
        return this.trainClass_;
    }

    public final boolean hasTotal() {
        return (0x2 & this.bitField0_) == 2;
    }

    public final int getTotal() {
        return this.total_;
    }

    /**
     * Goes through mergeSummary, which can adopt this message's list by reference until the
     * builder appends to it.
     */
    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        return new ClassSummaryBuilder().mergeSummary(this);
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return new ClassSummaryBuilder();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
