/*
 * Holds the descriptor objects for the User2 message. They stay null until this class's static
 * initializer builds the file descriptor from its embedded serialized form, with no dependency
 * files, and UserInfoProtoAssigner fills them in.
 */
package evtenia.net.course.proto;

public final class UserInfoProto {
  static com.google.protobuf.Descriptors.Descriptor
    userInfoDescriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      userInfoFieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\023UserInfoProto.proto\"\007\n\005User2",
      ""
    };
    UserInfoProtoAssigner assigner = new UserInfoProtoAssigner();
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, 
        new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
  }
}
