/*
 * Callback run once by PageHeaderProto's static initializer: it stores the built file descriptor,
 * takes its first message type as headerDescriptor and creates the accessor table mapping the
 * fields Header and Level to PageHeader and HeaderSeqBuilder.
 */
package evtenia.net.course.proto;

final class PageHeaderDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    PageHeaderDescriptorAssigner() {
    }

    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        PageHeaderProto.headerDescriptorFile = root;
        PageHeaderProto.headerDescriptor = (com.google.protobuf.Descriptors.Descriptor) PageHeaderProto.getDescriptor().getMessageTypes().get(0);
        PageHeaderProto.headerFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(PageHeaderProto.headerDescriptor, new String[]{"Header", "Level"}, PageHeader.class, HeaderSeqBuilder.class);
        // Returning null registers no extensions.
        return null;
    }
}
