package evtenia.net.mobile.proto.request;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class RequestProto {
    static Descriptor descriptor;
    static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\022RequestProto.proto\"\006\n\004Page"};
        InternalDescriptorAssigner assignment = new PageAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assignment);
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
