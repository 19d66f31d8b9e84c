/*
 * Callback run while ResultHeaderProto builds its file descriptor: it records the root, takes its
 * first message type as the ResultHeader descriptor, and builds the accessor table for Flag,
 * Message and Seq.
 */
package evtenia.net.course.proto;

final class ResultHeaderProtoAssigner
implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

@Override
public com.google.protobuf.ExtensionRegistry assignDescriptors(
    final com.google.protobuf.Descriptors.FileDescriptor root) {
  ResultHeaderProto.fileDescriptor = root;
  ResultHeaderProto.descriptor =
	  (com.google.protobuf.Descriptors.Descriptor) ResultHeaderProto.getFileDescriptor().getMessageTypes().get(0);
  // The accessor names follow the descriptor's field order, one per field.
  ResultHeaderProto.fieldAccessorTable = new
    com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      ResultHeaderProto.descriptor,
      new java.lang.String[] { "Flag", "Message", "Seq", },
      ResultHeader.class,
      ResultHeaderBuilder.class);
  // Returning null registers no extensions.
  return null;
}
}
