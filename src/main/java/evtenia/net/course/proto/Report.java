package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Report extends com.a.a.db implements ReportOrBuilder {
    private static final Report DEFAULT_INSTANCE;
    ResultHeader header;
    List questionnaire;
    int total;
    int bits;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Report() {
    }

    private Report(ReportBuilder paramReportBuilder) {
        super(paramReportBuilder);
    }

    Report(ReportBuilder paramReportBuilder, byte paramByte) {
        this(paramReportBuilder);
    }

    public static Report parseFrom(byte[] paramArrayOfByte)
            throws com.a.a.du {
        return ReportBuilder.buildParsed((ReportBuilder) ReportBuilder.create().a(paramArrayOfByte));
    }

    public static Report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return ReportProto.messageDescriptor;
    }

    @Override
    protected final com.a.a.dj b_() {
        return ReportProto.fieldAccessorTable;
    }

    @Override
    protected final com.a.a.dy a(
            com.a.a.de paramde) {
        return new ReportBuilder(paramde, (byte) 0);
    }

    public final boolean hasHeader() {
        return (this.bits & 0x1) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header;
    }

    public final List getQuestionnaireList() {
        return this.questionnaire;
    }

    public final boolean hasTotal() {
        return (this.bits & 0x2) == 2;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean a() {
        byte b = this.memoizedIsInitialized;
        if (b != -1)
            return b == 1;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(
            com.a.a.h paramh)
            throws IOException {
        b();
        if ((this.bits & 0x1) == 1) paramh.b(1, this.header);
        int i = 0;for (int j = this.questionnaire.size(); i < j; i++) {
            paramh.b(2, (com.a.a.dz) this.questionnaire.get(i));
        }
        if ((this.bits & 0x2) == 2) paramh.a(3, this.total);
        e_().a(paramh);
    }

    @Override
    public final int b() {
        int i = this.memoizedSerializedSize;
        if (i != -1) return i;

        i = (this.bits & 0x1) == 1 ? com.a.a.h.d(1, this.header) + 0 : 0;
        int j = 0;for (int k = this.questionnaire.size(); j < k; j++) {
            i += com.a.a.h.d(2, (com.a.a.dz) this.questionnaire.get(j));
        }

        if ((this.bits & 0x2) == 2) i += com.a.a.h.c(3, this.total);

        i += e_().b();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final com.a.a.dy q() {
        return ReportBuilder.create();
    }

    @Override
    public final com.a.a.dx s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.a.a.ea r() {
        return ReportBuilder.create().mergeFrom(this);
    }

    static {
        DEFAULT_INSTANCE = new Report();
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.questionnaire = Collections.emptyList();
        DEFAULT_INSTANCE.total = 0;
    }
}
