/*
 * Callback run while UserProto builds its file descriptor: it stores the root, takes the first
 * message type as the descriptor, and builds the accessor table that binds the listed names to
 * LoginResponse and UserInfoBuilder.
 */
package evtenia.net.course.proto;

final class UserProtoAssigner
implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

@Override
public com.google.protobuf.ExtensionRegistry assignDescriptors(
    final com.google.protobuf.Descriptors.FileDescriptor root) {
	UserProto.fileDescriptor = root;
	UserProto.descriptor =
	(com.google.protobuf.Descriptors.Descriptor) UserProto.getFileDescriptor().getMessageTypes().get(0);
	// The array holds one entry per field, in the descriptor's field order.
	UserProto.fieldAccessorTable = new
    com.google.protobuf.GeneratedMessage.FieldAccessorTable(
	UserProto.descriptor,
      new java.lang.String[] { "Header", "Department", "Image", "LastLoginTime",
    	"Name", "", "Sort", "ErrorCount", "Role", "UserId", "SiteId",
    	"OrganizationId", "Site", "IsInternalUser", },
      evtenia.net.course.proto.LoginResponse.class,
      evtenia.net.course.proto.UserInfoBuilder.class);
  // Returning null registers no extensions.
  return null;
}
}
