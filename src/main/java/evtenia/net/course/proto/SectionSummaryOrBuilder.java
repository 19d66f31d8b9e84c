/*
 * Common type for SectionSummary builders such as CourseListBuilder2; declares nothing beyond
 * MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface SectionSummaryOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	
}
