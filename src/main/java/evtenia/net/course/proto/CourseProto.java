package evtenia.net.course.proto;

public final class CourseProto {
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
		    CourseProtoAssigner assigner =
		      new CourseProtoAssigner();
		    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
		          new com.google.protobuf.Descriptors.FileDescriptor[] {evtenia.net.course.proto.ResultHeaderProto.getFileDescriptor(),
		          evtenia.net.course.proto.ClassProto.getFileDescriptor(),
		        		  evtenia.net.course.proto.CommonProto.getFileDescriptor()}, assigner);
		  }

		  // @@protoc_insertion_point(outer_class_scope)
}
