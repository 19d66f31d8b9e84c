/*
 * Holds the file descriptor, the ContentRecord descriptor and its reflection accessor table as
 * static fields, filled once when this class initializes; reading ContentRecordProto.descriptor
 * from ContentRecord triggers that initialization.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class ContentRecordProto {
	static Descriptor descriptor;
	static FileDescriptor fileDescriptor;
	static GeneratedMessage.FieldAccessorTable internalAccessorTable;

	public static FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	static {
		// Serialized descriptor split into string chunks; internalBuildGeneratedFileFrom parses it
		// with no dependency files and then calls DescriptorAssigner3 to populate the static
		// fields.
		final String[] descriptorData = { "\n\030ContentRecordProto.proto\"\017\n\015ContentRecord",
				"" };
		final InternalDescriptorAssigner assigner = new DescriptorAssigner3();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] {}, assigner);
	}
}
