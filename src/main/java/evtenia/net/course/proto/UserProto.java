package evtenia.net.course.proto;

public final class UserProto {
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
		    UserProtoAssigner assigner =
		      new UserProtoAssigner();
		    com.a.a.cn
		      .a(descriptorData,
		          new com.a.a.cn[] {evtenia.net.course.proto.ResultHeaderProto.getFileDescriptor(),
		        		  evtenia.net.course.proto.DepartmentProto.getFileDescriptor(),
		        		  evtenia.net.course.proto.CommonProto.getFileDescriptor(),
		          		  evtenia.net.course.proto.ImageProto.getFileDescriptor()
		          }, assigner);
		  }
}
