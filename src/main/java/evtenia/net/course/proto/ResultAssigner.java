/*
 * Callback the protobuf runtime invokes with the built result file. It publishes the file, its
 * first message type and an accessor table into ResultProto's statics, which ResultList and
 * ResultListBuilder read for descriptors and reflection.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ResultAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
        ResultProto.fileDescriptor = fileDescriptor;
        ResultProto.descriptor = (Descriptor) ResultProto.getDescriptor().getMessageTypes().get(0);
        // The table finds accessors such as getHeader and getDataList by these names, so the array
        // must list the fields in the descriptor's field order.
        ResultProto.internalFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ResultProto.descriptor, new String[]{"Header", "Total", "Data", "Sort",}, ResultList.class, ResultListBuilder.class);
        return null;
    }
}
