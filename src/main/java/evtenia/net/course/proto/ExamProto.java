package evtenia.net.course.proto;

/*
 * Examination Record
 */
public final class ExamProto {
    static com.google.protobuf.Descriptors.Descriptor descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    static {
        String[] descriptorData = {
                "\n\017ExamProto.proto\"\n\n\010ExamInfo",
                ""
        };
        ExamDescriptorAssigner assigner = new ExamDescriptorAssigner();
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() { return fileDescriptor; }

}
