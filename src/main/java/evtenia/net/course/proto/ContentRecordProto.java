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
		final String[] descriptorData = { "",
				"" };
		final InternalDescriptorAssigner assigner = new DescriptorAssigner3();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] {
						ResultHeaderProto.getFileDescriptor(),
						QuestionItemProto.getFileDescriptor() }, assigner);
	}
}
