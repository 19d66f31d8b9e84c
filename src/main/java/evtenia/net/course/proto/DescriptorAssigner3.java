/*
 * Callback that protobuf's descriptor builder invokes with the finished file descriptor: it stores
 * that root in ContentRecordProto, takes the first message type as ContentRecord's descriptor and
 * builds the accessor table linking field names to ContentRecord and ContentRecordBuilder
 * accessors.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner3 implements InternalDescriptorAssigner {

	@Override
	public final ExtensionRegistry assignDescriptors(FileDescriptor root) {
		ContentRecordProto.fileDescriptor = root;
		ContentRecordProto.descriptor = (Descriptor) ContentRecordProto.getFileDescriptor()
				.getMessageTypes().get(0);
		// Names are given in field order; the table finds the accessor methods for each name by
		// reflection.
		ContentRecordProto.internalAccessorTable = new GeneratedMessage.FieldAccessorTable(
				ContentRecordProto.descriptor, new String[] { "Header", "Qsize",
						"Info", "Ansall", "Presult", "Anonymous", "Question", },
				ContentRecord.class, ContentRecordBuilder.class);
		// No extension registry is supplied.
		return null;
	}
}
