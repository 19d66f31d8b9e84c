/*
 * Holds static descriptor state for the node message file. Class loading builds the FileDescriptor
 * from embedded serialized data with no dependencies and hands it to NodeDescriptorAssigner;
 * getDescriptor returns whatever fileDescriptor then holds, or null if nothing assigned it.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class NodeProto {
    static com.google.protobuf.Descriptors.Descriptor descriptor;
    static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\017NodeProto.proto\"\014\n\nCourseInfo"};
        InternalDescriptorAssigner assignment = new NodeDescriptorAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assignment);
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
