package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.cu;
import com.a.a.dj;

final class ResultAssigner implements com.a.a.co {
    @Override
    public final cu a(cn fileDescriptor) {
        ResultProto.fileDescriptor = fileDescriptor;
        ResultProto.descriptor = (cd) ResultProto.getDescriptor().d().get(0);
        ResultProto.internalFieldAccessorTable = new dj(ResultProto.descriptor, new String[]{"Header", "Total", "Data", "Sort",}, ResultList.class, ResultListBuilder.class);
        return null;
    }
}
