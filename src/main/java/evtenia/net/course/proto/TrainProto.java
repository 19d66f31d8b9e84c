package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.dj;

public final class TrainProto
{
	static cd descriptor;
	static dj internalAccessor;

	public static cn getRegistry()
	{
		return fileDescriptor;
	}

	/**
	 * File descriptor
	 */
	static cn fileDescriptor;
	static
	{
		final String[] descriptorData = { "", "" };
		final co assigner = new TrainProtoInitializer();
		cn.a(descriptorData, new cn[] { ResultHeaderProto.getFileDescriptor(), HeaderFieldAccessors.getDescriptor(), ClassProto.getDescriptor(), ItemProto.getDescriptor(), UserInfoProto.getDescriptor(), ExamInfoProtos.getDescriptor(),
				RecordProto.getDescriptor() }, assigner);
	}
}
