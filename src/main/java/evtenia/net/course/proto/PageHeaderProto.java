package evtenia.net.course.proto;

public final class PageHeaderProto {
    static com.a.a.cd headerDescriptor;
    static com.a.a.dj headerFieldAccessorTable;
    static com.a.a.cn headerDescriptorFile;

    // The assigner fills in the static fields once the file descriptor is built.
    static {
        String[] descriptorData = new String[]{""};
        PageHeaderDescriptorAssigner assigner = new PageHeaderDescriptorAssigner();
        com.a.a.cn.a(descriptorData, new com.a.a.cn[]{ResultHeaderProto.getFileDescriptor()}, assigner);
    }

    public static com.a.a.cn getDescriptor() {
        return headerDescriptorFile;
    }
}
