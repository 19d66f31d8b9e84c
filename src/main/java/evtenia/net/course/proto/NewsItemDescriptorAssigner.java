/*
 * Callback run once the NewsItem file descriptor is built. It stores that descriptor, takes its
 * first message type for NoticeItem, and builds the reflective accessor table linking the listed
 * field names to NoticeItem and NewsItemBuilder. Returning null registers no extensions.
 */
package evtenia.net.course.proto;

final class NewsItemDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
		NewsItemOuterClass.descriptorAssigner = root;
		NewsItemOuterClass.descriptor =
				(com.google.protobuf.Descriptors.Descriptor) NewsItemOuterClass.getDescriptorAssigner().getMessageTypes().get(0);
		NewsItemOuterClass.internalFieldAccessorTable =
				new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						NewsItemOuterClass.descriptor,
						new String[] {"", "Content", "Title", "Date", "AttachUrl", "AttachName", "Source", "Publisher", "Category", "PublishUnit", "IsNew",},
						NoticeItem.class,
						NewsItemBuilder.class);
		return null;
	}

}
