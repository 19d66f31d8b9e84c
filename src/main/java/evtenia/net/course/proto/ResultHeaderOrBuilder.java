package evtenia.net.course.proto;

public interface ResultHeaderOrBuilder extends com.a.a.ec {
}
