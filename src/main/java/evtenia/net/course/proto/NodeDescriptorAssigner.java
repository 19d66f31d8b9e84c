package evtenia.net.course.proto;

final class NodeDescriptorAssigner
        implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor fileDescriptor) {
        ResultProto.fileDescriptor = fileDescriptor;
        ResultProto.descriptor = (com.google.protobuf.Descriptors.Descriptor) ResultProto.getDescriptor().getMessageTypes().get(0);
        ResultProto.internalFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ResultProto.descriptor,new String[] { "", "Type", "Title","Decribe", "Author","Url", "TimeStamp", "ParentId", "Level", "State", "Grade", "IntFilePath", "SuspendData"}, CourseInfo.class,CourseInfoBuilder.class);
        return null;
    }
}
