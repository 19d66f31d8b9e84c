package evtenia.net.course.proto;

import com.a.a.cn;
import com.a.a.co;
import com.a.a.dj;

public final class NodeProto {
    static com.a.a.cd descriptor;
    static dj internalFieldAccessorTable;
    static cn fileDescriptor;

    static {
        String[] descriptorData = {""};
        co assignment = new NodeDescriptorAssigner();
        cn.a(descriptorData, new cn[0], assignment);
    }

    public static cn getDescriptor() {
        return fileDescriptor;
    }
}
