package evtenia.net.course.proto;

public final class ProtocolMessages {
  public static com.a.a.cn getDescriptor() {
    return fileDescriptor;
  }
  static com.a.a.cd descriptor;
  static com.a.a.dj internalFieldAccessorTable;
  static com.a.a.cn fileDescriptor;
  static {
    final String[] descriptorData = {
      ""
    };
    com.a.a.co assigner = new DescriptorAssigner2();
    com.a.a.cn.a(descriptorData, new com.a.a.cn[] {
      ResultHeaderProto.getFileDescriptor(),
      ClassProto.getDescriptor(),
      CommonProto.getDescriptor(),
    }, assigner);
  }
}
