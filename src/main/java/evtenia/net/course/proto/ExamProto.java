package evtenia.net.course.proto;

/*
 * Examination Record
 */
public final class ExamProto {
    static com.a.a.cd descriptor;
    static com.a.a.dj internalFieldAccessorTable;
    static com.a.a.cn fileDescriptor;
    static {
        String[] descriptorData = {
                "",
                ""
        };
        ExamDescriptorAssigner assigner = new ExamDescriptorAssigner();
        com.a.a.cn.a(descriptorData,
                new com.a.a.cn[] {
                        ResultHeaderProto.getFileDescriptor()
                }, assigner);
    }

    public static com.a.a.cn getDescriptor() { return fileDescriptor; }

}
