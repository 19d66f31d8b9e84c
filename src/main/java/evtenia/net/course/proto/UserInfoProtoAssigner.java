package evtenia.net.course.proto;

/**
 * Callback run while UserInfoProto builds its file descriptor. It stores the root, takes the first
 * message type, and creates an accessor table that ties that type to User2 and UserBuilder.
 */
final class UserInfoProtoAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public final com.google.protobuf.ExtensionRegistry assignDescriptors(
      com.google.protobuf.Descriptors.FileDescriptor root) {
    UserInfoProto.fileDescriptor = root;
    UserInfoProto.userInfoDescriptor = (com.google.protobuf.Descriptors.Descriptor) UserInfoProto.getDescriptor().getMessageTypes().get(0);
    // The names are matched position by position to the descriptor's fields for reflective get,
    // set and has access.
    UserInfoProto.userInfoFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        UserInfoProto.userInfoDescriptor,
        new java.lang.String[] { "", "Name", "SiteName", "SiteId", "DepartmentName", "DepartmentId", "LastLoginTime", "FaceURL", "Gender", "LoginTimes", "TotalCredits", "ThisYearCredits", "TotalCourses", "Integral", "TotalExams", "Signature", "MobilePhone", },
        evtenia.net.course.proto.User2.class,
        evtenia.net.course.proto.UserBuilder.class);
    // Returning null registers no extensions.
    return null;
  }
}
