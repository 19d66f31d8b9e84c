/*
 * Runtime callback run once the file descriptor is built. It stores that descriptor, takes its
 * first message type as the QuestionnaireItem descriptor, and builds the accessor table that binds
 * the listed field names to QuestionnaireItem and its builder for reflection.
 */
package evtenia.net.course.proto;

final class QuestionnaireProtoDescriptorInit implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor paramcn) {
        QuestionnaireProto.fileDescriptor = paramcn;
        QuestionnaireProto.messageDescriptor = (com.google.protobuf.Descriptors.Descriptor) QuestionnaireProto.getDescriptor().getMessageTypes().get(0);
        QuestionnaireProto.fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(QuestionnaireProto.messageDescriptor, new String[]{"", "Name", "Type", "Source", "Stime", "Edtime", "Cdtime", "TargetId", "TargetType"}, QuestionnaireItem.class, QuestionnaireItemBuilder.class);
        // Returning null tells the runtime there are no extensions to register.
        return null;
    }
}
