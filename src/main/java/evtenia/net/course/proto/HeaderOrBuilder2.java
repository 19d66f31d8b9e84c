package evtenia.net.course.proto;

public interface HeaderOrBuilder2 extends com.a.a.ec {}
