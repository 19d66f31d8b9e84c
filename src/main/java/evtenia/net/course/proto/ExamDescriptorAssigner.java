/*
 * Callback that ExamProto's static initializer passes to the protobuf runtime: it stores the built
 * file descriptor in ExamProto, takes its first message type as ExamInfo's descriptor, and builds
 * the reflection accessor table.
 */
package evtenia.net.course.proto;

final class ExamDescriptorAssigner
        implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor fileDescriptor) {
        ExamProto.fileDescriptor = fileDescriptor;
        // fileDescriptor must be stored first because getDescriptor() reads it here; during
        // ExamProto's own class initialization this same-thread call proceeds without waiting.
        ExamProto.descriptor = (com.google.protobuf.Descriptors.Descriptor) ExamProto.getDescriptor().getMessageTypes().get(0);
        ExamProto.internalFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(ExamProto.descriptor,new String[] { "Header", "FilePath", "FileDir", "Info", "ExamSeq", "QSize", "Stime", "Endtime", "LatestSubmitTime", "AllowCount", "TotalScore", "PassScore", "FirstName", "ViewExam", "ViewScore" }, ExamInfo.class,ResultBBuilder.class);
        // Returning null registers no extensions.
        return null;
    }
}
