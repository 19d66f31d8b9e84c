package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.cu;
import com.a.a.dj;

/**
 * Initializer
 */
final class TrainProtoInitializer implements co
{
	@Override
	public final cu a(final cn registry)
	{
		TrainProto.fileDescriptor = registry;
		TrainProto.descriptor = (cd)TrainProto.getRegistry().d().get(0);
		TrainProto.internalAccessor = new dj(TrainProto.descriptor, new String[] { "Header", "TrainClass", "Course", "Data", "User", "ScoreStrategy", }, TrainData.class, TrainDataBuilder.class);
		return null;
	}
}
