/*
 * Holds the descriptor objects for the Progress message. They stay null until the static
 * initializer builds the file descriptor from its embedded serialized form and
 * ProgressProtoAssigner fills them in.
 */
package evtenia.net.course.proto;

public final class ProgressProto {
  static com.google.protobuf.Descriptors.Descriptor
    headerDescriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      headerFieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\023ProgressProto.proto\"\n\n\010Progress",
    };
    ProgressProtoAssigner assigner = new ProgressProtoAssigner();
    // The empty array means this file depends on no other descriptor files.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, 
        new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
  }
}
