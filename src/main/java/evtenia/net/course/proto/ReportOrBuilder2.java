/*
 * Read-side type implemented by ReportBuilder2; declares no members of its own.
 */
package evtenia.net.course.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ReportOrBuilder2 extends MessageOrBuilder {

}
