/*
 * Callback run by the descriptor build in TrainProto. It stores the finished file descriptor,
 * takes its first message type as the TrainData descriptor, and builds the reflection accessor
 * table into TrainProto's static fields.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Initializer
 */
final class TrainProtoInitializer implements InternalDescriptorAssigner
{
	@Override
	public final ExtensionRegistry assignDescriptors(final FileDescriptor registry)
	{
		TrainProto.fileDescriptor = registry;
		TrainProto.descriptor = (Descriptor)TrainProto.getRegistry().getMessageTypes().get(0);
		// The names follow field numbers 1 to 6 in order; returning null registers no extensions.
		TrainProto.internalAccessor = new GeneratedMessage.FieldAccessorTable(TrainProto.descriptor, new String[] { "Header", "TrainClass", "Course", "Data", "User", "ScoreStrategy", }, TrainData.class, TrainDataBuilder.class);
		return null;
	}
}
