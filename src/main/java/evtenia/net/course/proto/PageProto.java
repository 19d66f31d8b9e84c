package evtenia.net.course.proto;

public final class PageProto {
    static com.a.a.cd pageDescriptor;
    static com.a.a.dj pageFieldAccessorTable;
    static com.a.a.cn textBrush;

    // The assigner fills in the static fields once the file descriptor is built.
    static {
        String[] descriptorData = new String[]{""};
        PageDescriptorAssigner assigner = new PageDescriptorAssigner();
        com.a.a.cn.a(descriptorData, new com.a.a.cn[]{ClassProto.getFileDescriptor()}, assigner);
    }

    public static com.a.a.cn getDescriptor() {
        return textBrush;
    }
}
