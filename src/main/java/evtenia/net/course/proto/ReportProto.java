package evtenia.net.course.proto;

public final class ReportProto {
    static com.google.protobuf.Descriptors.Descriptor messageDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        String str = "";

        ReportProtoDescriptorInit localReportProtoDescriptorInit = new ReportProtoDescriptorInit();

        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{str}, new com.google.protobuf.Descriptors.FileDescriptor[]{ResultHeaderProto.getFileDescriptor(), QuestionnaireProto.getDescriptor()}, localReportProtoDescriptorInit);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
