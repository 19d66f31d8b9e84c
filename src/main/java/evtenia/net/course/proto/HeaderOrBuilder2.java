package evtenia.net.course.proto;

public interface HeaderOrBuilder2 extends com.google.protobuf.MessageOrBuilder {}
