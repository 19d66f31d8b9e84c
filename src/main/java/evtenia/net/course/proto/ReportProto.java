package evtenia.net.course.proto;

public final class ReportProto {
    static com.a.a.cd messageDescriptor;
    static com.a.a.dj fieldAccessorTable;
    static com.a.a.cn fileDescriptor;

    static {
        String str = "";

        ReportProtoDescriptorInit localReportProtoDescriptorInit = new ReportProtoDescriptorInit();

        com.a.a.cn.a(new String[]{str}, new com.a.a.cn[]{ResultHeaderProto.getFileDescriptor(), QuestionnaireProto.getDescriptor()}, localReportProtoDescriptorInit);
    }

    public static com.a.a.cn getDescriptor() {
        return fileDescriptor;
    }
}
