/*
 * Holds the descriptor objects for PageHeader, built from the serialized descriptor in the static
 * initializer on first use of this class and stored there by PageHeaderDescriptorAssigner;
 * PageHeader reads headerDescriptor and headerFieldAccessorTable from here.
 */
package evtenia.net.course.proto;

public final class PageHeaderProto {
    static com.google.protobuf.Descriptors.Descriptor headerDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable headerFieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor headerDescriptorFile;

    // The assigner fills in the static fields once the file descriptor is built.
    static {
        String[] descriptorData = new String[]{"\n\025PageHeaderProto.proto\"\014\n\nPageHeader"};
        PageHeaderDescriptorAssigner assigner = new PageHeaderDescriptorAssigner();
        // The empty array means this descriptor depends on no other files.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{}, assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return headerDescriptorFile;
    }
}
