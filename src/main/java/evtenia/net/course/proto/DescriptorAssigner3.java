package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.cu;
import com.a.a.dj;

final class DescriptorAssigner3 implements co {

	@Override
	public final cu a(cn root) {
		ContentRecordProto.fileDescriptor = root;
		ContentRecordProto.descriptor = (cd) ContentRecordProto.getFileDescriptor()
				.d().get(0);
		ContentRecordProto.internalAccessorTable = new dj(
				ContentRecordProto.descriptor, new String[] { "Header", "Qsize",
						"Info", "Ansall", "Presult", "Anonymous", "Question", },
				ContentRecord.class, ContentRecordBuilder.class);
		return null;
	}
}
