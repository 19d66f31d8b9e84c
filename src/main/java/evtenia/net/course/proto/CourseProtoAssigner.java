/*
 * Callback run while CourseProto builds its file descriptor: it stores the root, takes the first
 * message type as the CourseList descriptor, and builds the reflection accessor table that ties
 * the field names to CourseList and CourseListBuilder.
 */
package evtenia.net.course.proto;

final class CourseProtoAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

	 @Override
	public com.google.protobuf.ExtensionRegistry assignDescriptors(
	      final com.google.protobuf.Descriptors.FileDescriptor root) {
	    CourseProto.fileDescriptor = root;
	    CourseProto.descriptor =
	      (com.google.protobuf.Descriptors.Descriptor) CourseProto.getFileDescriptor().getMessageTypes().get(0);
	    // The names are given one per field, in the descriptor's field order.
	    CourseProto.fieldAccessorTable = new
	      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
	        CourseProto.descriptor,
	        new java.lang.String[] { "Header", "Total", "Course", "Sort", },
	        evtenia.net.course.proto.CourseList.class,
	        evtenia.net.course.proto.CourseListBuilder.class);
	    // Returning null registers no extensions.
	    return null;
	  }
}
