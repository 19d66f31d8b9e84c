package evtenia.net.course.proto;

import com.a.a.ec;

public interface ItemListOrBuilder extends ec {

}
