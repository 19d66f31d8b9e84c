/*
 * Holds the file descriptor, message descriptor and accessor table for ClassListResponse. Its
 * static block passes serialized descriptor data to the protobuf runtime, which calls
 * ClassSummaryAssigner to fill all three fields.
 */
package evtenia.net.course.proto;

public final class ClassSummaryProto {
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable trainClassSummaryFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor trainClassSummaryDescriptor;
    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\027ClassSummaryProto.proto\"\023\n\021ClassListResponse"};
        ClassSummaryAssigner assigner = new ClassSummaryAssigner();
        // The empty array means this descriptor depends on no other proto files.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{}, assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
