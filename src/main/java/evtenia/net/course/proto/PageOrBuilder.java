package evtenia.net.course.proto;

public interface PageOrBuilder extends com.a.a.ec {
}
