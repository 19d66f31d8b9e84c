package evtenia.net.course.proto;

final class ReportProtoDescriptorInit implements com.a.a.co {
    @Override
    public final com.a.a.cu a(
            com.a.a.cn paramcn) {
        ReportProto.fileDescriptor = paramcn;
        ReportProto.messageDescriptor = (com.a.a.cd) ReportProto.getDescriptor().d().get(0);
        ReportProto.fieldAccessorTable = new com.a.a.dj(ReportProto.messageDescriptor, new String[]{"Header", "Questionnaire", "Total"}, Report.class, ReportBuilder.class);
        return null;
    }
}
