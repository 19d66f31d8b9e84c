package evtenia.net.course.proto;

public abstract interface ContentRecordOrBuilder extends com.a.a.ec {
}
