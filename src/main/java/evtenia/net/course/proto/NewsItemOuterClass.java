package evtenia.net.course.proto;

public final class NewsItemOuterClass {
	static com.a.a.cn descriptorAssigner;

	public static com.a.a.cn getDescriptorAssigner() {
		return descriptorAssigner;
	}

	static com.a.a.cd descriptor;
	static com.a.a.dj internalFieldAccessorTable;

	static {
		String[] descriptorData = {
				"",
		};

		com.a.a.cn.a(
				descriptorData,
				new com.a.a.cn[] {},
				new NewsItemDescriptorAssigner());
	}

}
