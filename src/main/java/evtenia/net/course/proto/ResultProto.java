/*
 * Builds the protobuf file descriptor for this package's ResultProto schema once, at class load,
 * and exposes it through a static getter.
 */
package evtenia.net.course.proto;

public final class ResultProto {
  static com.google.protobuf.Descriptors.Descriptor descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
  static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    final String[] descriptorData = {
      "\n\021ResultProto.proto\"\014\n\nResultList"};
    // The empty array means the schema imports no other files; ResultAssigner receives the
    // descriptor once it is built.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[0], new ResultAssigner());
  }
}
