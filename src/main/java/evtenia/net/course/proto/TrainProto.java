/*
 * Builds the TrainData file descriptor once, during class initialization, from embedded data with
 * no dependencies. The TrainProtoInitializer callback fills the static fields, and reading
 * descriptor or internalAccessor from TrainData or TrainDataBuilder first runs this initializer.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class TrainProto
{
	static Descriptor descriptor;
	static GeneratedMessage.FieldAccessorTable internalAccessor;

	public static FileDescriptor getRegistry()
	{
		return fileDescriptor;
	}

	/**
	 * File descriptor
	 */
	static FileDescriptor fileDescriptor;
	static
	{
		final String[] descriptorData = { "\n\020TrainProto.proto\"\013\n\011TrainData", "" };
		final InternalDescriptorAssigner assigner = new TrainProtoInitializer();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {}, assigner);
	}
}
