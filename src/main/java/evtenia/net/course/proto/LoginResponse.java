/*
 * Holds a protobuf message with a header, three text fields, a profile, two repeated message
 * lists, several numeric values and a flag. bitField records which singular fields are present.
 * Serialization goes through getSerializedSize, which memoizes the size, and writeTo, which writes
 * present fields in field-number order followed by unknown fields. Text fields hold a String or a
 * ByteString; the getters convert between the two forms on demand and cache the converted form
 * back in the field.
 */
package evtenia.net.course.proto;

public final class LoginResponse extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The default instance is built with the private constructor and filled by initFields in the
   * static block. It therefore has empty strings, default sub-messages and empty lists, and every
   * has-method on it returns false because bitField stays 0.
   */
  private static final LoginResponse defaultInstance = new LoginResponse();
  static {
    defaultInstance.initFields();
  }

  private LoginResponse() {
  }
  /**
   * The byte parameter is never read. initFields is not run here, so whoever uses this constructor
   * has to assign every field, including both lists, before the message is serialized.
   */
  LoginResponse(final UserInfoBuilder builder, final byte unused) {
    super(builder);
  }

  public static LoginResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public LoginResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return UserProto.descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return UserProto.fieldAccessorTable;
  }

  int bitField;
  ResultHeader header;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public ResultHeader getHeader() {
    return header;
  }

  /**
   * sender backs the email accessors, under bit 0x2 and written as field 2.
   */
  Object sender;
  public boolean hasEmail() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Decodes a ByteString on demand and caches the String only when the bytes are valid UTF-8.
   * Invalid bytes are decoded again on every call, and malformed sequences come back as
   * replacement characters.
   */
  public String getEmail() {
    final Object ref = sender;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        sender = s;
      }
      return s;
    }
  }
  /**
   * Used by serialization: a String is encoded once and the ByteString replaces it in the field,
   * so a later getEmail decodes again.
   */
  private com.google.protobuf.ByteString getEmailBytes() {
    final Object ref = sender;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      sender = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object recipient;
  public boolean hasRecipient() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getRecipient() {
    final Object ref = recipient;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        recipient = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getRecipientBytes() {
    final Object ref = recipient;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      recipient = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long timestamp;
  public boolean hasServerTime() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public long getServerTime() {
    return timestamp;
  }

  /**
   * subject backs the nick-name accessors, under bit 0x10 and written as field 5.
   */
  Object subject;
  public boolean hasNickName() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getNickName() {
    final Object ref = subject;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        subject = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getNickNameBytes() {
    final Object ref = subject;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      subject = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  UserProfile userProfile;
  public boolean hasProfile() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public UserProfile getProfile() {
    return userProfile;
  }

  /**
   * Repeated field 7 has no presence bit. Its elements are written whenever the list is non-empty,
   * and each must be a MessageLite or the cast in writeTo fails.
   */
  java.util.List items;
  public java.util.List getItemsList() {
    return items;
  }

  /**
   * level is returned by getErrorCount and guarded by bit 0x40 (field 8). getLevel below reads
   * pageSize, which has bit 0x80 and is written as field 9.
   */
  int level;
  public boolean hasErrorCount() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public int getErrorCount() {
    return level;
  }

  int pageSize;
  public boolean hasLevel() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public int getLevel() {
    return pageSize;
  }

  /**
   * startTime is exposed through hasId/getId (bit 0x100, field 10), and endTime through
   * hasLastLogin/getLastLogin (bit 0x200, field 11).
   */
  long startTime;
  public boolean hasId() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public long getId() {
    return startTime;
  }

  long endTime;
  public boolean hasLastLogin() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  public long getLastLogin() {
    return endTime;
  }

  long duration;
  public boolean hasDuration() {
    return ((bitField & 0x00000400) == 0x00000400);
  }
  public long getDuration() {
    return duration;
  }

  /**
   * Repeated field 13, written after duration under the same rules as items.
   */
  java.util.List courses;

  boolean flag;
  public boolean hasIsInternalUser() {
    return ((bitField & 0x00000800) == 0x00000800);
  }
  public boolean getIsInternalUser() {
    return flag;
  }

  /**
   * Gives every field a non-null default, so getters on the default instance return empty values
   * and the lists can be iterated.
   */
  private void initFields() {
    header = ResultHeader.getDefaultInstance();
    sender = "";
    recipient = "";
    timestamp = 0L;
    subject = "";
    userProfile = UserProfile.getDefaultInstance();
    items = java.util.Collections.emptyList();
    level = 0;
    pageSize = 0;
    startTime = 0L;
    endTime = 0L;
    duration = 0L;
    courses = java.util.Collections.emptyList();
    flag = false;
  }
  /**
   * Tri-state cache where -1 means not yet computed. The first call always stores 1, so 0 never
   * occurs and later calls return true straight from the cache.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: the size is computed and memoized before any bytes are written.
    // That computation also converts the text fields to ByteString through the *Bytes getters.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, this.header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getEmailBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getRecipientBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, this.timestamp);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getNickNameBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeMessage(6, this.userProfile);
    }
    // Repeated entries are written in list order, each as its own field-7 record; an empty list
    // writes nothing.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(7, (com.google.protobuf.MessageLite) items.get(i));
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt32(8, this.level);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeInt32(9, this.pageSize);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeInt64(10, this.startTime);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeInt64(11, this.endTime);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.writeInt64(12, this.duration);
    }
    for (int i = 0; i < courses.size(); i++) {
      output.writeMessage(13, (com.google.protobuf.MessageLite) courses.get(i));
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      output.writeBool(14, this.flag);
    }
    // Unknown fields are appended last, after field 14.
    getUnknownFields().writeTo(output);
  }

  /**
   * Memoized once and never reset, so fields must not change after the first size call, or the
   * cached size and the bytes writeTo produces would disagree.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, this.header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getEmailBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getRecipientBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, this.timestamp);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getNickNameBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, this.userProfile);
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, (com.google.protobuf.MessageLite) items.get(i));
    }
    // Each term includes the tag byte. Example: level 300 costs 1 tag byte plus 2 varint bytes, 3
    // in all. A negative int32 is sign-extended to a 10-byte varint, 11 bytes in all.
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, this.level);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, this.pageSize);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(10, this.startTime);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(11, this.endTime);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(12, this.duration);
    }
    for (int i = 0; i < courses.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, (com.google.protobuf.MessageLite) courses.get(i));
    }
    // A present flag adds 2 bytes: 1 for the tag (14 << 3 = 112, below 128) and 1 for the value.
    if (((bitField & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(14, this.flag);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses by merging the bytes into a new builder and converting that builder into a message.
   * Malformed input throws InvalidProtocolBufferException.
   */
  public static LoginResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return UserInfoBuilder.access$000((UserInfoBuilder) newBuilder().mergeFrom(data));
  }

  public static UserInfoBuilder newBuilder() {
    return UserInfoBuilder.access$100();
  }
  @Override
  public UserInfoBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public UserInfoBuilder toBuilder() {
    // The returned builder starts with every field that is set in this message, merged through
    // mergeFrom.
    return newBuilder().mergeFrom(this);
  }

  /**
   * The parent argument is not used; the builder is created the same way as by newBuilder().
   */
  @Override
  protected UserInfoBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
