package evtenia.net.course.proto;

final class NewsListResponseDescriptorAssigner implements com.a.a.co {

	@Override
	public final com.a.a.cu a(com.a.a.cn root) {
		NewsListResponseOuterClass.descriptorAssigner = root;
		NewsListResponseOuterClass.descriptor =
				(com.a.a.cd) NewsListResponseOuterClass.getDescriptorAssigner().d().get(0);
		NewsListResponseOuterClass.internalFieldAccessorTable =
				new com.a.a.dj(
						NewsListResponseOuterClass.descriptor,
						new String[] {"Header", "Notice", "Total",},
						ListResponse.class,
						NewsListResponseBuilder.class);
		return null;
	}

}
