/*
 * Common read-only type for Page and PageBuilder; it adds nothing to MessageOrBuilder.
 */
package evtenia.net.mobile.proto.request;

import com.google.protobuf.MessageOrBuilder;

public interface PageOrBuilder extends MessageOrBuilder {
}
