package evtenia.net.course.proto;

import com.a.a.ec;

public interface ResultListOrBuilder extends ec {
}
