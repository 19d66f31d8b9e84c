/*
 * Receives the built file descriptor and stores it, the descriptor of its first message type, and
 * a reflection table for SectionSummary's six fields in ReportProto2's static fields.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner implements InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor file) {
        // Must be stored first, because the next line reads it back through getFileDescriptor.
        ReportProto2.fileDescriptor = file;
        ReportProto2.descriptor = (Descriptor) ReportProto2
            .getFileDescriptor().getMessageTypes().get(0);
        ReportProto2.internalFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ReportProto2.descriptor,
                new String[]{"Header", "Course", "Sort", "Total",
                        "DataSort", "Recommended"}, SectionSummary.class,
                CourseListBuilder2.class);
        // Null means there are no extensions to register.
        return null;
    }
}
