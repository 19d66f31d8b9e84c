/*
 * Builds ClassListResponse values from setters, from another message through mergeSummary, or from
 * wire bytes through parseFieldsFrom. Its bits differ from the message's: 0x1 is header presence,
 * 0x2 means trainClass_ is a privately owned mutable copy, and 0x4 is total presence. buildPartial
 * maps builder bit 0x1 to message bit 0x1 and builder bit 0x4 to message bit 0x2. The header and
 * the list can instead live in nested field builders, and each operation checks which storage is
 * active. A list can be shared with a built or merged message until ensureTrainClassIsMutable
 * copies it.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassSummaryBuilder extends com.google.protobuf.GeneratedMessage.Builder
        implements ClassSummaryOrBuilder {
    /**
     * Bit 0x2 means ownership, not presence. When it is clear, trainClass_ may be the shared empty
     * list or another message's list, so it must be copied before any add.
     */
    private int bitField0_;
    private ResultHeader header_ = ResultHeader.getDefaultInstance();
    /**
     * When non-null, this nested builder holds the header and header_ is not read.
     */
    private com.google.protobuf.SingleFieldBuilder headerBuilder_;
    private List  trainClass_ = Collections.emptyList();
    /**
     * When non-null, this nested builder holds the entries and trainClass_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilder trainClassBuilder_;
    private int total_;

    ClassSummaryBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used by ClassListResponse.parseFrom, so that parse callers get
     * InvalidProtocolBufferException instead of an unchecked exception.
     */
    static ClassListResponse buildParsed(ClassSummaryBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
        ClassListResponse result = builder.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    /**
     * Uses the typed merge for a ClassListResponse. Any other Message goes to the base class's
     * reflective merge, which relies on the descriptor and the accessor table.
     */
    private ClassSummaryBuilder applyMessage(com.google.protobuf.Message other) {
        ClassSummaryBuilder result;
        if ((other instanceof ClassListResponse))
            result = mergeSummary((ClassListResponse) other);
        else {
            super.mergeFrom(other);

            result = this;
        }
        return result;
    }

    /**
     * Reads tags until end of input or until parseUnknownField reports an end-group tag. Each tag
     * is the field number shifted left by 3, ORed with the wire type. Unrecognized fields are
     * collected into a set seeded with the unknown fields already present.
     */
    private ClassSummaryBuilder parseFieldsFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite  extensionRegistry) throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldSetBuilder = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input; the collected unknown fields are stored before
                // returning.
                case 0:
                    setUnknownFields(unknownFieldSetBuilder.build());
                    onChanged();
                    return this;
                // Tag 10 = (1 << 3) | 2, the header as a length-delimited message.
                case 10:
                    ResultHeaderBuilder resultHeaderBuilder = ResultHeader.newBuilder();
                    // A header that appears again is merged into the existing one rather than
                    // replacing it.
                    if ((0x1 & this.bitField0_) == 1) {
                        resultHeaderBuilder.mergeFrom(this.headerBuilder_ == null ? this.header_ : (ResultHeader) this.headerBuilder_.getMessage());
                    }
                    input.readMessage(resultHeaderBuilder, extensionRegistry);
                    ResultHeader headerInfo = resultHeaderBuilder.buildPartial();
                    if (this.headerBuilder_ == null) {
                        if (headerInfo == null) {
                            throw new NullPointerException();
                        }
                        this.header_ = headerInfo;

                        onChanged();
                    } else {
                        this.headerBuilder_.setMessage(headerInfo);
                    }
                    this.bitField0_ |= 1;
                    break;
                // Tag 18 = (2 << 3) | 2; each occurrence becomes one new entry, appended in wire
                // order.
                case 18:
                    HeaderBuilder classInfoBuilder = ClassInfo.newBuilder();
                    input.readMessage(classInfoBuilder, extensionRegistry);
                    ClassInfo info = classInfoBuilder.buildPartial();
                    if (this.trainClassBuilder_ == null) {
                        if (info == null) {
                            throw new NullPointerException();
                        }
                        ensureTrainClassIsMutable();
                        this.trainClass_.add(info);

                        onChanged();
                    } else {
                        this.trainClassBuilder_.addMessage(info);
                    }
                    break;
                // Tag 24 = (3 << 3) | 0, the total as a varint; a later occurrence overwrites an
                // earlier one.
                case 24:
                    this.bitField0_ |= 4;
                    this.total_ = input.readInt32();
                    break;
                default:
                    // Any other tag is saved as an unknown field so that it survives a rebuild and
                    // a rewrite.
                    if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                        setUnknownFields(unknownFieldSetBuilder.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    static ClassSummaryBuilder create() {
        return new ClassSummaryBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (this.headerBuilder_ == null) {
                this.headerBuilder_ = new com.google.protobuf.SingleFieldBuilder(this.header_, getParentForChildren(), isClean());
                this.header_ = null;
            }
            com.google.protobuf.SingleFieldBuilder headerFieldBuilder = this.headerBuilder_;
            getTrainClassFieldBuilder();
        }
    }

    /**
     * Unlike buildParsed, this throws the unchecked UninitializedMessageException.
     */
    private ClassListResponse buildChecked() {
        ClassListResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Builds without checking isInitialized. It translates builder bits to message bits and hands
     * field values over without copying them. For example, builder bits 0x7 (header, owned list,
     * total) become message bits 0x3.
     */
    public final ClassListResponse buildPartial() {
        ClassListResponse result = new ClassListResponse(this, (byte) 0);

        int from = this.bitField0_;
        int to = 0;
        if ((from & 0x1) == 1) {
            to |= 1;
        }
        // header_ is handed over even when bit 0x1 is clear, so the message then holds the default
        // header while hasHeader returns false.
        if (this.headerBuilder_ == null) {
            result.header_ = this.header_;
        }
        else {
            result.header_ = ((ResultHeader) this.headerBuilder_.build());
        }

        // An owned list is wrapped read-only and its ownership bit cleared, so the message and
        // this builder share it. The next add on this builder makes a fresh copy, and the message
        // never sees later changes.
        if (this.trainClassBuilder_ == null) {
            if ((this.bitField0_ & 0x2) == 2) {
                this.trainClass_ = Collections.unmodifiableList(this.trainClass_);

                this.bitField0_ &= -3;
            }
            result.trainClass_ = this.trainClass_;
        } else {
            result.trainClass_ = this.trainClassBuilder_.build();
        }

        if ((from & 0x4) == 4) {
            to |= 2;
        }
        // total_ is copied even when unset; hasTotal on the result depends only on the translated
        // bit.
        result.total_ = this.total_;

        result.bitField0_ = to;
        onBuilt();
        return result;
    }

    /**
     * Copies into a new ArrayList only when the list is not already owned. After a build, for
     * example, the first addTrainClass copies the frozen list and later adds go in place.
     */
    private void ensureTrainClassIsMutable() {
        if ((this.bitField0_ & 0x2) != 2) {
            this.trainClass_ = new ArrayList(this.trainClass_);
            this.bitField0_ |= 2;
        }
    }

    /**
     * Moves the list into a RepeatedFieldBuilder, passing whether it is owned, and nulls
     * trainClass_ so that later code must go through the field builder.
     */
    private com.google.protobuf.RepeatedFieldBuilder getTrainClassFieldBuilder() {
        if (this.trainClassBuilder_ == null) {
            this.trainClassBuilder_ = new com.google.protobuf.RepeatedFieldBuilder(this.trainClass_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

            this.trainClass_ = null;
        }
        return this.trainClassBuilder_;
    }

    @Override
    public final ClassSummaryBuilder mergeFrom(com.google.protobuf.Message other) {
        return applyMessage(other);
    }

    @Override
    public final ClassSummaryBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseFieldsFrom(input, extensionRegistry);
    }

    /**
     * Merges other into this builder field by field; passing the default instance changes nothing.
     */
    public final ClassSummaryBuilder mergeSummary(ClassListResponse other) {
        if (other != ClassListResponse.getDefaultInstance()) {
            if (other.hasHeader()) {
                ResultHeader otherHeader = other.getHeader();
                if (this.headerBuilder_ == null) {
                    // A present, non-default header here is merged with the incoming one;
                    // otherwise the incoming header is taken as is.
                    if (((this.bitField0_ & 0x1) == 1) && (this.header_ != ResultHeader.getDefaultInstance()))
                        this.header_ = ResultHeader.newBuilder(this.header_).mergeFrom(otherHeader).buildPartial();
                    else {
                        this.header_ = otherHeader;
                    }
                    onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(otherHeader);
                }
                this.bitField0_ |= 1;
            }
            if (this.trainClassBuilder_ == null)
            {
                if (!other.trainClass_.isEmpty()) {
                    // When this list is empty, the incoming list is adopted by reference and
                    // marked as not owned, so no copy is made until the next append. Otherwise the
                    // incoming entries are appended after the copy-on-write check.
                    if (this.trainClass_.isEmpty()) {
                        this.trainClass_ = other.trainClass_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureTrainClassIsMutable();
                        this.trainClass_.addAll(other.trainClass_);
                    }
                    onChanged();
                }
            } else if (!other.trainClass_.isEmpty()) {
                // An empty field builder is dropped and the incoming list is adopted directly, as
                // in the plain-list branch.
                if (this.trainClassBuilder_.isEmpty()) {
                    this.trainClassBuilder_.dispose();
                    this.trainClassBuilder_ = null;
                    this.trainClass_ = other.trainClass_;
                    this.bitField0_ &= -3;
                    this.trainClassBuilder_ = (false ? getTrainClassFieldBuilder() : null);
                } else {
                    this.trainClassBuilder_.addAllMessages(other.trainClass_);
                }
            }
            // total is a scalar, so a present value in other overwrites this one.
            if (other.hasTotal()) {
                int otherTotal = other.getTotal();
                this.bitField0_ |= 4;
                this.total_ = otherTotal;

                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    /**
     * Returns true in every case: no field of ClassListResponse is required.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return ClassListResponse.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClassSummaryProto.trainClassSummaryFieldAccessorTable;
    }

    /**
     * Copies by building a partial message and merging it into a new builder. This also freezes
     * this builder's list, so the two builders share it until one of them appends.
     */
    @Override
    public final ClassSummaryBuilder clone() {
        return new ClassSummaryBuilder().mergeSummary(buildPartial());
    }

    @Override
    public final ClassListResponse build() {
        return buildChecked();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return ClassListResponse.getDefaultInstance();
    }

    /**
     * Rejects null on the plain-field path and sets presence bit 0x1 whichever storage is in use.
     */
    public ClassSummaryBuilder setHeader(final ResultHeader value) {
        if (this.headerBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header_ = value;
            onChanged();
        } else {
            this.headerBuilder_.setMessage(value);
        }
        this.bitField0_ |= 1;
        return this;
    }

    /**
     * Rejects null on the plain-list path and copies a shared list before appending.
     */
    public ClassSummaryBuilder addTrainClass(final ClassInfo value) {
        if (this.trainClassBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTrainClassIsMutable();
            this.trainClass_.add(value);
            onChanged();
        } else {
            this.trainClassBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Any int, including 0, counts as present once this is called.
     */
    public ClassSummaryBuilder setTotal(final int value) {
        this.bitField0_ |= 4;
        this.total_ = value;
        onChanged();
        return this;
    }
}
