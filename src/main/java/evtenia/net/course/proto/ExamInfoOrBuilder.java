/*
 * Marker type that adds no members to protobuf's MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface ExamInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
