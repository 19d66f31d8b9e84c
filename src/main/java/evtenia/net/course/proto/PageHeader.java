/*
 * Immutable message holding a ResultHeader in field 1 and an int32 level in field 2, with presence
 * kept in bitField0 bits 1 and 2. HeaderSeqBuilder fills the package-private fields, and parseFrom
 * runs bytes through it. writeTo emits only the fields whose bit is set, then any unknown fields.
 * Size and initialization results are memoized, since the message does not change after
 * construction.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class PageHeader extends com.google.protobuf.GeneratedMessage implements HeaderSeqOrBuilder {
    private static final PageHeader defaultInstance = new PageHeader();
    int bitField0;
    ResultHeader header;
    int level;
    /**
     * -1 means not yet computed; the only value ever stored is 1, because no field is required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call stores the real size.
     */
    private int memoizedSerializedSize = -1;

    static {
        // bitField0 stays 0 on the default instance, so both has methods report false even though
        // the fields hold defaults.
        defaultInstance.header = ResultHeader.getDefaultInstance();
        defaultInstance.level = 0;
    }

    private PageHeader() {
    }

    private PageHeader(HeaderSeqBuilder builder) {
        super(builder);
    }

    /**
     * The byte parameter is ignored; it only separates this package-visible constructor from the
     * private one.
     */
    PageHeader(HeaderSeqBuilder builder, byte marker) {
        this(builder);
    }

    public static PageHeader parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return HeaderSeqBuilder.checkInitialized((HeaderSeqBuilder) HeaderSeqBuilder.newBuilder().mergeFrom(data));
    }

    public static PageHeader getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return PageHeaderProto.headerDescriptor;
    }

    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new HeaderSeqBuilder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Computing the size first memoizes it for this message and, through computeMessageSize,
        // for the nested header.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.level);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        // Example: no header and level 5 give 2 bytes, one for the tag and one for the varint; a
        // negative level is encoded as a 10-byte varint, so level -1 alone gives 11.
        if ((this.bitField0 & 1) == 1) {
            serializedSize = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            serializedSize += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.level);
        }
        int serializedSize2 = serializedSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PageHeaderProto.headerFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Returns 0 when the level was never set; hasLevel tells the two cases apart.
     */
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return HeaderSeqBuilder.newBuilder();
    }

    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        // Copies this message into a new builder, so edits there never touch this instance.
        return HeaderSeqBuilder.newBuilder().mergeFrom(this);
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return defaultInstance;
    }
}
