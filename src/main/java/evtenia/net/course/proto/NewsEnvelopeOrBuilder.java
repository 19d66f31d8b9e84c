package evtenia.net.course.proto;

public interface NewsEnvelopeOrBuilder extends com.a.a.ec {
}
