/*
 * Holds the descriptors for the QuestionnaireItem message. Its static initializer passes
 * serialized descriptor data, with no dependency files, to the protobuf runtime. The runtime then
 * calls QuestionnaireProtoDescriptorInit to fill the three static fields.
 */
package evtenia.net.course.proto;

public final class QuestionnaireProto {
    static com.google.protobuf.Descriptors.Descriptor messageDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        String str = "\n\030QuestionnaireProto.proto\"\023\n\021QuestionnaireItem";

        QuestionnaireProtoDescriptorInit assigner = new QuestionnaireProtoDescriptorInit();

        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{str}, new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
