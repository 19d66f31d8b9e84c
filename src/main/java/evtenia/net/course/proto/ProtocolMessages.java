/*
 * Holds the descriptor data that Total and TotalBuilder use for reflection. The static block
 * builds the file descriptor with no dependencies, and DescriptorAssigner2 fills the three static
 * fields during that call, so first use of any of them runs it.
 */
package evtenia.net.course.proto;

public final class ProtocolMessages {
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
      "\n\026ProtocolMessages.proto\"\007\n\005Total"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner2();
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
  }
}
