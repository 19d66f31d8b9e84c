package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.co;
import com.a.a.cu;
import com.a.a.dj;

final class DescriptorAssigner implements co {
    @Override
    public final cu a(cn file) {
        ReportProto2.fileDescriptor = file;
        ReportProto2.descriptor = (cd) ReportProto2
            .getFileDescriptor().d().get(0);
        ReportProto2.internalFieldAccessorTable = new dj(ReportProto2.descriptor,
                new String[]{"Header", "Course", "Sort", "Total",
                        "DataSort", "Recommended"}, SectionSummary.class,
                SectionSummaryBuilder.class);
        return null;
    }
}
