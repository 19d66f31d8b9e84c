/*
 * Mutable builder for ResultList that collects a header, a total and two repeated lists. It fills
 * them from another ResultList or from a CodedInputStream and produces the message in
 * buildPartial. Each repeated field is held either as a plain list or, once its field builder has
 * been created, as a RepeatedFieldBuilder; the list is set to null at that switch, so only one
 * form is live. Lists are copy-on-write: bits 4 and 8 of bitField mark a list the builder owns,
 * and a list without its bit may be shared with a built message and is copied before the first
 * change.
 */
package evtenia.net.course.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultListBuilder extends GeneratedMessage.Builder implements ResultListOrBuilder {
    /**
     * Used while headerBuilder is null; once a SingleFieldBuilder exists, it holds the header
     * instead.
     */
    private ResultHeader header;
    private SingleFieldBuilder headerBuilder;
    /**
     * Bits: 1 header set, 2 total set, 4 data list owned and mutable, 8 sort list owned and
     * mutable. Only bits 1 and 2 are carried into the built message.
     */
    private int bitField;
    private List data;
    private RepeatedFieldBuilder dataBuilder;
    private List sort;
    private RepeatedFieldBuilder sortBuilder;
    private int total;
    ResultListBuilder() {
        this.header = ResultHeader.getDefaultInstance();
        this.data = Collections.emptyList();
        this.sort = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private void ensureDataIsMutable() {
        // Copies the list into a new ArrayList when the builder does not own it, for example the
        // shared emptyList or a list already given to a built message, then marks it owned so
        // later adds skip the copy.
        if ((bitField & 4) != 4) {
            data = new ArrayList(data);
            bitField |= 4;
        }
    }

    private RepeatedFieldBuilder getDataFieldBuilder() {
        if (dataBuilder == null) {
            // The ownership bit tells the field builder whether it may change the list in place;
            // nulling data afterward leaves the field builder as the only holder of the elements.
            dataBuilder = new RepeatedFieldBuilder(data,
                    (bitField & 4) == 4, getParentForChildren(), isClean());
            data = null;
        }
        return dataBuilder;
    }

    private void ensureSortIsMutable() {
        // Same copy-on-write step as for data, using bit 8.
        if ((bitField & 8) != 8) {
            sort = new ArrayList(sort);
            bitField |= 8;
        }
    }

    private RepeatedFieldBuilder getSortFieldBuilder() {
        // Same handover as for data, with bit 8 as the ownership flag.
        if (sortBuilder == null) {
            sortBuilder = new RepeatedFieldBuilder(sort,
                    (bitField & 8) == 8, getParentForChildren(), isClean());
            sort = null;
        }
        return sortBuilder;
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (headerBuilder == null) {
                headerBuilder = new SingleFieldBuilder(header,
                        getParentForChildren(), isClean());
                header = null;
            }
            SingleFieldBuilder headerBuilderRef = headerBuilder;
            getDataFieldBuilder();
            getSortFieldBuilder();
        }
    }

    /**
     * Uses the typed merge for a ResultList and falls back to the superclass's reflective merge
     * for any other message.
     */
    private ResultListBuilder mergeFromMessageImpl(Message dx) {
        ResultListBuilder result = this;
        if (dx instanceof ResultList) {
            result = mergeFrom((ResultList) dx);
        } else {
            super.mergeFrom(dx);
        }
        return result;
    }

    // Reads tagged fields until end of input or an unhandled tag
    private ResultListBuilder mergeFromStreamImpl(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        // Starts from the unknown fields already held, so merging appends to them instead of
        // dropping them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type: 10 is field 1
            // length-delimited, 18 is field 2, 26 is field 3, and 32 is field 4 as a varint.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input. Its break leaves the switch and reaches the return,
                // while the handled cases continue the loop.
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    break;
                case 10:
                    ResultHeaderBuilder resultHeaderBuilder = ResultHeader.newBuilder();
                    // A repeated occurrence of field 1 merges into the header seen so far instead
                    // of replacing it, as protobuf merge rules require.
                    if ((bitField & 1) == 1) {
                        resultHeaderBuilder.mergeFrom(headerBuilder == null ? header : (ResultHeader) headerBuilder.getMessage());
                    }
                    input.readMessage(resultHeaderBuilder, registry);
                    ResultHeader resultHeader = resultHeaderBuilder.buildPartial();
                    if (headerBuilder == null) {
                        if (resultHeader == null) {
                            throw new NullPointerException();
                        }
                        header = resultHeader;
                        onChanged();
                    } else {
                        headerBuilder.setMessage(resultHeader);
                    }
                    bitField |= 1;
                    continue;
                case 18:
                    // Each occurrence of field 2 appends one item. It uses build rather than
                    // buildPartial, so an item that fails its own initialization check stops the
                    // parse with an exception.
                    DataBuilder dataBuilder = CourseItem.newBuilder();
                    input.readMessage(dataBuilder, registry);
                    CourseItem courseItem = dataBuilder.build();
                    if (this.dataBuilder == null) {
                        if (courseItem == null) {
                            throw new NullPointerException();
                        }
                        ensureDataIsMutable();
                        data.add(courseItem);
                        onChanged();
                    } else {
                        this.dataBuilder.addMessage(courseItem);
                    }
                    continue;
                case 26:
                    // Field 3 is handled like field 2 and appends one CourseRecord to sort.
                    CourseRecordBuilder courseRecordBuilder = CourseRecord.newBuilder();
                    input.readMessage(courseRecordBuilder, registry);
                    CourseRecord courseRecord = courseRecordBuilder.build();
                    if (sortBuilder == null) {
                        if (courseRecord == null) {
                            throw new NullPointerException();
                        }
                        ensureSortIsMutable();
                        sort.add(courseRecord);
                        onChanged();
                    } else {
                        sortBuilder.addMessage(courseRecord);
                    }
                    continue;
                case 32:
                    // A later occurrence of field 4 overwrites the earlier value.
                    bitField |= 2;
                    total = input.readInt32();
                    continue;
                default:
                    // Unrecognized fields are kept in unknownFields. parseUnknownField returns
                    // false on an end-group tag, which ends this message the same way tag 0 does.
                    if (!parseUnknownField(input, unknownFields, registry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final ResultListBuilder mergeFrom(ResultList other) {
        RepeatedFieldBuilder noBuilder = null;
        // Merging the default instance adds nothing, so it is skipped.
        if (other != ResultList.getDefaultInstance()) {
            if (other.hasHeader()) {
                ResultHeader resultHeader = other.getHeader();
                if (headerBuilder == null) {
                    // Only a header already set to something other than the default is merged
                    // field by field; otherwise the incoming header is adopted as is.
                    if ((bitField & 1) == 1
                            && header != ResultHeader.getDefaultInstance()) {
                        header = ResultHeader.newBuilder(header).mergeFrom(resultHeader).buildPartial();
                    } else {
                        header = resultHeader;
                    }
                    onChanged();
                } else {
                    headerBuilder.mergeFrom(resultHeader);
                }
                bitField |= 1;
            }
            // Scalars are last-one-wins: a set total in other replaces this one.
            if (other.hasTotal()) {
                int otherTotal = other.getTotal();
                bitField |= 2;
                total = otherTotal;
                onChanged();
            }
            if (dataBuilder == null) {
                if (!other.data.isEmpty()) {
                    // When this builder holds no items yet, it shares other's list and clears bit
                    // 4 (mask -5 is every bit except 4), so a later add copies the list instead of
                    // changing other.
                    if (data.isEmpty()) {
                        data = other.data;
                        bitField &= -5;
                    } else {
                        // Otherwise the builder's own list is made mutable and other's items are
                        // appended after the existing ones; for example, 2 held plus 3 merged
                        // gives 5 in order.
                        ensureDataIsMutable();
                        data.addAll(other.data);
                    }
                    onChanged();
                }
            } else if (!other.data.isEmpty()) {
                // An empty field builder is dropped, so the builder can go back to sharing other's
                // list without a copy.
                if (dataBuilder.isEmpty()) {
                    dataBuilder.dispose();
                    dataBuilder = null;
                    data = other.data;
                    bitField &= -5;
                    dataBuilder = false ? getDataFieldBuilder() : null;
                } else {
                    dataBuilder.addAllMessages(other.data);
                }
            }
            if (sortBuilder == null) {
                if (!other.sort.isEmpty()) {
                    if (sort.isEmpty()) {
                        sort = other.sort;
                        // Mask -9 clears bit 8, marking the shared sort list as not owned.
                        bitField &= -9;
                    } else {
                        ensureSortIsMutable();
                        sort.addAll(other.sort);
                    }
                    onChanged();
                }
            } else if (!other.sort.isEmpty()) {
                if (sortBuilder.isEmpty()) {
                    sortBuilder.dispose();
                    sortBuilder = null;
                    sort = other.sort;
                    bitField &= -9;
                    if (false) {
                        noBuilder = getSortFieldBuilder();
                    }
                    sortBuilder = noBuilder;
                } else {
                    sortBuilder.addAllMessages(other.sort);
                }
            }
            // Unknown fields of other are merged in after the known ones.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final ResultListBuilder mergeFrom(Message dx) {
        return mergeFromMessageImpl(dx);
    }

    @Override
    public final ResultListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return mergeFromStreamImpl(input, registry);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder is always initialized.
        return true;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return ResultList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResultProto.internalFieldAccessorTable;
    }

    @Override
    public final ResultListBuilder clone() {
        // Clones by building a partial message and merging it into a new builder; both builders
        // then share the frozen lists, and each copies on its next change.
        return new ResultListBuilder().mergeFrom(buildPartial());
    }

    public final ResultList buildPartial() {
        // Only bits 1 and 2 are copied, because bits 4 and 8 describe the builder's lists and mean
        // nothing to the message.
        int toBitField = 0;
        ResultList result = new ResultList(this, (byte) 0);
        int fromBitField = bitField;
        if ((fromBitField & 1) == 1) {
            toBitField = 1;
        }
        if (headerBuilder == null) {
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder.build();
        }
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        // total is copied even when unset; the has-bit alone decides whether it is written.
        result.total = total;
        if (dataBuilder == null) {
            // Freezes an owned list and clears its bit, so message and builder share one list. For
            // example, after two addData calls buildPartial wraps those 2 items, and a third
            // addData first copies them into a new ArrayList, which leaves the message with 2.
            if ((bitField & 4) == 4) {
                data = Collections.unmodifiableList(data);
                bitField &= -5;
            }
            result.data = data;
        } else {
            result.data = dataBuilder.build();
        }
        if (sortBuilder == null) {
            if ((bitField & 8) == 8) {
                sort = Collections.unmodifiableList(sort);
                bitField &= -9;
            }
            result.sort = sort;
        } else {
            result.sort = sortBuilder.build();
        }
        result.bitField = toBitField;
        onBuilt();
        return result;
    }

    public ResultList build() {
        ResultList result = buildPartial();
        // ResultList.isInitialized returns true in every case, so this check does not throw for
        // this type.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ResultList.getDefaultInstance();
    }

    /**
     * Replaces any previous header rather than merging, and sets bit 1 in either path.
     */
    public ResultListBuilder setHeader(final ResultHeader value) {
        if (headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            header = value;
            onChanged();
        } else {
            headerBuilder.setMessage(value);
        }
        bitField |= 1;
        return this;
    }

    /**
     * Appends one item, copying a shared list first; null is rejected in the plain-list path.
     */
    public ResultListBuilder addData(final CourseItem value) {
        if (this.dataBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDataIsMutable();
            data.add(value);
            onChanged();
        } else {
            this.dataBuilder.addMessage(value);
        }
        return this;
    }

    public ResultListBuilder addSort(final CourseRecord value) {
        if (sortBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSortIsMutable();
            sort.add(value);
            onChanged();
        } else {
            sortBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Any int is accepted. Setting it also marks total present, so even 0 is written as tag 32.
     */
    public ResultListBuilder setTotal(final int value) {
        bitField |= 2;
        total = value;
        onChanged();
        return this;
    }
}
