package evtenia.net.course.proto;

public final class ProgressProto {
  static com.a.a.cd
    headerDescriptor;
  static
    com.a.a.dj
      headerFieldAccessorTable;

  public static com.a.a.cn
      getDescriptor() {
    return fileDescriptor;
  }
  static com.a.a.cn
      fileDescriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
    };
    ProgressProtoAssigner assigner = new ProgressProtoAssigner();
    com.a.a.cn.a(
        descriptorData, 
        new com.a.a.cn[] {
          evtenia.net.course.proto.ResultHeaderProto.getFileDescriptor(),
        }, assigner);
  }
}
