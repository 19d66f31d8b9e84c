package evtenia.net.course.proto;

final class NewsItemDescriptorAssigner implements com.a.a.co {

	@Override
	public final com.a.a.cu a(com.a.a.cn root) {
		NewsItemOuterClass.descriptorAssigner = root;
		NewsItemOuterClass.descriptor =
				(com.a.a.cd) NewsItemOuterClass.getDescriptorAssigner().d().get(0);
		NewsItemOuterClass.internalFieldAccessorTable =
				new com.a.a.dj(
						NewsItemOuterClass.descriptor,
						new String[] {"", "Content", "Title", "Date", "AttachUrl", "AttachName", "Source", "Publisher", "Category", "PublishUnit", "IsNew",},
						NoticeItem.class,
						NewsItemBuilder.class);
		return null;
	}

}
