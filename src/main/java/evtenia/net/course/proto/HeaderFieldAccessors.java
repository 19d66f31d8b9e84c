/*
 * Holds the file descriptor, message descriptor and accessor table for ClassInfo. Its static block
 * builds them from serialized descriptor data through the protobuf runtime, which calls
 * TrainClassAssigner to fill the three fields.
 */
package evtenia.net.course.proto;

public final class HeaderFieldAccessors {
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable trainClassFieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor trainClassDescriptor;
    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\032HeaderFieldAccessors.proto\"\013\n\011ClassInfo"};
        TrainClassAssigner assigner = new TrainClassAssigner();
        // No dependencies are passed, and TrainClassAssigner receives the built descriptor.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

}
