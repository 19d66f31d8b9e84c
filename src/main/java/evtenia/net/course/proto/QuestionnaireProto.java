package evtenia.net.course.proto;

public final class QuestionnaireProto {
    static com.a.a.cd messageDescriptor;
    static com.a.a.dj fieldAccessorTable;
    static com.a.a.cn fileDescriptor;

    static {
        String str = "";

        QuestionnaireProtoDescriptorInit localQuestionnaireProtoDescriptorInit = new QuestionnaireProtoDescriptorInit();

        com.a.a.cn.a(new String[]{str}, new com.a.a.cn[0], localQuestionnaireProtoDescriptorInit);
    }

    public static com.a.a.cn getDescriptor() {
        return fileDescriptor;
    }
}
