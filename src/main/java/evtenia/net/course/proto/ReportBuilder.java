package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportBuilder extends com.a.a.dc implements ReportOrBuilder {
    private ResultHeader header;
    private com.a.a.ei headerBuilder;
    private List questionnaire;
    private com.a.a.ee questionnaireBuilder;
    private int total;
    private int bits;

    ReportBuilder() {
        this.header = ResultHeader.getDefaultInstance();
        this.questionnaire = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    private ReportBuilder(com.a.a.de paramde) {
        super(paramde);
        this.header = ResultHeader.getDefaultInstance();
        this.questionnaire = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    ReportBuilder(com.a.a.de paramde, byte paramByte) {
        this(paramde);
    }

    static Report buildParsed(ReportBuilder paramReportBuilder) throws com.a.a.du {
        Report localReport = paramReportBuilder.buildPartial();
        if (!localReport.a()) throw b(localReport).a();
        return localReport;
    }

    static ReportBuilder create() {
        return new ReportBuilder();
    }

    private ReportBuilder mergeFromMessage(
            com.a.a.dx paramdx) {
        if ((paramdx instanceof Report)) return mergeFrom((Report) paramdx);
        super.a(paramdx);
        return this;
    }

    private ReportBuilder mergeFromStream(
            com.a.a.g paramg, com.a.a.cx paramcx) {
        com.a.a.ey localey = com.a.a.ex.a(e_());
        while (true) {
            int i = paramg.a();
            // Each tag is (field number << 3) | wire type; 0 ends the input.
            switch (i) {
                default:
                    if (a(paramg, localey, paramcx, i))
                        break;
                case 0:
                    c(localey.b());
                    r();

                    return this;
                case 10:
                    ResultHeaderBuilder localResultHeaderBuilder = ResultHeader.newBuilder();
                    if ((this.bits & 0x1) == 1) localResultHeaderBuilder.mergeFromResultHeader(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.b());
                    paramg.a(localResultHeaderBuilder, paramcx);
                    ResultHeader localResultHeader = localResultHeaderBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (localResultHeader == null) throw new NullPointerException();
                        this.header = localResultHeader;
                        r();
                    } else {
                        this.headerBuilder.a(localResultHeader);
                    }
                    this.bits |= 1;
                    break;
                case 18:
                    QuestionnaireItemBuilder localquestionnaireItemBuilder = QuestionnaireItem.newBuilder();
                    paramg.a(localquestionnaireItemBuilder, paramcx);
                    QuestionnaireItem localQuestionnaireItem = localquestionnaireItemBuilder.buildPartial();
                    if (this.questionnaireBuilder == null) {
                        if (localQuestionnaireItem == null) throw new NullPointerException();
                        ensureQuestionnaireIsMutable();
                        this.questionnaire.add(localQuestionnaireItem);
                        r();
                    } else {
                        this.questionnaireBuilder.a(localQuestionnaireItem);
                    }
                    break;
                case 24:
                    this.bits |= 4;
                    this.total = paramg.f();
                }
        }
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final com.a.a.c a(com.a.a.dx paramdx) {
        return mergeFromMessage(paramdx);
    }

    @Override
    public final com.a.a.c a(com.a.a.g paramg, com.a.a.cx paramcx) {
        return mergeFromStream(paramg, paramcx);
    }

    @Override
    public final com.a.a.dy c(com.a.a.dx paramdx) {
        return mergeFromMessage(paramdx);
    }

    @Override
    public final com.a.a.ea c(com.a.a.g paramg, com.a.a.cx paramcx) {
        return mergeFromStream(paramg, paramcx);
    }

    @Override
    public final com.a.a.cd c_() {
        return Report.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return ReportProto.fieldAccessorTable;
    }

    private void maybeForceBuilderInitialization() {
        if (Report.a_4) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.a.a.ei(this.header, q(), p());
                this.header = null;
            }
            getQuestionnaireFieldBuilder();
        }
    }

    @Override
    public final com.a.a.dc g() {
        return new ReportBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.a.a.dx h() {
        return buildPartial();
    }

    @Override
    public final com.a.a.dx i() {
        return build();
    }

    @Override
    public final com.a.a.dz j() {
        return build();
    }

    @Override
    public final com.a.a.dx s() {
        return Report.getDefaultInstance();
    }

    private Report build() {
        Report localReport = buildPartial();
        if (!localReport.a()) throw b(localReport);
        return localReport;
    }

    final Report buildPartial() {
        Report localReport = new Report(this, (byte) 0);
        int i = this.bits;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        if (this.headerBuilder == null)
            localReport.header = this.header;
        else
            localReport.header = ((ResultHeader) this.headerBuilder.c());
        if (this.questionnaireBuilder == null) {
            if ((this.bits & 0x2) == 2) {
                this.questionnaire = Collections.unmodifiableList(this.questionnaire);
                this.bits &= -3;
            }
            localReport.questionnaire = this.questionnaire;
        } else {
            localReport.questionnaire = this.questionnaireBuilder.e();
        }
        if ((i & 0x4) == 4) j |= 2;
        localReport.total = this.total;
        localReport.bits = j;
        n();
        return localReport;
    }

    public final ReportBuilder mergeFrom(Report paramReport) {
        if (paramReport == Report.getDefaultInstance()) return this;
        if (paramReport.hasHeader()) {
            ResultHeader localResultHeader = paramReport.getHeader();
            if (this.headerBuilder == null) {
                if (((this.bits & 0x1) == 1) && (this.header != ResultHeader.getDefaultInstance()))
                    this.header = ResultHeader.newBuilder(this.header).mergeFromResultHeader(localResultHeader).buildPartial();
                else
                    this.header = localResultHeader;
                r();
            } else {
                this.headerBuilder.b(localResultHeader);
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
                r();
            }
        } else if (!paramReport.questionnaire.isEmpty()) {
            if (this.questionnaireBuilder.d()) {
                this.questionnaireBuilder.b();
                this.questionnaireBuilder = null;
                this.questionnaire = paramReport.questionnaire;
                this.bits &= -3;
                this.questionnaireBuilder = (Report.a_4 ? getQuestionnaireFieldBuilder() : null);
            } else {
                this.questionnaireBuilder.a(paramReport.questionnaire);
            }
        }
        if (paramReport.hasTotal()) {
            int localTotal = paramReport.getTotal();
            this.bits |= 4;
            this.total = localTotal;
            r();
        }
        d(paramReport.e_());
        return this;
    }

    private void ensureQuestionnaireIsMutable() {
        if ((this.bits & 0x2) != 2) {
            this.questionnaire = new ArrayList(this.questionnaire);
            this.bits |= 2;
        }
    }

    private com.a.a.ee getQuestionnaireFieldBuilder() {
        if (this.questionnaireBuilder == null) {
            this.questionnaireBuilder = new com.a.a.ee(this.questionnaire, (this.bits & 0x2) == 2, q(), p());

            this.questionnaire = null;
        }
        return this.questionnaireBuilder;
    }
}
