package evtenia.net.course.proto;

public abstract interface ReportOrBuilder extends com.a.a.ec {
}
