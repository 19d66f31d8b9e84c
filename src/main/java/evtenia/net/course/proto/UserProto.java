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
		      "",
		      ""};
		    UserProtoAssigner assigner =
		      new UserProtoAssigner();
		    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
		          new com.google.protobuf.Descriptors.FileDescriptor[] {evtenia.net.course.proto.ResultHeaderProto.getFileDescriptor(),
		        		  evtenia.net.course.proto.DepartmentProto.getFileDescriptor(),
		        		  evtenia.net.course.proto.CommonProto.getFileDescriptor(),
		          		  evtenia.net.course.proto.ImageProto.getFileDescriptor()
		          }, assigner);
		  }
}
