/*
 * Common read-only type shared by DetailResponse and NewsEnvelopeBuilder; it adds no members.
 */
package evtenia.net.course.proto;

public interface NewsEnvelopeOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
