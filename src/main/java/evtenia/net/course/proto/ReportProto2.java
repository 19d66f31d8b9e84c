/*
 * Holds the descriptor state for SectionSummary. The static block builds the file descriptor with
 * no dependencies, and DescriptorAssigner fills these fields during that call.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class ReportProto2 {
    /**
     * Set by DescriptorAssigner and read by SectionSummary.getDescriptor.
     */
    static Descriptor descriptor;
    static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from its serialized form and its dependencies.
    static {
        String[] descriptorData = new String[]{"\n\022ReportProto2.proto\"\020\n\016SectionSummary", ""};
        // Its callback runs inside internalBuildGeneratedFileFrom and fills the static fields
        // before the class finishes loading.
        InternalDescriptorAssigner assigner = new DescriptorAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{},
                assigner);
    }
}
