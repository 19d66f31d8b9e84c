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
    private int bits;

    ReportBuilder() {
        this.header = ResultHeader.getDefaultInstance();
        this.questionnaire = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    static Report buildParsed(ReportBuilder paramReportBuilder) throws com.google.protobuf.InvalidProtocolBufferException {
        Report localReport = paramReportBuilder.buildPartial();
        if (!localReport.isInitialized()) throw newUninitializedMessageException(localReport).asInvalidProtocolBufferException();
        return localReport;
    }

    static ReportBuilder create() {
        return new ReportBuilder();
    }

    private ReportBuilder mergeFromMessage(
            com.google.protobuf.Message paramdx) {
        if ((paramdx instanceof Report)) return mergeFrom((Report) paramdx);
        super.mergeFrom(paramdx);
        return this;
    }

    private ReportBuilder mergeFromStream(
            com.google.protobuf.CodedInputStream paramg, com.google.protobuf.ExtensionRegistryLite paramcx) throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder localey = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int i = paramg.readTag();
            // Each tag is (field number << 3) | wire type; 0 ends the input.
            switch (i) {
                default:
                    if (parseUnknownField(paramg, localey, paramcx, i))
                        break;
                case 0:
                    setUnknownFields(localey.build());
                    onChanged();

                    return this;
                case 10:
                    ResultHeaderBuilder localResultHeaderBuilder = ResultHeader.newBuilder();
                    if ((this.bits & 0x1) == 1) localResultHeaderBuilder.mergeFrom(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.getMessage());
                    paramg.readMessage(localResultHeaderBuilder, paramcx);
                    ResultHeader localResultHeader = localResultHeaderBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (localResultHeader == null) throw new NullPointerException();
                        this.header = localResultHeader;
                        onChanged();
                    } else {
                        this.headerBuilder.setMessage(localResultHeader);
                    }
                    this.bits |= 1;
                    break;
                case 18:
                    QuestionnaireItemBuilder localquestionnaireItemBuilder = QuestionnaireItem.newBuilder();
                    paramg.readMessage(localquestionnaireItemBuilder, paramcx);
                    QuestionnaireItem localQuestionnaireItem = localquestionnaireItemBuilder.buildPartial();
                    if (this.questionnaireBuilder == null) {
                        if (localQuestionnaireItem == null) throw new NullPointerException();
                        ensureQuestionnaireIsMutable();
                        this.questionnaire.add(localQuestionnaireItem);
                        onChanged();
                    } else {
                        this.questionnaireBuilder.addMessage(localQuestionnaireItem);
                    }
                    break;
                case 24:
                    this.bits |= 4;
                    this.total = paramg.readInt32();
                }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ReportBuilder mergeFrom(com.google.protobuf.Message paramdx) {
        return mergeFromMessage(paramdx);
    }

    @Override
    public final ReportBuilder mergeFrom(com.google.protobuf.CodedInputStream paramg, com.google.protobuf.ExtensionRegistryLite paramcx) throws java.io.IOException {
        return mergeFromStream(paramg, paramcx);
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
        return new ReportBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Report.getDefaultInstance();
    }

    public Report build() {
        Report localReport = buildPartial();
        if (!localReport.isInitialized()) throw newUninitializedMessageException(localReport);
        return localReport;
    }

    public final Report buildPartial() {
        Report localReport = new Report(this, (byte) 0);
        int i = this.bits;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        if (this.headerBuilder == null)
            localReport.header = this.header;
        else
            localReport.header = ((ResultHeader) this.headerBuilder.build());
        if (this.questionnaireBuilder == null) {
            if ((this.bits & 0x2) == 2) {
                this.questionnaire = Collections.unmodifiableList(this.questionnaire);
                this.bits &= -3;
            }
            localReport.questionnaire = this.questionnaire;
        } else {
            localReport.questionnaire = this.questionnaireBuilder.build();
        }
        if ((i & 0x4) == 4) j |= 2;
        localReport.total = this.total;
        localReport.bits = j;
        onBuilt();
        return localReport;
    }

    public final ReportBuilder mergeFrom(Report paramReport) {
        if (paramReport == Report.getDefaultInstance()) return this;
        if (paramReport.hasHeader()) {
            ResultHeader localResultHeader = paramReport.getHeader();
            if (this.headerBuilder == null) {
                if (((this.bits & 0x1) == 1) && (this.header != ResultHeader.getDefaultInstance()))
                    this.header = ResultHeader.newBuilder(this.header).mergeFrom(localResultHeader).buildPartial();
                else
                    this.header = localResultHeader;
                onChanged();
            } else {
                this.headerBuilder.mergeFrom(localResultHeader);
            }
            this.bits |= 1;
        }
        if (this.questionnaireBuilder == null) {
            if (!paramReport.questionnaire.isEmpty()) {
                if (this.questionnaire.isEmpty()) {
                    this.questionnaire = paramReport.questionnaire;
                    this.bits &= -3;
                } else {
                    ensureQuestionnaireIsMutable();
                    this.questionnaire.addAll(paramReport.questionnaire);
                }
                onChanged();
            }
        } else if (!paramReport.questionnaire.isEmpty()) {
            if (this.questionnaireBuilder.isEmpty()) {
                this.questionnaireBuilder.dispose();
                this.questionnaireBuilder = null;
                this.questionnaire = paramReport.questionnaire;
                this.bits &= -3;
                this.questionnaireBuilder = (false ? getQuestionnaireFieldBuilder() : null);
            } else {
                this.questionnaireBuilder.addAllMessages(paramReport.questionnaire);
            }
        }
        if (paramReport.hasTotal()) {
            int localTotal = paramReport.getTotal();
            this.bits |= 4;
            this.total = localTotal;
            onChanged();
        }
        mergeUnknownFields(paramReport.getUnknownFields());
        return this;
    }

    private void ensureQuestionnaireIsMutable() {
        if ((this.bits & 0x2) != 2) {
            this.questionnaire = new ArrayList(this.questionnaire);
            this.bits |= 2;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder getQuestionnaireFieldBuilder() {
        if (this.questionnaireBuilder == null) {
            this.questionnaireBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.questionnaire, (this.bits & 0x2) == 2, getParentForChildren(), isClean());

            this.questionnaire = null;
        }
        return this.questionnaireBuilder;
    }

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

    public ReportBuilder setTotal(final int value) {
        this.bits |= 4;
        this.total = value;
        onChanged();
        return this;
    }
}
