/*
 * Collects a Report's header, questionnaire items and total, then produces an immutable Report.
 * Data comes in through setHeader, addQuestionnaire and setTotal, through mergeFrom of another
 * Report, or through mergeFromStream decoding wire data, and each route updates the shared bits
 * mask. Builder bits differ from message bits: 0x1 marks header, 0x2 a private mutable list and
 * 0x4 total, and buildPartial renumbers total to message bit 0x2. The list is shared copy-on-write
 * with built and merged messages.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportBuilder extends com.google.protobuf.GeneratedMessage.Builder implements ReportOrBuilder {
    private ResultHeader header;
    private com.google.protobuf.SingleFieldBuilder headerBuilder;
    private List questionnaire;
    private com.google.protobuf.RepeatedFieldBuilder questionnaireBuilder;
    private int total;
    /**
     * Example: header and total set with a private list gives bits 0x7; buildPartial turns that
     * into message bits 0x3 and clears 0x2 here.
     */
    private int bits;

    ReportBuilder() {
        this.header = ResultHeader.getDefaultInstance();
        this.questionnaire = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    /**
     * Used after parsing; an uninitialized result becomes InvalidProtocolBufferException rather
     * than UninitializedMessageException.
     */
    static Report buildParsed(ReportBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
        Report report = builder.buildPartial();
        if (!report.isInitialized()) throw newUninitializedMessageException(report).asInvalidProtocolBufferException();
        return report;
    }

    static ReportBuilder create() {
        return new ReportBuilder();
    }

    private ReportBuilder mergeFromMessage(
            com.google.protobuf.Message message) {
        // A Report takes the typed merge; any other Message goes to the superclass's generic
        // descriptor-based merge.
        if ((message instanceof Report)) return mergeFrom((Report) message);
        super.mergeFrom(message);
        return this;
    }

    private ReportBuilder mergeFromStream(
            com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        // Seeded with the existing unknown fields, so earlier unrecognised data is kept and new
        // entries are added to it.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int i = input.readTag();
            // Each tag is (field number << 3) | wire type; 0 ends the input.
            switch (i) {
                default:
                    // When parseUnknownField returns false, control falls through into case 0 and
                    // parsing stops with what was read so far.
                    if (parseUnknownField(input, unknownFields, extensionRegistry, i))
                        break;
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();

                    return this;
                case 10:
                    ResultHeaderBuilder resultHeaderBuilder = ResultHeader.newBuilder();
                    // A header already present is merged with the one read, so repeated header
                    // occurrences combine instead of replacing each other.
                    if ((this.bits & 0x1) == 1) resultHeaderBuilder.mergeFrom(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.getMessage());
                    input.readMessage(resultHeaderBuilder, extensionRegistry);
                    ResultHeader resultHeader = resultHeaderBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (resultHeader == null) throw new NullPointerException();
                        this.header = resultHeader;
                        onChanged();
                    } else {
                        this.headerBuilder.setMessage(resultHeader);
                    }
                    this.bits |= 1;
                    break;
                // Field 2 is length-delimited, ((2 << 3) | 2 = 18); every occurrence appends one
                // QuestionnaireItem in wire order.
                case 18:
                    QuestionnaireItemBuilder itemBuilder = QuestionnaireItem.newBuilder();
                    input.readMessage(itemBuilder, extensionRegistry);
                    QuestionnaireItem item = itemBuilder.buildPartial();
                    if (this.questionnaireBuilder == null) {
                        if (item == null) throw new NullPointerException();
                        ensureQuestionnaireIsMutable();
                        this.questionnaire.add(item);
                        onChanged();
                    } else {
                        this.questionnaireBuilder.addMessage(item);
                    }
                    break;
                // Field 3 is a varint, ((3 << 3) | 0 = 24). As the last case it leaves the switch
                // without a break and the loop reads the next tag. A repeated total keeps the last
                // value.
                case 24:
                    this.bits |= 4;
                    this.total = input.readInt32();
                }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ReportBuilder mergeFrom(com.google.protobuf.Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final ReportBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Report.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReportProto.fieldAccessorTable;
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.google.protobuf.SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
            getQuestionnaireFieldBuilder();
        }
    }

    @Override
    public final ReportBuilder clone() {
        // The snapshot from buildPartial freezes the list, so the clone adopts it shared and
        // copies it only on its first add.
        return new ReportBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Report.getDefaultInstance();
    }

    public Report build() {
        Report report = buildPartial();
        if (!report.isInitialized()) throw newUninitializedMessageException(report);
        return report;
    }

    /**
     * Header and total are copied whatever their presence; only the presence bits are translated,
     * with builder 0x1 staying 0x1 and builder 0x4 becoming message 0x2.
     */
    public final Report buildPartial() {
        Report report = new Report(this, (byte) 0);
        int i = this.bits;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        if (this.headerBuilder == null)
            report.header = this.header;
        else
            report.header = ((ResultHeader) this.headerBuilder.build());
        if (this.questionnaireBuilder == null) {
            // Freezes a private list and clears 0x2 (-3 is ~0x2), so a later addQuestionnaire
            // copies it rather than changing the list the report now holds.
            if ((this.bits & 0x2) == 2) {
                this.questionnaire = Collections.unmodifiableList(this.questionnaire);
                this.bits &= -3;
            }
            report.questionnaire = this.questionnaire;
        } else {
            report.questionnaire = this.questionnaireBuilder.build();
        }
        if ((i & 0x4) == 4) j |= 2;
        report.total = this.total;
        report.bits = j;
        onBuilt();
        return report;
    }

    public final ReportBuilder mergeFrom(Report report) {
        // Identity check: merging the shared default instance changes nothing.
        if (report == Report.getDefaultInstance()) return this;
        if (report.hasHeader()) {
            ResultHeader resultHeader = report.getHeader();
            if (this.headerBuilder == null) {
                // A header that is set and not the default instance is combined field by field;
                // otherwise the incoming header replaces it.
                if (((this.bits & 0x1) == 1) && (this.header != ResultHeader.getDefaultInstance()))
                    this.header = ResultHeader.newBuilder(this.header).mergeFrom(resultHeader).buildPartial();
                else
                    this.header = resultHeader;
                onChanged();
            } else {
                this.headerBuilder.mergeFrom(resultHeader);
            }
            this.bits |= 1;
        }
        if (this.questionnaireBuilder == null) {
            if (!report.questionnaire.isEmpty()) {
                // An empty own list adopts the other report's list by reference and clears 0x2, so
                // a later add copies it first; a non-empty list is made mutable and extended,
                // keeping own items first.
                if (this.questionnaire.isEmpty()) {
                    this.questionnaire = report.questionnaire;
                    this.bits &= -3;
                } else {
                    ensureQuestionnaireIsMutable();
                    this.questionnaire.addAll(report.questionnaire);
                }
                onChanged();
            }
        } else if (!report.questionnaire.isEmpty()) {
            // An empty nested builder is dropped so the other list can be adopted in shared form.
            if (this.questionnaireBuilder.isEmpty()) {
                this.questionnaireBuilder.dispose();
                this.questionnaireBuilder = null;
                this.questionnaire = report.questionnaire;
                this.bits &= -3;
                this.questionnaireBuilder = (false ? getQuestionnaireFieldBuilder() : null);
            } else {
                this.questionnaireBuilder.addAllMessages(report.questionnaire);
            }
        }
        // total is taken only when the other report has it, so an absent total leaves this
        // builder's value and bit as they were.
        if (report.hasTotal()) {
            int value = report.getTotal();
            this.bits |= 4;
            this.total = value;
            onChanged();
        }
        mergeUnknownFields(report.getUnknownFields());
        return this;
    }

    /**
     * Copy-on-write: the first change after construction, adoption or buildPartial swaps in a
     * fresh ArrayList and sets 0x2.
     */
    private void ensureQuestionnaireIsMutable() {
        if ((this.bits & 0x2) != 2) {
            this.questionnaire = new ArrayList(this.questionnaire);
            this.bits |= 2;
        }
    }

    /**
     * Hands the list and its mutability flag to a RepeatedFieldBuilder and nulls questionnaire, so
     * later access must go through questionnaireBuilder.
     */
    private com.google.protobuf.RepeatedFieldBuilder getQuestionnaireFieldBuilder() {
        if (this.questionnaireBuilder == null) {
            this.questionnaireBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.questionnaire, (this.bits & 0x2) == 2, getParentForChildren(), isClean());

            this.questionnaire = null;
        }
        return this.questionnaireBuilder;
    }

    /**
     * Replaces the header outright, unlike mergeFrom and parsing, which combine it with an
     * existing one.
     */
    public ReportBuilder setHeader(final ResultHeader value) {
        if (this.headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header = value;
            onChanged();
        } else {
            this.headerBuilder.setMessage(value);
        }
        this.bits |= 1;
        return this;
    }

    /**
     * Appends in call order and copies a shared list first.
     */
    public ReportBuilder addQuestionnaire(final QuestionnaireItem value) {
        if (this.questionnaireBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureQuestionnaireIsMutable();
            this.questionnaire.add(value);
            onChanged();
        } else {
            this.questionnaireBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Sets bit 0x4, not 0x2, because 0x2 is the list-mutability flag in this builder.
     */
    public ReportBuilder setTotal(final int value) {
        this.bits |= 4;
        this.total = value;
        onChanged();
        return this;
    }
}
