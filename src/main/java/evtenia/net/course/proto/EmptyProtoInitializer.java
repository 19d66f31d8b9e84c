/*
 * Stores the descriptor it receives in EmptyProto.fileDescriptor and returns null, so no
 * extensions are registered.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

/**
 * Initializer
 */
final class EmptyProtoInitializer implements InternalDescriptorAssigner
{
	@Override
	public final ExtensionRegistry assignDescriptors(final FileDescriptor root)
	{
		EmptyProto.fileDescriptor = root;
		return null;
	}
}
