package evtenia.net.course.proto;

public final class ClassSummaryProto {
    static com.a.a.dj trainClassSummaryFieldAccessorTable;
    static com.a.a.cd trainClassSummaryDescriptor;
    static com.a.a.cn fileDescriptor;

    static {
        String[] descriptorData = {""};
        ClassSummaryAssigner assigner = new ClassSummaryAssigner();
        com.a.a.cn.a(descriptorData, new com.a.a.cn[]{ResultHeaderProto.getFileDescriptor(), HeaderFieldAccessors.getDescriptor()}, assigner);
    }

    public static com.a.a.cn getDescriptor() {
        return fileDescriptor;
    }
}
