package evtenia.net.course.proto;

import com.a.a.ec;

public interface ReportOrBuilder2 extends ec {

}
