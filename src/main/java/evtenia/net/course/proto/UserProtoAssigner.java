package evtenia.net.course.proto;

final class UserProtoAssigner
implements com.a.a.co {

@Override
public com.a.a.cu a(
    final com.a.a.cn root) {
	UserProto.fileDescriptor = root;
	UserProto.descriptor =
	(com.a.a.cd) UserProto.getFileDescriptor().d().get(0);
	UserProto.fieldAccessorTable = new
    com.a.a.dj(
	UserProto.descriptor,
      new java.lang.String[] { "Header", "Department", "Image", "LastLoginTime",
    	"Name", "", "Sort", "ErrorCount", "Role", "UserId", "SiteId",
    	"OrganizationId", "Site", "IsInternalUser", },
      evtenia.net.course.proto.LoginResponse.class,
      evtenia.net.course.proto.UserInfoBuilder.class);
  return null;
}
}
