/*
 * Owns the descriptor, accessor table and file descriptor used by PageItem and PageItemBuilder;
 * the static initializer builds them once on first use, and PageDescriptorAssigner stores the
 * results.
 */
package evtenia.net.course.proto;

public final class PageProto {
    static com.google.protobuf.Descriptors.Descriptor pageDescriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable pageFieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor textBrush;

    // The assigner fills in the static fields once the file descriptor is built.
    static {
        String[] descriptorData = new String[]{"\n\017PageProto.proto\"\n\n\010PageItem"};
        PageDescriptorAssigner assigner = new PageDescriptorAssigner();
        // No dependency files are passed, so the descriptor is built from this data alone.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{}, assigner);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return textBrush;
    }
}
