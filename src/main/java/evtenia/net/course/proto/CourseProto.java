package evtenia.net.course.proto;

public final class CourseProto {
	  static com.a.a.cd descriptor;
	  static com.a.a.dj fieldAccessorTable;

	  public static com.a.a.cn getFileDescriptor() {
		    return fileDescriptor;
		  }
		  static com.a.a.cn fileDescriptor;

		  
		  static {
		    java.lang.String[] descriptorData = {
		      "",
		      ""};
		    CourseProtoAssigner assigner =
		      new CourseProtoAssigner();
		    com.a.a.cn
		      .a(descriptorData,
		          new com.a.a.cn[] {evtenia.net.course.proto.ResultHeaderProto.getFileDescriptor(),
		          evtenia.net.course.proto.ClassProto.getFileDescriptor(),
		        		  evtenia.net.course.proto.CommonProto.getFileDescriptor()}, assigner);
		  }

		  // @@protoc_insertion_point(outer_class_scope)
}
