package evtenia.net.course.proto;

public final class ResultHeaderProto {
		  static com.a.a.cd descriptor;
		  static com.a.a.dj fieldAccessorTable;

	
		  public static com.a.a.cn getFileDescriptor() {
		    return fileDescriptor;
		  }
		  static com.a.a.cn fileDescriptor;

		  
		  static {
		    java.lang.String[] descriptorData = {
		      ""};
		    ResultHeaderProtoAssigner assigner =
		      new ResultHeaderProtoAssigner();
		    com.a.a.cn
		      .a(descriptorData,
		          new com.a.a.cn[] {
		          }, assigner);
		  }

		  // @@protoc_insertion_point(outer_class_scope)
}
