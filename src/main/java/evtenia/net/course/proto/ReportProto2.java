package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class ReportProto2 {
    static Descriptor descriptor;
    static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from its serialized form and its dependencies.
    static {
        String[] descriptorData = new String[]{"", ""};
        InternalDescriptorAssigner assigner = new DescriptorAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{ResultHeaderProto.getFileDescriptor(), ResultProto.getDescriptor(),
                CommonProto.getFileDescriptor(), ClassProto.getFileDescriptor()},
                assigner);
    }
}
