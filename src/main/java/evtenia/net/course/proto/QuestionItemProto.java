/*
 * Holds the descriptors and field accessor tables for QuestionItem, ChildQuestionItem and
 * OptionItem, filled once when the class is initialized. The static block passes a serialized file
 * descriptor to the protobuf library, which builds the FileDescriptor and then calls the assigner.
 * The assigner takes each message type by index and pairs it with its message and builder classes.
 */
package evtenia.net.course.proto;

public final class QuestionItemProto {
  static com.google.protobuf.Descriptors.Descriptor questionItemDescriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable questionItemAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor childQuestionItemDescriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable childQuestionItemAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor optionItemDescriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable optionItemAccessorTable;

  static {
    final String[] descriptorData = {
      "\n\027QuestionItemProto.proto\"\016\n\014QuestionItem\"\023\n\021ChildQuestionItem\"\014\n\nOptionItem"};
    final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            final com.google.protobuf.Descriptors.FileDescriptor root) {
          // Indexes 0, 1 and 2 must follow the order of message types in the serialized
          // descriptor; reordering would attach descriptors to the wrong classes.
          questionItemDescriptor = root.getMessageTypes().get(0);
          questionItemAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            questionItemDescriptor, new String[0], QuestionItem.class, QuestionItemBuilder.class);
          childQuestionItemDescriptor = root.getMessageTypes().get(1);
          childQuestionItemAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            childQuestionItemDescriptor, new String[0], ChildQuestionItem.class, ItemListBuilder.class);
          optionItemDescriptor = root.getMessageTypes().get(2);
          optionItemAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            optionItemDescriptor, new String[0], OptionItem.class, ItemBuilder.class);
          // Returning null tells the library that no extension registry is needed.
          return null;
        }
      };
    // The empty array means this descriptor depends on no other files.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
  }
}
