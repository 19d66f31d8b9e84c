/*
 * Common read-only type shared by ListResponse and NewsListResponseBuilder; it adds no members.
 */
package evtenia.net.course.proto;

public interface NewsListResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
