/*
 * Called back by the protobuf runtime once the item descriptor file is built, it stores that file,
 * its first message type and a reflective accessor table for CourseItem and DataBuilder into
 * ItemProto's static fields.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ItemAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
        ItemProto.fileDescriptor = fileDescriptor;
        ItemProto.descriptor = (Descriptor) ItemProto.getDescriptor().getMessageTypes().get(0);
        ItemProto.internalFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ItemProto.descriptor,
                new String[]{"", "Name", "Url", "Type", "PublishDate", "Category", "TrainingStation", "Describe", "FileName",}, CourseItem.class, DataBuilder.class);
        // Returning null tells the runtime this file registers no extensions.
        return null;
    }
}
