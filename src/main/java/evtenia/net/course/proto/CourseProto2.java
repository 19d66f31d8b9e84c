/*
 * Builds a protobuf file descriptor when the class loads, from embedded serialized descriptor data
 * with no dependencies, and passes a CourseDescriptorInit as the assigner; getFileDescriptor
 * returns whatever the extensionRegistry field holds.
 */
package evtenia.net.course.proto;

public final class CourseProto2 {
  static com.google.protobuf.Descriptors.Descriptor descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
  static com.google.protobuf.Descriptors.FileDescriptor extensionRegistry;

  public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
    return extensionRegistry;
  }

  static {
    final String[] descriptorData = {
      "\n\022CourseProto2.proto\"\015\n\013CourseItem2"};
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[0], new CourseDescriptorInit());
  }
}
