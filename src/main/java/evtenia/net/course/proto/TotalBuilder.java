/*
 * Mutable builder for Total, filled by merging another Total, any Message or raw wire bytes, then
 * frozen into a Total by buildPartial or build. bitField marks which optional fields were set (0x1
 * header, 0x2 total) and whether course is a private ArrayList owned by this builder (0x4). Lists
 * are shared copy-on-write: buildPartial wraps the list as unmodifiable and clears 0x4, and the
 * next add copies it again through ensureCourseListMutable. headerBuilder_ and courseBuilder_ are
 * alternative holders; where one is created, the plain field is set to null and the value lives in
 * the holder.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TotalBuilder extends com.google.protobuf.GeneratedMessage.Builder
        implements
        TotalOrBuilder {
    TotalBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used by Total.parseFrom: builds without a check, then reports an uninitialized result as
     * InvalidProtocolBufferException instead of the unchecked exception that build throws.
     */
    static Total access$000(final TotalBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
        final Total result = builder.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    static TotalBuilder access$100() {
        return new TotalBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (headerBuilder_ == null) {
                headerBuilder_ = new com.google.protobuf.SingleFieldBuilder(header, getParentForChildren(), isClean());
                header = null;
            }
            getCourseFieldBuilder();
        }
    }

    /**
     * A Total takes the typed field-by-field path; any other message goes to the library's
     * descriptor-based merge.
     */
    private TotalBuilder mergeFromMessage(final com.google.protobuf.Message message) {
        TotalBuilder builder = this;
        if (message instanceof Total) {
            builder = mergeFrom((Total) message);
        } else {
            super.mergeFrom(message);
        }
        return builder;
    }

    public final TotalBuilder mergeFrom(final Total other) {
        // Identity check against the shared default, which has no fields set, so merging it would
        // change nothing.
        if (other == Total.getDefaultInstance())
            return this;
        if (other.hasHeader()) {
            final ResultHeader value = other.getHeader();
            if (headerBuilder_ == null) {
                // Merges only when this builder already holds a set, non-default header; otherwise
                // the incoming header replaces it outright and no merged copy is built.
                if (((bitField & 0x00000001) == 0x00000001) &&
                        header != ResultHeader.getDefaultInstance()) {
                    header =
                            ResultHeader.newBuilder(header).mergeFrom(value).buildPartial();
                } else {
                    header = value;
                }
                onChanged();
            } else {
                headerBuilder_.mergeFrom(value);
            }
            bitField |= 0x00000001;
        }
        // Scalar: the incoming value overwrites, so the last merge wins.
        if (other.hasTotal()) {
            final int value = other.getTotal();
            bitField |= 0x00000002;
            total = value;
            onChanged();
        }
        if (courseBuilder_ == null) {
            if (!other.course.isEmpty()) {
                // Empty here: adopt the other message's list without copying and clear 0x4, so a
                // later add copies it first instead of changing that message's list.
                if (course.isEmpty()) {
                    course = other.course;
                    bitField = (bitField & ~0x00000004);
                } else {
                    // Non-empty: copy once into a private ArrayList, then append, giving this
                    // builder's items followed by the other's.
                    ensureCourseListMutable();
                    course.addAll(other.course);
                }
                onChanged();
            }
        } else {
            if (!other.course.isEmpty()) {
                // An empty field builder is dropped and the list adopted as in the plain path;
                // otherwise the messages are appended to it.
                if (courseBuilder_.isEmpty()) {
                    courseBuilder_.dispose();
                    courseBuilder_ = null;
                    course = other.course;
                    bitField = (bitField & ~0x00000004);
                    courseBuilder_ = false ? getCourseFieldBuilder() : null;
                } else {
                    courseBuilder_.addAllMessages(other.course);
                }
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false, as it does
     * for an end-group tag. A tag is the field number times 8 plus the wire type: 10 is field 1
     * length-delimited, 18 is field 2 length-delimited, 32 is field 4 varint. Unknown fields are
     * gathered on top of those already held and stored back when the loop ends; if a read throws,
     * fields parsed so far stay set but the unknown fields gathered in this call are dropped.
     */
    public TotalBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                  final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                        getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Written first, but Java takes default only when no case label matches.
                default: {
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
                }
                case 10: {
                    final ResultHeaderBuilder subBuilder =
                            ResultHeader.newBuilder();
                    // A repeated field 1 in the input merges into the header already present
                    // instead of replacing it, as protobuf does for embedded messages.
                    if ((bitField & 0x00000001) == 0x00000001) {
                        subBuilder.mergeFrom(headerBuilder_ == null ? header : (ResultHeader) headerBuilder_.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    final ResultHeader value = subBuilder.buildPartial();
                    if (headerBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        header = value;
                        onChanged();
                    } else {
                        headerBuilder_.setMessage(value);
                    }
                    bitField |= 0x00000001;
                    break;
                }
                case 18: {
                    // Each field 2 entry becomes its own Course and is appended, so wire order is
                    // list order.
                    final CourseBuilder item =
                            Course.newBuilder();
                    input.readMessage(item, extensionRegistry);
                    final Course value = item.buildPartial();
                    if (courseBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureCourseListMutable();
                        course.add(value);
                        onChanged();
                    } else {
                        courseBuilder_.addMessage(value);
                    }
                    break;
                }
                case 32: {
                    // A repeated field 4 keeps the last value read.
                    bitField |= 0x00000002;
                    total = input.readInt32();
                    break;
                }
            }
        }
    }

    private int bitField;

    private int total;

    /**
     * Starts as ResultHeader's default, so buildPartial gives Total a non-null header even when
     * 0x1 is clear.
     */
    private ResultHeader header = ResultHeader.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder headerBuilder_;

    private List course = Collections.emptyList();
    /**
     * With 0x4 clear the list may be the shared empty list, another message's list or one frozen
     * by buildPartial, so it is copied into an ArrayList before any add.
     */
    private void ensureCourseListMutable() {
        if ((bitField & 0x00000004) != 0x00000004) {
            course = new ArrayList(course);
            bitField |= 0x00000004;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder courseBuilder_;

    /**
     * Hands the list to a RepeatedFieldBuilder along with whether this builder owns it (0x4), then
     * nulls course so the field builder is the only holder.
     */
    private com.google.protobuf.RepeatedFieldBuilder getCourseFieldBuilder() {
        if (courseBuilder_ == null) {
            courseBuilder_ = new com.google.protobuf.RepeatedFieldBuilder(course, (bitField & 0x00000004) == 0x00000004, getParentForChildren(), isClean());
            course = null;
        }
        return courseBuilder_;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Total.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtocolMessages.internalFieldAccessorTable;
    }

    @Override
    public final TotalBuilder clone() {
        // buildPartial freezes this builder's list as a side effect, so both builders share one
        // unmodifiable list until either appends and copies.
        return new TotalBuilder().mergeFrom(buildPartial());
    }

    public Total build() {
        final Total result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final Total buildPartial() {
        // Example: bitField 0x7 (header, total, owned list) gives the result bits 0x3, and this
        // builder drops to 0x3 after wrapping its list. Values are copied even when their bit is
        // clear, so an unset total goes over as 0 while hasTotal reports false.
        final Total result = new Total(this, (byte) 0);
        final int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        if (headerBuilder_ == null) {
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder_.build();
        }
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        result.total = total;
        if (courseBuilder_ == null) {
            if (((bitField & 0x00000004) == 0x00000004)) {
                // The result shares this list; clearing 0x4 makes the next add on this builder
                // copy it first.
                course = Collections.unmodifiableList(course);
                bitField = (bitField & ~0x00000004);
            }
            result.course = course;
        } else {
            result.course = courseBuilder_.build();
        }
        result.bitField = to_bitField;
        onBuilt();
        return result;
    }

    @Override
    public final TotalBuilder mergeFrom(final com.google.protobuf.Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Total.getDefaultInstance();
    }
}
