/*
 * Marker type for HeaderBuilder; it declares nothing beyond MessageOrBuilder.
 */
package evtenia.net.course.proto;

public interface HeaderOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
}
