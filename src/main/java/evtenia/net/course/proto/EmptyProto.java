/*
 * Holds the file descriptor for an embedded descriptor definition with no dependencies, built once
 * during class initialization; the build hands its result to an EmptyProtoInitializer, and
 * getFileDescriptor returns the static fileDescriptor field.
 */
package evtenia.net.course.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class EmptyProto
{
	static Descriptor descriptor;
	static GeneratedMessage.FieldAccessorTable internalAccessor;

	public static FileDescriptor getFileDescriptor()
	{
		return fileDescriptor;
	}

	/**
	 * File descriptor
	 */
	static FileDescriptor fileDescriptor;
	static
	{
		String [] descriptorData = {"\n\020EmptyProto.proto"};
		InternalDescriptorAssigner assigner = new EmptyProtoInitializer();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {}, assigner);
	}
}
