package evtenia.net.course.proto;

public final class HeaderFieldAccessors {
    static com.a.a.dj trainClassFieldAccessorTable;
    static com.a.a.cd trainClassDescriptor;
    static com.a.a.cn fileDescriptor;

    static {
        String[] descriptorData = {""};
        TrainClassAssigner assigner = new TrainClassAssigner();
        com.a.a.cn.a(descriptorData, new com.a.a.cn[0], assigner);
    }

    public static com.a.a.cn getDescriptor() {
        return fileDescriptor;
    }

}
