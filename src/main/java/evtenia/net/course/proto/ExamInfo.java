package evtenia.net.course.proto;

import java.io.IOException;

public final class ExamInfo extends com.a.a.db
        implements ExamInfoOrBuilder {

    private static final ExamInfo DEFAULT_INSTANCE = new ExamInfo();

    static {
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.filePath = "";
        DEFAULT_INSTANCE.fileDir = "";
        DEFAULT_INSTANCE.info = "";
        DEFAULT_INSTANCE.examSeq = "";
        DEFAULT_INSTANCE.qSize = "";
        DEFAULT_INSTANCE.stime = "";
        DEFAULT_INSTANCE.endtime = "";
        DEFAULT_INSTANCE.latestSubmitTime="";
        DEFAULT_INSTANCE.allowCount="";
        DEFAULT_INSTANCE.totalScore="";
        DEFAULT_INSTANCE.passScore="";
        DEFAULT_INSTANCE.firstName="";
        DEFAULT_INSTANCE.viewExam="";
        DEFAULT_INSTANCE.viewScore="";
    }

    private ExamInfo(ResultBBuilder builder) {
        super(builder);
    }

    ExamInfo(ResultBBuilder builder, byte unused) {
        this(builder);
    }

    public static ExamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ExamInfo() {
    }

    public static final com.a.a.cd
    getDescriptor() {
        return ExamProto.descriptor;
    }

    // Presence bits, one per field in declaration order.
    int bitField0;

    ResultHeader header;
    public boolean hasHeader() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public ResultHeader getHeader() {
        return header;
    }

    // String fields hold either a String or a com.a.a.f until first converted.
    Object filePath;
    public boolean hasFilePath() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public String getFilePath() {
        Object ref = filePath;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                filePath = s;
            }
            return s;
        }
    }

    Object fileDir;
    public boolean hasFileDir() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public String getFileDir() {
        Object ref = fileDir;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                fileDir = s;
            }
            return s;
        }
    }

    Object info;
    public boolean hasInfo() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public String getInfo() {
        Object ref = info;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                info = s;
            }
            return s;
        }
    }
    Object examSeq;
    public boolean hasExamSeq() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public String getExamSeq() {
        Object ref = examSeq;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                examSeq = s;
            }
            return s;
        }
    }
    Object qSize;
    public boolean hasQSize() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public String getQSize() {
        Object ref = qSize;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                qSize = s;
            }
            return s;
        }
    }
    Object stime;
    public boolean hasStime() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public String getStime() {
        Object ref = stime;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                stime = s;
            }
            return s;
        }
    }
    Object endtime;
    public boolean hasEndtime() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    public String getEndtime() {
        Object ref = endtime;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                endtime = s;
            }
            return s;
        }
    }
    Object latestSubmitTime;
    public boolean hasLatestSubmitTime() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public String getLatestSubmitTime() {
        Object ref = latestSubmitTime;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                latestSubmitTime = s;
            }
            return s;
        }
    }
    Object allowCount;
    public boolean hasAllowCount() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }
    public String getAllowCount() {
        Object ref = allowCount;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                allowCount = s;
            }
            return s;
        }
    }
    Object totalScore;
    public boolean hasTotalScore() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public String getTotalScore() {
        Object ref = totalScore;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                totalScore = s;
            }
            return s;
        }
    }
    Object passScore;
    public boolean hasPassScore() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }
    public String getPassScore() {
        Object ref = passScore;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                passScore = s;
            }
            return s;
        }
    }
    Object firstName;
    public boolean hasFirstName() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }
    public String getFirstName() {
        Object ref = firstName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                firstName = s;
            }
            return s;
        }
    }
    Object viewExam;
    public boolean hasViewExam() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }
    public String getViewExam() {
        Object ref = viewExam;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                viewExam = s;
            }
            return s;
        }
    }
    Object viewScore;
    public boolean hasViewScore() {
        return ((bitField0 & 0x00004000) == 0x00004000);
    }
    public String getViewScore() {
        Object ref = viewScore;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.a.a.f bs = (com.a.a.f) ref;
            String s = bs.b();
            if (com.a.a.dr.a(bs)) {
                viewScore = s;
            }
            return s;
        }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(com.a.a.h output)
            throws IOException {
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, filePathBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, fileDirBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, infoBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, examSeqBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.a(6, qSizeBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(7, stimeBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.a(8, endtimeBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.a(9, latestSubmitTimeBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.a(10, allowCountBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.a(11, totalScoreBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.a(12, passScoreBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.a(13, firstNameBytes());
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.a(14, viewExamBytes());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            output.a(15, viewScoreBytes());
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size = size + com.a.a.h.d(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size = size + com.a.a.h
                    .b(2, filePathBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size = size + com.a.a.h
                    .b(3, fileDirBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size = size + com.a.a.h
                    .b(4, infoBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size = size + com.a.a.h
                    .b(5, examSeqBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size = size + com.a.a.h
                    .b(6, qSizeBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size = size + com.a.a.h
                    .b(7, stimeBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size = size + com.a.a.h
                    .b(8, endtimeBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size = size + com.a.a.h
                    .b(9, latestSubmitTimeBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size = size + com.a.a.h
                    .b(10, allowCountBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size = size + com.a.a.h
                    .b(11, totalScoreBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size = size + com.a.a.h
                    .b(12, passScoreBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size = size + com.a.a.h
                    .b(13, firstNameBytes());
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size = size + com.a.a.h
                    .b(14, viewExamBytes());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            size = size + com.a.a.h
                    .b(15, viewScoreBytes());
        }
        size = size + e_().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static ExamInfo parseFrom(
            byte[] data)
            throws com.a.a.du {
        return ResultBBuilder.checkInitialized((ResultBBuilder) ResultBBuilder.newBuilder().a(data));
    }

    @Override
    protected final com.a.a.dj b_() {
        return ExamProto.internalFieldAccessorTable;
    }

    @Override
    protected final com.a.a.dy a(
            com.a.a.de parent) {
        return new ResultBBuilder(parent, (byte) 0);
    }

    @Override
    public final com.a.a.dy q() {
        return ResultBBuilder.newBuilder();
    }

    @Override
    public final com.a.a.ea r() {
        return ResultBBuilder.newBuilder().mergeFrom(this);
    }

    @Override
    public final com.a.a.dx s() {
        return DEFAULT_INSTANCE;
    }

    // The *Bytes helpers convert a String field to com.a.a.f once and cache it in the field.
    private com.a.a.f filePathBytes() {
        Object ref = filePath;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            filePath = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f fileDirBytes() {
        Object ref = fileDir;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            fileDir = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f infoBytes() {
        Object ref = info;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            info = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f examSeqBytes() {
        Object ref = examSeq;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            examSeq = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f qSizeBytes() {
        Object ref = qSize;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            qSize = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f stimeBytes() {
        Object ref = stime;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            stime = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f endtimeBytes() {
        Object ref = endtime;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            endtime = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f latestSubmitTimeBytes() {
        Object ref = latestSubmitTime;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            latestSubmitTime = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f allowCountBytes() {
        Object ref = allowCount;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            allowCount = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f totalScoreBytes() {
        Object ref = totalScore;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            totalScore = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f passScoreBytes() {
        Object ref = passScore;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            passScore = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f firstNameBytes() {
        Object ref = firstName;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            firstName = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f viewExamBytes() {
        Object ref = viewExam;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            viewExam = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }

    private com.a.a.f viewScoreBytes() {
        Object ref = viewScore;
        if (ref instanceof String) {
            com.a.a.f b = com.a.a.f.a((String) ref);
            viewScore = b;
            return b;
        } else {
            return (com.a.a.f) ref;
        }
    }
}
