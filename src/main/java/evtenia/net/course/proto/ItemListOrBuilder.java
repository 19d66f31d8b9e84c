/*
 * Common supertype of ChildQuestionItem and ItemListBuilder, adding nothing to MessageOrBuilder.
 */
package evtenia.net.course.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ItemListOrBuilder extends MessageOrBuilder {

}
