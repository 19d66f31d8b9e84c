package evtenia.net.mobile.proto.request;

import com.a.a.ec;

public interface PageOrBuilder extends ec {
}
