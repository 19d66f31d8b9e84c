package evtenia.net.course.proto;

public abstract interface ClassSummaryOrBuilder extends com.a.a.ec {

}
