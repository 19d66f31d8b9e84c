/*
 * Runtime callback that stores the built file descriptor, takes its first message type as the
 * Report descriptor, and builds the accessor table mapping Header, Questionnaire and Total to
 * Report and ReportBuilder.
 */
package evtenia.net.course.proto;

final class ReportProtoDescriptorInit implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor paramcn) {
        ReportProto.fileDescriptor = paramcn;
        ReportProto.messageDescriptor = (com.google.protobuf.Descriptors.Descriptor) ReportProto.getDescriptor().getMessageTypes().get(0);
        ReportProto.fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ReportProto.messageDescriptor, new String[]{"Header", "Questionnaire", "Total"}, Report.class, ReportBuilder.class);
        // Null means there are no extensions to register.
        return null;
    }
}
