package evtenia.net.course.proto;

final class NodeDescriptorAssigner
        implements com.a.a.co {
    @Override
    public final com.a.a.cu a(
            com.a.a.cn fileDescriptor) {
        ResultProto.fileDescriptor = fileDescriptor;
        ResultProto.descriptor = (com.a.a.cd) ResultProto.getDescriptor().d().get(0);
        ResultProto.internalFieldAccessorTable = new com.a.a.dj(ResultProto.descriptor,new String[] { "", "Type", "Title","Decribe", "Author","Url", "TimeStamp", "ParentId", "Level", "State", "Grade", "IntFilePath", "SuspendData"}, CourseInfo.class,CourseInfoBuilder.class);
        return null;
    }
}
