/*
 * Receives the built file descriptor from PageProto's static initializer, stores it, takes its
 * first message type as pageDescriptor and builds the reflection accessor table linking six field
 * names to PageItem and PageItemBuilder.
 */
package evtenia.net.course.proto;

final class PageDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    PageDescriptorAssigner() {
    }

    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        PageProto.textBrush = root;
        PageProto.pageDescriptor = (com.google.protobuf.Descriptors.Descriptor) PageProto.getDescriptor().getMessageTypes().get(0);
        PageProto.pageFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(PageProto.pageDescriptor, new String[]{"Id", "Content", "CreateDate", "ImageUrl", "Name", "Course"}, PageItem.class, PageItemBuilder.class);
        // Returning null registers no extensions.
        return null;
    }
}
