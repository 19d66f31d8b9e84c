package evtenia.net.course.proto;

public interface ProgressOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
}
