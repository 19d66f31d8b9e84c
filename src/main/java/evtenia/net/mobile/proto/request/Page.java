/*
 * Immutable paging message with five optional fields: an int32 page number (1), a UTF-8 name (2),
 * and int32 size (3), offset (4) and flags (5). PageBuilder fills the package-visible fields and
 * bitField; only fields whose bit is set are counted and written, in ascending field number. The
 * name is held as either a String or a ByteString and converted lazily in whichever direction a
 * caller needs, with the result cached in the same field. Serialized size and initialization state
 * are cached after their first computation.
 */
package evtenia.net.mobile.proto.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;

public final class Page extends GeneratedMessage implements PageOrBuilder {
    private static final Page DEFAULT_INSTANCE = new Page();
    /**
     * Bits 1, 2, 4, 8 and 16 mark page number, name, size, offset and flags as set.
     */
    int bitField;
    int pageNumber;
    /**
     * Holds a String or a ByteString; both name accessors below replace it with the converted
     * form.
     */
    Object pageName;
    int pageSize;
    int pageOffset;
    int pageFlags;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Only the default instance uses this constructor; setting the name here means getPageName
     * never sees null on it.
     */
    private Page() {
        this.pageName = "";
    }

    private Page(PageBuilder builder) {
        super(builder);
    }

    Page(PageBuilder builder, byte unused) {
        this(builder);
    }

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return RequestProto.descriptor;
    }

    public static PageBuilder newBuilder() {
        return new PageBuilder();
    }

    /**
     * Encodes a String name to UTF-8 once and stores the bytes, so getSerializedSize and writeTo
     * encode it only a single time.
     */
    private ByteString getPageNameBytes() {
        Object ref = this.pageName;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.pageName = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        return bytes;
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        return new PageBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects, which cache the size and the name's bytes before writing.
        getSerializedSize();
        // Tags are the field number times eight plus the wire type: 8, 18, 24, 32 and 40.
        if ((bitField & 1) == 1) {
            output.writeInt32(1, pageNumber);
        }
        if ((bitField & 2) == 2) {
            output.writeBytes(2, getPageNameBytes());
        }
        if ((bitField & 4) == 4) {
            output.writeInt32(3, pageSize);
        }
        if ((bitField & 8) == 8) {
            output.writeInt32(4, pageOffset);
        }
        if ((bitField & 16) == 16) {
            output.writeInt32(5, pageFlags);
        }
        // Unknown fields kept from parsing are appended after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and every call returns true.
        boolean result = true;
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            if (initialized != 1) {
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
        // Example: pageNumber 3 and name "ab" cost 2 bytes (tag plus a one-byte varint) and 4
        // bytes (tag, length, two UTF-8 bytes), 6 in all. A negative int32 such as pageSize -1
        // costs 11 bytes, because it is sign-extended to a ten-byte varint.
        if (size == -1) {
            int serializedSize = 0;
            if ((bitField & 1) == 1) {
                serializedSize = 0 + CodedOutputStream.computeInt32Size(1, pageNumber);
            }
            if ((bitField & 2) == 2) {
                serializedSize += CodedOutputStream.computeBytesSize(2, getPageNameBytes());
            }
            if ((bitField & 4) == 4) {
                serializedSize += CodedOutputStream.computeInt32Size(3, pageSize);
            }
            if ((bitField & 8) == 8) {
                serializedSize += CodedOutputStream.computeInt32Size(4, pageOffset);
            }
            if ((bitField & 16) == 16) {
                serializedSize += CodedOutputStream.computeInt32Size(5, pageFlags);
            }
            size = serializedSize + getUnknownFields().getSerializedSize();
            // The cache stays valid because only the name's representation changes after building,
            // and getPageName stores a String only when the bytes are valid UTF-8, so re-encoding
            // yields the same bytes.
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RequestProto.internalFieldAccessorTable;
    }

    public final boolean hasPageNumber() {
        return (bitField & 1) == 1;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final boolean hasPageName() {
        return (bitField & 2) == 2;
    }

    /**
     * Decodes the stored bytes and keeps the String only if they are valid UTF-8. Otherwise the
     * raw bytes stay, so writing preserves them, and each call decodes again.
     */
    public final String getPageName() {
        Object ref = this.pageName;
        String name;
        if (ref instanceof String) {
            name = (String) ref;
        } else {
            ByteString bytes = (ByteString) ref;
            name = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes)) {
                this.pageName = name;
            }
        }
        return name;
    }

    public final boolean hasPageSize() {
        return (bitField & 4) == 4;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final boolean hasPageOffset() {
        return (bitField & 8) == 8;
    }

    public final int getPageOffset() {
        return pageOffset;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new PageBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Copies only the set fields through PageBuilder.mergeFrom, so unset fields stay unset in
        // the builder.
        return new PageBuilder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasPageFlags() {
        return (bitField & 16) == 16;
    }

    public final int getPageFlags() {
        return pageFlags;
    }
}
