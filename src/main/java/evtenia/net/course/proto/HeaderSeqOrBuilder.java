package evtenia.net.course.proto;

public interface HeaderSeqOrBuilder extends
        com.a.a.ec {
}
