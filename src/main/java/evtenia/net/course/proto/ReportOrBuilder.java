/*
 * Type implemented by Report and ReportBuilder that adds nothing to MessageOrBuilder.
 */
package evtenia.net.course.proto;

public abstract interface ReportOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
