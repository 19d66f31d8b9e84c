package evtenia.net.course.proto;

public interface SectionSummaryOrBuilder extends
		com.a.a.ec {
	
}
