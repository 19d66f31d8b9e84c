package evtenia.net.course.proto;

public interface HeaderOrBuilder extends
      com.a.a.ec {
}
