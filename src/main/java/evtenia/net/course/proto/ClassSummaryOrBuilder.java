/*
 * Common supertype of ClassListResponse and ClassSummaryBuilder; declares no methods of its own.
 */
package evtenia.net.course.proto;

public abstract interface ClassSummaryOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
