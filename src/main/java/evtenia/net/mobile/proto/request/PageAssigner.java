package evtenia.net.mobile.proto.request;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class PageAssigner implements InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
        RequestProto.fileDescriptor = fileDescriptor;
        RequestProto.descriptor = (Descriptor) RequestProto.getDescriptor().getMessageTypes().get(0);
        RequestProto.internalFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.descriptor,
                new String[]{"PageNumber", "PageName", "PageSize", "PageOffset", "PageFlags",}, Page.class, PageBuilder.class);
        return null;
    }
}
