package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.cn;
import com.a.a.cu;
import com.a.a.dj;

final class ItemAssigner implements com.a.a.co {
    @Override
    public final cu a(cn fileDescriptor) {
        ItemProto.fileDescriptor = fileDescriptor;
        ItemProto.descriptor = (cd) ItemProto.getDescriptor().d().get(0);
        ItemProto.internalFieldAccessorTable = new dj(ItemProto.descriptor,
                new String[]{"", "Name", "Url", "Type", "PublishDate", "Category", "TrainingStation", "Describe", "FileName",}, CourseItem.class, DataBuilder.class);
        return null;
    }
}
