/*
 * Common type of PageItem and PageItemBuilder; adds nothing to MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface PageItemOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
