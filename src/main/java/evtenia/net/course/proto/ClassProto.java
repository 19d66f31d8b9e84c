/*
 * Holds a protobuf file descriptor, its first message descriptor and that message's field accessor
 * table as static state. The static block builds the file descriptor from serialized descriptor
 * data with no dependencies, and DescriptorInitializer fills all three fields during that build.
 */
package evtenia.net.course.proto;

public final class ClassProto {
  static com.google.protobuf.Descriptors.Descriptor descriptor;
  static
	    com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  static com.google.protobuf.Descriptors.FileDescriptor descriptorFile;
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
	    return descriptorFile;
	  }
  static {
    String[] descriptorData = {
      "\n\020ClassProto.proto\"\010\n\006Course",
      ""};
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new com.google.protobuf.Descriptors.FileDescriptor[0], new DescriptorInitializer() );
  }
  
 
}
