package evtenia.net.course.proto;

public interface CourseListOrBuilder
		  extends com.a.a.ec {

	}
