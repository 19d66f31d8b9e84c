/*
 * Callback for NodeProto's descriptor build: it stores the file descriptor in NodeProto, takes its
 * first message type, and builds the reflection accessor table that links that type to CourseInfo
 * and CourseInfoBuilder.
 */
package evtenia.net.course.proto;

final class NodeDescriptorAssigner
        implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor fileDescriptor) {
        NodeProto.fileDescriptor = fileDescriptor;
        NodeProto.descriptor = (com.google.protobuf.Descriptors.Descriptor) NodeProto.getDescriptor().getMessageTypes().get(0);
        // FieldAccessorTable matches these names to the descriptor's fields by position, so the
        // order must follow the field order.
        NodeProto.internalFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(NodeProto.descriptor,new String[] { "", "Type", "Title","Decribe", "Author","Url", "TimeStamp", "ParentId", "Level", "State", "Grade", "IntFilePath", "SuspendData"}, CourseInfo.class,CourseInfoBuilder.class);
        return null;
    }
}
