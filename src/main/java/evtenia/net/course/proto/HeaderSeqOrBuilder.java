/*
 * HeaderSeqBuilder implements it; it declares no members of its own.
 */
package evtenia.net.course.proto;

public interface HeaderSeqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {
}
