/*
 * Keeps the file descriptor, the CourseList message descriptor and its field accessor table in
 * static fields. The static initializer builds the file descriptor from embedded serialized
 * descriptor data with no dependencies and passes a CourseProtoAssigner, which fills all three
 * fields during that call. CourseList and CourseListBuilder read these fields, so the fields are
 * only usable once this class has been initialized.
 */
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
		      "\n\021CourseProto.proto\"\014\n\nCourseList",
		      ""};
		    CourseProtoAssigner assigner =
		      new CourseProtoAssigner();
		    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
		          new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
		  }

		  // @@protoc_insertion_point(outer_class_scope)
}
