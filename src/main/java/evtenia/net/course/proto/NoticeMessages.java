/*
 * Holds the file descriptor, first message descriptor and accessor table for its messages. The
 * static block builds the descriptor from serialized data with no dependencies, and
 * NoticeDescriptorAssigner fills all three fields during that call.
 */
package evtenia.net.course.proto;

public final class NoticeMessages {
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  /**
   * No initializers, so the values written during the static block are kept.
   */
  static com.google.protobuf.Descriptors.Descriptor descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
  static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
  static {
    final String[] descriptorData = {
      "\n\024NoticeMessages.proto\"\020\n\016DetailResponse"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new NoticeDescriptorAssigner();
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
  }
}
