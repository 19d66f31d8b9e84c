/*
 * Implemented by PageBuilder; adds no methods to MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface PageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
