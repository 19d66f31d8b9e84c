package evtenia.net.course.proto;

public final class UserInfoProto {
  static com.a.a.cd
    userInfoDescriptor;
  static
    com.a.a.dj
      userInfoFieldAccessorTable;

  public static com.a.a.cn
      getDescriptor() {
    return fileDescriptor;
  }
  static com.a.a.cn
      fileDescriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
      ""
    };
    UserInfoProtoAssigner assigner = new UserInfoProtoAssigner();
    com.a.a.cn.a(
        descriptorData, 
        new com.a.a.cn[0], assigner);
  }
}
