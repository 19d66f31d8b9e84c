/*
 * Keeps a file descriptor, the descriptor of its first message type and that type's field accessor
 * table in static fields. The static initializer builds the file descriptor from embedded
 * serialized data with no dependencies and hands a UserProtoAssigner the job of filling the fields
 * during that call.
 */
package evtenia.net.course.proto;

public final class UserProto {
	  static com.google.protobuf.Descriptors.Descriptor descriptor;
	  static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;

	  public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
		    return fileDescriptor;
		  }
		  static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

		  
		  static {
		    java.lang.String[] descriptorData = {
		      "\n\017UserProto.proto\"\017\n\015LoginResponse",
		      ""};
		    UserProtoAssigner assigner =
		      new UserProtoAssigner();
		    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
		          new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
		  }
}
