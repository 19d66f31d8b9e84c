package evtenia.net.mobile.proto.request;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.dj;

public final class RequestProto {
    static cd descriptor;
    static dj internalFieldAccessorTable;
    static cn fileDescriptor;

    static {
        String[] descriptorData = {""};
        co assignment = new PageAssigner();
        cn.a(descriptorData, new cn[0], assignment);
    }

    public static cn getDescriptor() {
        return fileDescriptor;
    }
}
