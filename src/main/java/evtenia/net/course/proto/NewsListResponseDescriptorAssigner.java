/*
 * Callback that NewsListResponseOuterClass hands to the descriptor builder. It stores the built
 * file descriptor, takes its first message type as ListResponse's descriptor, and binds the names
 * Header, Notice and Total to ListResponse and its builder for reflective access. Returning null
 * registers no extensions.
 */
package evtenia.net.course.proto;

final class NewsListResponseDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
		NewsListResponseOuterClass.descriptorAssigner = root;
		NewsListResponseOuterClass.descriptor =
				(com.google.protobuf.Descriptors.Descriptor) NewsListResponseOuterClass.getDescriptorAssigner().getMessageTypes().get(0);
		NewsListResponseOuterClass.internalFieldAccessorTable =
				new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						NewsListResponseOuterClass.descriptor,
						new String[] {"Header", "Notice", "Total",},
						ListResponse.class,
						NewsListResponseBuilder.class);
		return null;
	}

}
