/*
 * Keeps the file descriptor, the ResultHeader descriptor and its field accessor table in static
 * fields. The static initializer builds the file descriptor from embedded serialized data with no
 * dependencies, and ResultHeaderProtoAssigner fills the fields during that call. ResultHeader and
 * ResultHeaderBuilder read these fields, so the fields are only usable once this class has been
 * initialized.
 */
package evtenia.net.course.proto;

public final class ResultHeaderProto {
		  static com.google.protobuf.Descriptors.Descriptor descriptor;
		  static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;

	
		  public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
		    return fileDescriptor;
		  }
		  static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

		  
		  static {
		    java.lang.String[] descriptorData = {
		      "\n\027ResultHeaderProto.proto\"\016\n\014ResultHeader"};
		    ResultHeaderProtoAssigner assigner =
		      new ResultHeaderProtoAssigner();
		    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
		          new com.google.protobuf.Descriptors.FileDescriptor[] {
		          }, assigner);
		  }

		  // @@protoc_insertion_point(outer_class_scope)
}
