package evtenia.net.course.proto;

public final class NoticeMessages {
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  static com.google.protobuf.Descriptors.Descriptor descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
  static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
  static {
    final String[] descriptorData = {
      ""
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new NoticeDescriptorAssigner();
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
      ResultHeaderProto.getFileDescriptor(), 
      NewsItemOuterClass.getDescriptorAssigner(), 
    }, assigner);
  }
}
