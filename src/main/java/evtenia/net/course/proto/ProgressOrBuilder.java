package evtenia.net.course.proto;

public interface ProgressOrBuilder extends
      com.a.a.ec {
}
