/*
 * Immutable protobuf message holding a header, four repeated sub-message lists and an int total.
 * Its descriptor and reflection table come from ReportProto2, and CourseListBuilder2 builds its
 * instances. Only header and total carry presence bits in bitField; the lists count as present
 * when they are non-empty. writeTo and getSerializedSize walk fields 1 to 6 in the same order. The
 * size is computed once and cached, so a message must not change after its size is first asked
 * for.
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

public final class SectionSummary extends GeneratedMessage implements
        SectionSummaryOrBuilder {

    /**
     * Shared default instance. The static block fills its lists after construction and leaves
     * bitField at 0, so hasHeader and hasTotal report false.
     */
    private static final SectionSummary DEFAULT_INSTANCE = new SectionSummary();
    /**
     * -1 means not yet computed; 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    int bitField;
    ResultHeader header;
    List courses;
    List sorts;
    int total;
    List dataSorts;
    List recommended;
    /**
     * -1 until getSerializedSize first runs; afterwards the cached total is returned.
     */
    private int memoizedSerializedSize = -1;

    private SectionSummary() {
    }

    private SectionSummary(CourseListBuilder2 builder) {
        super(builder);
    }

    /**
     * The byte argument is unused; it gives the builder a separate constructor to call.
     */
    SectionSummary(CourseListBuilder2 builder, byte marker) {
        this(builder);
    }

    /**
     * Merges the bytes into a fresh builder and hands it to buildParsed.
     */
    public static SectionSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return CourseListBuilder2.buildParsed(
                (CourseListBuilder2) CourseListBuilder2.create().mergeFrom(data));
    }

    static {
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.courses = Collections.emptyList();
        DEFAULT_INSTANCE.sorts = Collections.emptyList();
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.dataSorts = Collections.emptyList();
        DEFAULT_INSTANCE.recommended = Collections.emptyList();
    }

    public static SectionSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return ReportProto2.descriptor;
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        return new CourseListBuilder2();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before writing; the return value is not needed here.
        this.getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.header);
        }

        int index;
        // Each element is written as its own length-delimited entry with the same field number, in
        // list order.
        for (index = 0; index < this.courses.size(); ++index) {
            output.writeMessage(2, (MessageLite) this.courses.get(index));
        }

        for (index = 0; index < this.sorts.size(); ++index) {
            output.writeMessage(3, (MessageLite) this.sorts.get(index));
        }

        if ((this.bitField & 2) == 2) {
            output.writeInt32(4, this.total);
        }

        for (index = 0; index < this.dataSorts.size(); ++index) {
            output.writeMessage(5, (MessageLite) this.dataSorts.get(index));
        }

        for (index = 0; index < this.recommended.size(); ++index) {
            output.writeMessage(6, (MessageLite) this.recommended.get(index));
        }

        this.getUnknownFields().writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte memoized = this.memoizedIsInitialized;
        // The first call stores 1 and returns true, since no field is checked.
        if (memoized != -1) {
            initialized = memoized == 1;
        } else {
            this.memoizedIsInitialized = 1;
        }

        return initialized;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            // Example: with only total = 5 set, computeInt32Size(4, 5) is 2 bytes, one for tag 32
            // and one for the varint. The size is then 2 plus the unknown fields.
            if ((this.bitField & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.header);
            }

            int index;
            for (index = 0; index < this.courses.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.courses.get(index));
            }

            for (index = 0; index < this.sorts.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(3, (MessageLite) this.sorts.get(index));
            }

            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(4, this.total);
            }

            for (index = 0; index < this.dataSorts.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.dataSorts.get(index));
            }

            for (index = 0; index < this.recommended.size(); ++index) {
                size += CodedOutputStream.computeMessageSize(6, (MessageLite) this.recommended.get(index));
            }

            // Unknown fields kept from parsing count toward the size, and writeTo writes them
            // last.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReportProto2.internalFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (this.bitField & 1) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header;
    }

    public final List getCourseList() {
        return this.courses;
    }

    public final List getSortList() {
        return this.sorts;
    }

    public final boolean hasTotal() {
        return (this.bitField & 2) == 2;
    }

    public final int getTotal() {
        return this.total;
    }

    public final List getDataSortList() {
        return this.dataSorts;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return CourseListBuilder2.create();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Copies this message into a new builder through mergeFromList.
        return CourseListBuilder2.create().mergeFromList(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
