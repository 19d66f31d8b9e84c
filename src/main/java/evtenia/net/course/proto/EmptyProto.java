package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.dj;

public final class EmptyProto
{
	static cd descriptor;
	static dj internalAccessor;

	public static cn getFileDescriptor()
	{
		return fileDescriptor;
	}

	/**
	 * File descriptor
	 */
	static cn fileDescriptor;
	static
	{
		String [] descriptorData = {""};
		co assigner = new EmptyProtoInitializer();
		cn.a(descriptorData, new cn[] {}, assigner);
	}
}
