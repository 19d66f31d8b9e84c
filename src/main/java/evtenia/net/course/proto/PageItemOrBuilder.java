package evtenia.net.course.proto;

public interface PageItemOrBuilder extends com.a.a.ec {
}
