package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.dj;

public final class ContentRecordProto {
	static cd descriptor;
	static cn fileDescriptor;
	static dj internalAccessorTable;

	public static cn getFileDescriptor() {
		return fileDescriptor;
	}

	static {
		final String[] descriptorData = { "",
				"" };
		final co assigner = new DescriptorAssigner3();
		cn.a(descriptorData,
				new cn[] {
						ResultHeaderProto.getFileDescriptor(),
						QuestionItemProto.getFileDescriptor() }, assigner);
	}
}
