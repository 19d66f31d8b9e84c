/*
 * Receives the built file descriptor for NoticeMessages and stores it, its first message type's
 * descriptor and an accessor table over DetailResponse and NewsEnvelopeBuilder in that class's
 * static fields.
 */
package evtenia.net.course.proto;

final class NoticeDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public final com.google.protobuf.ExtensionRegistry assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
    // Must come before the next line, which reads it back through getDescriptor.
    NoticeMessages.fileDescriptor = root;
    NoticeMessages.descriptor = (com.google.protobuf.Descriptors.Descriptor) NoticeMessages.getDescriptor().getMessageTypes().get(0);
    NoticeMessages.internalFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(NoticeMessages.descriptor, new String[] {
      "Header", "Notice", }, DetailResponse.class, NewsEnvelopeBuilder.class);
    return null;
  }
}
