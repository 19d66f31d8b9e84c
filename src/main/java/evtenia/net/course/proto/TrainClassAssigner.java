/*
 * Runs as the descriptor callback for ClassInfo. It stores the built file descriptor in
 * HeaderFieldAccessors, takes the first message type as the ClassInfo descriptor, and builds the
 * reflection table with fourteen accessor names in field order, bound to ClassInfo and
 * HeaderBuilder.
 */
package evtenia.net.course.proto;

final class TrainClassAssigner    implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor fileDescriptor) {
        HeaderFieldAccessors.fileDescriptor = fileDescriptor;
        HeaderFieldAccessors.trainClassDescriptor = (com.google.protobuf.Descriptors.Descriptor) HeaderFieldAccessors.getDescriptor().getMessageTypes().get(0);
        HeaderFieldAccessors.trainClassFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(HeaderFieldAccessors.trainClassDescriptor, new String[]{"", "Name", "StDate", "EDate", "IsSign", "ChargePerson", "ChargePhone", "ClassExam", "ClassScore", "Status", "IsElectives", "Decribe", "Sponsor", "Organizer"}, ClassInfo.class, HeaderBuilder.class);

        // Returning null registers no extensions.
        return null;
    }
}
