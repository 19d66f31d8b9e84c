/*
 * Type implemented by ContentRecordBuilder that adds nothing to MessageOrBuilder.
 */
package evtenia.net.course.proto;

public abstract interface ContentRecordOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
