/*
 * Common interface of CourseList and CourseListBuilder; it adds nothing to MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface CourseListOrBuilder
		  extends com.google.protobuf.MessageOrBuilder {

	}
