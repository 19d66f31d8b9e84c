/*
 * Receives the built file descriptor for ProtocolMessages and stores it, its first message type's
 * descriptor and the reflection accessor table for Total and TotalBuilder in that class's static
 * fields.
 */
package evtenia.net.course.proto;

final class DescriptorAssigner2 implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public final com.google.protobuf.ExtensionRegistry assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
    // Set first, because the next line reads it back through getDescriptor.
    ProtocolMessages.fileDescriptor = root;
    ProtocolMessages.descriptor = (com.google.protobuf.Descriptors.Descriptor) ProtocolMessages.getDescriptor().getMessageTypes().get(0);
    ProtocolMessages.internalFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ProtocolMessages.descriptor, new String[] {
            "Header", "Total", "Course", }, Total.class, TotalBuilder.class);
    return null;
  }
}
