package evtenia.net.course.proto;

final class UserInfoProtoAssigner implements com.a.a.co {
  @Override
  public final com.a.a.cu a(
      com.a.a.cn root) {
    UserInfoProto.fileDescriptor = root;
    UserInfoProto.userInfoDescriptor = (com.a.a.cd) UserInfoProto.getDescriptor().d().get(0);
    UserInfoProto.userInfoFieldAccessorTable = new
      com.a.a.dj(
        UserInfoProto.userInfoDescriptor,
        new java.lang.String[] { "", "Name", "SiteName", "SiteId", "DepartmentName", "DepartmentId", "LastLoginTime", "FaceURL", "Gender", "LoginTimes", "TotalCredits", "ThisYearCredits", "TotalCourses", "Integral", "TotalExams", "Signature", "MobilePhone", },
        evtenia.net.course.proto.User2.class,
        evtenia.net.course.proto.UserBuilder.class);
    return null;
  }
}
