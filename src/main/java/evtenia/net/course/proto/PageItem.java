/*
 * Immutable message for one item with six optional fields: two int64 values, three strings and a
 * nested Course. They are numbered 1 to 6 on the wire and flagged by bitField0 bits 1, 2, 4, 8, 16
 * and 32 in that order. PageItemBuilder fills the package-private fields in buildPartial. Each
 * string field holds either a String or a ByteString and switches form lazily: getters decode and
 * cache text, while the private byte getters encode and cache bytes for getSerializedSize and
 * writeTo. The serialized size and the initialization flag are memoized after the first call.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class PageItem extends com.google.protobuf.GeneratedMessage implements PageItemOrBuilder {
    private static final PageItem defaultInstance = new PageItem();
    /**
     * A field whose bit is clear is neither written nor counted in the size, whatever value it
     * holds.
     */
    int bitField0;
    long id;
    /**
     * Holds a String or a ByteString; text parsed off the wire arrives as a ByteString and is
     * decoded on the first getContent.
     */
    Object content;
    long createDate;
    Object imageUrl;
    Object name;
    Course course;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // These defaults are what an unset field reads as; bitField0 stays 0, so every has method
        // returns false.
        defaultInstance.id = 0L;
        defaultInstance.content = "";
        defaultInstance.createDate = 0L;
        defaultInstance.imageUrl = "";
        defaultInstance.name = "";
        defaultInstance.course = Course.getDefaultInstance();
    }

    private PageItem() {
    }

    private PageItem(PageItemBuilder builder) {
        super(builder);
    }

    PageItem(PageItemBuilder builder, byte marker) {
        this(builder);
    }

    /**
     * Encodes the String once and stores the ByteString in its place, so later size and write
     * calls reuse the bytes instead of encoding again.
     */
    private com.google.protobuf.ByteString getImageUrlBytes() {
        Object ref = this.imageUrl;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.imageUrl = b;
        return b;
    }

    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.name = b;
        return b;
    }

    public static PageItem getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return PageProto.pageDescriptor;
    }

    public static PageItemBuilder newBuilder() {
        return PageItemBuilder.access$000();
    }

    private com.google.protobuf.ByteString getContentBytes() {
        Object ref = this.content;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.content = b;
        return b;
    }

    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new PageItemBuilder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Memoizes sizes before writing, including the nested Course's size through
        // computeMessageSize.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getContentBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt64(3, this.createDate);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getImageUrlBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBytes(5, getNameBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeMessage(6, this.course);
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
        // Example: id 300 alone costs 3 bytes, one tag byte plus a two-byte varint since 300 needs
        // nine bits; content "abc" adds 5 bytes for tag, length and three characters.
        serializedSize = 0;
        if ((this.bitField0 & 1) == 1) {
            serializedSize = 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            serializedSize += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getContentBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            serializedSize += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.createDate);
        }
        if ((this.bitField0 & 8) == 8) {
            serializedSize += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getImageUrlBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            serializedSize += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getNameBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            serializedSize += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.course);
        }
        int serializedSize2 = serializedSize + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PageProto.pageFieldAccessorTable;
    }

    public final boolean hasId() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean hasContent() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getContent() {
        Object ref = this.content;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 decode with replacement characters and are not cached, so
        // the original bytes stay stored and are written back unchanged.
        if (!com.google.protobuf.Internal.isValidUtf8(bs)) {
            return s;
        }
        // Valid text replaces the ByteString, so the next call returns it without decoding.
        this.content = s;
        return s;
    }

    public final boolean hasCreateDate() {
        return (this.bitField0 & 4) == 4;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final boolean hasImageUrl() {
        return (this.bitField0 & 8) == 8;
    }

    /**
     * Follows the same decode-and-cache rule as getContent.
     */
    public final String getImageUrl() {
        Object ref = this.imageUrl;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (!com.google.protobuf.Internal.isValidUtf8(bs)) {
            return s;
        }
        this.imageUrl = s;
        return s;
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return PageItemBuilder.access$000();
    }

    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        // Copies this item field by field into a new builder; string fields come across as decoded
        // text through the getters.
        return PageItemBuilder.access$000().mergePageItem(this);
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasName() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Follows the same decode-and-cache rule as getContent.
     */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (!com.google.protobuf.Internal.isValidUtf8(bs)) {
            return s;
        }
        this.name = s;
        return s;
    }

    public final boolean hasCourse() {
        return (this.bitField0 & 32) == 32;
    }

    /**
     * An unset course reads as the default Course; hasCourse tells it apart from a set one.
     */
    public final Course getCourse() {
        return this.course;
    }
}
