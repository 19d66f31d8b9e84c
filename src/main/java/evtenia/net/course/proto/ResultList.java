/*
 * Immutable result message with an optional header (field 1), repeated data items (field 2),
 * repeated sort records (field 3) and an optional int32 total (field 4). Instances come from
 * ResultListBuilder.buildPartial, which fills the package-visible fields, or from parseFrom, which
 * merges bytes through a builder. bitField records which optional fields were set, and only those
 * are written. Serialized size and initialization state are computed once and cached, which relies
 * on the fields not changing after building.
 */
package evtenia.net.course.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ResultList extends com.google.protobuf.GeneratedMessage implements ResultListOrBuilder {
    private static final ResultList DEFAULT_INSTANCE = new ResultList();
    /**
     * Bit 1 means header was set and bit 2 means total was set; repeated fields need no bit
     * because an empty list writes nothing.
     */
    int bitField;
    ResultHeader header;
    int total;
    List data;
    List sort;
    /**
     * Both caches use -1 to mean not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.data = Collections.emptyList();
        DEFAULT_INSTANCE.sort = Collections.emptyList();
    }

    private ResultList() {
    }

    private ResultList(ResultListBuilder builder) {
        super(builder);
    }

    /**
     * The unused byte only gives this package-visible constructor a signature apart from the
     * private one; the builder calls it and then fills the fields.
     */
    ResultList(ResultListBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Parses by merging the bytes into a fresh builder and taking buildPartial, then rejects the
     * result if it is not initialized; malformed bytes surface as InvalidProtocolBufferException
     * from mergeFrom.
     */
    public static ResultList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        ResultList result = ((ResultListBuilder) new ResultListBuilder().mergeFrom(data)).buildPartial();
        if (!result.isInitialized()) {
            throw new com.google.protobuf.UninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return ResultProto.descriptor;
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        return new ResultListBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        int i = 0;
        // The result is discarded; the call fills the size caches of this message and its nested
        // messages before writeMessage needs each nested length prefix.
        getSerializedSize();
        // Fields are written in ascending field number, from the header as tag 10 (field 1,
        // length-delimited) to total as tag 32 (field 4, varint).
        if ((bitField & 1) == 1) {
            output.writeMessage(1, header);
        }
        for (int length = 0; length < data.size(); length++) {
            output.writeMessage(2, (MessageLite) data.get(length));
        }
        while (i < sort.size()) {
            output.writeMessage(3, (MessageLite) sort.get(i));
            i++;
        }
        if ((bitField & 2) == 2) {
            output.writeInt32(4, total);
        }
        // Unknown fields kept from parsing are written back last, so a round trip preserves them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call caches 1 and every call returns true.
        boolean result = true;
        byte initialized = memoizedIsInitialized;
        if (initialized != -1) {
            if (initialized != 1) {
                result = false;
            }
        } else {
            memoizedIsInitialized = 1;
        }
        return result;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int size = memoizedSerializedSize;
        // Example: with no header, one data item whose body is 3 bytes, and total 5, the item
        // costs 1 tag + 1 length + 3 = 5 bytes and total costs 1 tag + 1 varint = 2, giving 7
        // before unknown fields.
        if (size == -1) {
            int serializedSize;
            if ((bitField & 1) == 1) {
                serializedSize = CodedOutputStream.computeMessageSize(1, header)+ 0;
            } else {
                serializedSize = 0;
            }
            for (int length = 0; length < data.size(); length++) {
                serializedSize += CodedOutputStream.computeMessageSize(2, (MessageLite) data.get(length));
            }
            while (i < sort.size()) {
                serializedSize += CodedOutputStream.computeMessageSize(3, (MessageLite) sort.get(i));
                i++;
            }
            if ((bitField & 2) == 2) {
                serializedSize += CodedOutputStream.computeInt32Size(4, total);
            }
            size = getUnknownFields().getSerializedSize() + serializedSize;
            // Caching is valid only because the message is not changed after building.
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResultProto.internalFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (bitField & 1) == 1;
    }

    public final ResultHeader getHeader() {
        return header;
    }

    public final boolean hasTotal() {
        return (bitField & 2) == 2;
    }

    public final int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself. buildPartial hands over an emptyList, a list wrapped with
     * Collections.unmodifiableList, a list taken from another message, or a RepeatedFieldBuilder
     * result, so callers should not modify it.
     */
    public final List getDataList() {
        return data;
    }

    public final List getSortList() {
        return sort;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new ResultListBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Copies this message into a new builder through mergeFrom, so the builder starts by
        // sharing this message's lists and copies them only on its first change.
        return new ResultListBuilder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
