/*
 * Holds the descriptors for the Report message. Its static initializer passes serialized
 * descriptor data, with no dependency files, to the protobuf runtime. The runtime calls
 * ReportProtoDescriptorInit to set the three static fields that Report and ReportBuilder read.
 */
package evtenia.net.course.proto;

public final class ReportProto {
    static com.google.protobuf.Descriptors.Descriptor messageDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        String str = "\n\021ReportProto.proto\"\010\n\006Report";

        ReportProtoDescriptorInit assigner = new ReportProtoDescriptorInit();

        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{str}, new com.google.protobuf.Descriptors.FileDescriptor[]{}, assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
