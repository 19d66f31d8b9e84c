/*
 * Adds no members to MessageOrBuilder; Total and TotalBuilder implement it.
 */
package evtenia.net.course.proto;

public interface TotalOrBuilder extends com.google.protobuf.MessageOrBuilder {}
