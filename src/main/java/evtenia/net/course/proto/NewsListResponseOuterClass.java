/*
 * Holds the descriptor state for ListResponse. The static block builds a file descriptor from the
 * embedded data with no dependencies, and the assigner fills the three static fields. Those fields
 * stay null until this class's initialization completes.
 */
package evtenia.net.course.proto;

public final class NewsListResponseOuterClass {
	static com.google.protobuf.Descriptors.FileDescriptor descriptorAssigner;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptorAssigner() {
		return descriptorAssigner;
	}

	static com.google.protobuf.Descriptors.Descriptor descriptor;
	static com.google.protobuf.GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;

	static {
		String[] descriptorData = {
				"\n\026NewsListResponse.proto\"\016\n\014ListResponse",
		};

		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {},
				new NewsListResponseDescriptorAssigner());
	}

}
