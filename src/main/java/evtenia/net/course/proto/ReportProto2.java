package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.dj;

public final class ReportProto2 {
    static cd descriptor;
    static dj internalFieldAccessorTable;
    static cn fileDescriptor;

    public static cn getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from its serialized form and its dependencies.
    static {
        String[] descriptorData = new String[]{"", ""};
        co assigner = new DescriptorAssigner();
        cn.a(descriptorData, new cn[]{ResultHeaderProto.getFileDescriptor(), ResultProto.getDescriptor(),
                CommonProto.getFileDescriptor(), ClassProto.getFileDescriptor()},
                assigner);
    }
}
