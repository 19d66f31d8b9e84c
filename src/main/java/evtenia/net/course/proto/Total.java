/*
 * Message value with an optional header, an optional int total and a list of courses, written in
 * protobuf wire format and parsed through TotalBuilder. TotalBuilder.buildPartial sets the fields
 * and the presence bits directly. Serialized size and the initialization check are computed once
 * and cached.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Total extends com.google.protobuf.GeneratedMessage
        implements
        TotalOrBuilder {
    private Total(final TotalBuilder builder) {
        super(builder);
    }

    Total(final TotalBuilder builder, final byte unused) {
        this(builder);
    }

    private Total() {}

    /**
     * Bit 0x1 means header was set and 0x2 means total was set; a field whose bit is clear is not
     * written.
     */
    int bitField;

    ResultHeader header;

    public final boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public final ResultHeader getHeader() {
        return header;
    }

    int total;

    public final boolean hasTotal() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public final int getTotal() {
        return total;
    }

    List course;

    public final List getCourseList() {
        return course;
    }

    /**
     * -1 means not checked yet and 1 means initialized; no field is required, so the check returns
     * true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fills this message's size cache, and through computeMessageSize the nested messages'
        // caches, before any byte is written.
        getSerializedSize();

        // Fields go out in number order 1, 2, 4, and each course element is written as its own
        // field 2 entry.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }
        for (int i = 0; i < course.size(); i++) {
            output.writeMessage(2, (com.google.protobuf.MessageLite) course.get(i));
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeInt32(4, total);
        }
        // Unknown fields kept from parsing are appended after the known ones, so they survive a
        // round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed; the cache relies on the fields not changing after buildPartial fills
     * them.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        final int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        int size_ = 0;
        // Example: a set header with a 5-byte body costs 1 tag byte, 1 length byte and 5, so 7; a
        // set total of 300 costs 1 tag byte and a 2-byte varint, so 3.
        if (((bitField & 0x00000001) == 0x00000001)) {
            size_ += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
        }
        for (int i = 0; i < course.size(); i++) {
            size_ += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) course.get(i));
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size_ += com.google.protobuf.CodedOutputStream.computeInt32Size(4, total);
        }
        size_ += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size_;
        return size_;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ProtocolMessages.descriptor;
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtocolMessages.internalFieldAccessorTable;
    }

    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(final BuilderParent parent) {
        return new TotalBuilder();
    }

    public static Total parseFrom(
            final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Merges the bytes into a fresh builder, then access$000 builds it and reports a failed
        // initialization check as InvalidProtocolBufferException.
        return TotalBuilder.access$000((TotalBuilder) TotalBuilder.access$100().mergeFrom(data));
    }

    public static Total getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty value: both bits clear, the default header and an empty immutable list;
     * TotalBuilder.mergeFrom skips it by identity.
     */
    private static final Total DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Total();
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.course = Collections.emptyList();
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return TotalBuilder.access$100();
    }

    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        // Goes through mergeFrom(Message), which sees a Total and copies each set field into the
        // new builder.
        return TotalBuilder.access$100().mergeFrom(this);
    }
}
