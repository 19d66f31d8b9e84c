package evtenia.net.course.proto;

public interface TotalOrBuilder extends com.a.a.ec {}
