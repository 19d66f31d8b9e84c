package evtenia.net.course.proto;

public interface NewsListResponseOrBuilder extends com.a.a.ec {
}
