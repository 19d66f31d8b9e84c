/*
 * Holds the static descriptor state for the item message file. Loading the class runs the static
 * block, which builds the FileDescriptor from embedded serialized data and has ItemAssigner fill
 * all three static fields before the block finishes.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class ItemProto {
    static Descriptor descriptor;
    static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\017ItemProto.proto\"\014\n\nCourseItem"};
        InternalDescriptorAssigner assignment = new ItemAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assignment);
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
