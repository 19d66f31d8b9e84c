package evtenia.net.course.proto;

final class CourseProtoAssigner implements com.a.a.co {

	 @Override
	public com.a.a.cu a(
	      final com.a.a.cn root) {
	    CourseProto.fileDescriptor = root;
	    CourseProto.descriptor =
	      (com.a.a.cd) CourseProto.getFileDescriptor().d().get(0);
	    CourseProto.fieldAccessorTable = new
	      com.a.a.dj(
	        CourseProto.descriptor,
	        new java.lang.String[] { "Header", "Total", "Course", "Sort", },
	        evtenia.net.course.proto.CourseList.class,
	        evtenia.net.course.proto.CourseListBuilder.class);
	    return null;
	  }
}
