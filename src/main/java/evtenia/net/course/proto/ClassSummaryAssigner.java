/*
 * Runs as the callback once the protobuf runtime has built the ClassSummaryProto file descriptor.
 * It stores that descriptor, takes its first message type as the ClassListResponse descriptor, and
 * builds the reflection table for Header, TrainClass and Total, bound to ClassListResponse and
 * ClassSummaryBuilder.
 */
package evtenia.net.course.proto;

final class ClassSummaryAssigner
        implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor fileDescriptor) {
        ClassSummaryProto.fileDescriptor = fileDescriptor;
        ClassSummaryProto.trainClassSummaryDescriptor = (com.google.protobuf.Descriptors.Descriptor) ClassSummaryProto.getDescriptor().getMessageTypes().get(0);
        ClassSummaryProto.trainClassSummaryFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ClassSummaryProto.trainClassSummaryDescriptor, new String[]{"Header", "TrainClass", "Total"}, ClassListResponse.class, ClassSummaryBuilder.class);

        // Returning null registers no extensions.
        return null;
    }
}
