/*
 * Common interface of ResultHeader and ResultHeaderBuilder; it adds nothing to MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface ResultHeaderOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
