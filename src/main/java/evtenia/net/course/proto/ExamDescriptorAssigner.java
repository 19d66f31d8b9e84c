package evtenia.net.course.proto;

final class ExamDescriptorAssigner
        implements com.a.a.co {
    @Override
    public final com.a.a.cu a(
            com.a.a.cn fileDescriptor) {
        ExamProto.fileDescriptor = fileDescriptor;
        ExamProto.descriptor = (com.a.a.cd) ExamProto.getDescriptor().d().get(0);
        ExamProto.internalFieldAccessorTable = new com.a.a.dj(ExamProto.descriptor,new String[] { "Header", "FilePath", "FileDir", "Info", "ExamSeq", "QSize", "Stime", "Endtime", "LatestSubmitTime", "AllowCount", "TotalScore", "PassScore", "FirstName", "ViewExam", "ViewScore" }, ExamInfo.class,ResultBBuilder.class);
        return null;
    }
}
