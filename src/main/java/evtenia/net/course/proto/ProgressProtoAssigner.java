package evtenia.net.course.proto;

/**
 * Callback that internalBuildGeneratedFileFrom calls once the file descriptor exists. It stores
 * the root, takes the first message type as the Progress descriptor, and builds the reflection
 * table that binds that descriptor to Progress and ProgressBuilder.
 */
final class ProgressProtoAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public final com.google.protobuf.ExtensionRegistry assignDescriptors(
      com.google.protobuf.Descriptors.FileDescriptor root) {
    ProgressProto.fileDescriptor = root;
    ProgressProto.headerDescriptor = (com.google.protobuf.Descriptors.Descriptor) ProgressProto.getDescriptor().getMessageTypes().get(0);
    ProgressProto.headerFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        ProgressProto.headerDescriptor,
        new java.lang.String[] { "Header", "Progress", },
        evtenia.net.course.proto.Progress.class,
        evtenia.net.course.proto.ProgressBuilder.class);
    // Returning null registers no extensions.
    return null;
  }
}
