/*
 * Immutable user-info message with eight optional fields: four longs (id, createTime, updateTime,
 * fileSize) and four text fields (name, author, imageUrl, summary), each with its own presence bit
 * in bitField. UserBuilder.buildPartial fills the package-private fields directly, and initFields
 * gives the shared default instance zeros and empty text. Text fields hold either a String or a
 * UTF-8 ByteString and switch form lazily when read or written, caching the result. writeTo and
 * getSerializedSize test the same bits in the same order, so the computed size covers exactly the
 * fields written.
 */
package evtenia.net.course.proto;

public final class User2 extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared by getDefaultInstance and getDefaultInstanceForType; UserBuilder.mergeFrom recognizes
   * it by identity and skips it.
   */
  private static final User2 defaultInstance = new User2();
  static {
    defaultInstance.initFields();
  }

  private User2() {
  }
  User2(final UserBuilder builder) {
    super(builder);
  }

  public static User2 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public User2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return UserInfoProto.userInfoDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return UserInfoProto.userInfoFieldAccessorTable;
  }

  /**
   * Bits: 0x01 id, 0x02 name, 0x04 author, 0x08 createTime, 0x10 imageUrl, 0x20 updateTime, 0x40
   * summary, 0x80 fileSize. A getter on an unset field returns the stored default.
   */
  int bitField;
  long id;
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  Object name;
  public boolean hasName() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Decodes stored bytes on demand and caches the String only when the bytes are valid UTF-8;
   * otherwise the bytes are kept, so a later write reproduces them unchanged.
   */
  public String getName() {
    final Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Encodes a String once and caches the ByteString for use by writeTo and getSerializedSize.
   */
  private com.google.protobuf.ByteString getNameBytes() {
    final Object ref = name;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object author;
  public boolean hasAuthor() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getAuthor() {
    final Object ref = author;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        author = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getAuthorBytes() {
    final Object ref = author;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      author = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long createTime;
  public boolean hasCreateTime() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public long getCreateTime() {
    return createTime;
  }

  Object imageUrl;
  public boolean hasImageUrl() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getImageUrl() {
    final Object ref = imageUrl;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        imageUrl = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getImageUrlBytes() {
    final Object ref = imageUrl;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      imageUrl = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long updateTime;
  public boolean hasUpdateTime() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public long getUpdateTime() {
    return updateTime;
  }

  Object summary;
  public boolean hasSummary() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public String getSummary() {
    final Object ref = summary;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        summary = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getSummaryBytes() {
    final Object ref = summary;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      summary = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long fileSize;
  public boolean hasFileSize() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public long getFileSize() {
    return fileSize;
  }

  private void initFields() {
    id = 0L;
    name = "";
    author = "";
    createTime = 0L;
    imageUrl = "";
    updateTime = 0L;
    summary = "";
    fileSize = 0L;
  }
  /**
   * -1 means not computed. No required fields are checked, so the first call caches 1 and every
   * call returns true.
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
    // Computes and memoizes the size before any bytes are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Each field is written only when its bit is set. The field numbers are 1, 2, 3, 4, 8, 10,
      // 16 and 17, while the bits run 0x01 to 0x80 in order, so bit position and wire number
      // differ.
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getAuthorBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, this.createTime);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(8, getImageUrlBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeInt64(10, this.updateTime);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(16, getSummaryBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeInt64(17, this.fileSize);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with only id set to 300, the size is 1 tag byte plus a 2-byte varint, so 3. Field
    // 16 (summary) needs a 2-byte tag because its number exceeds 15.
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getAuthorBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, this.createTime);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getImageUrlBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(10, this.updateTime);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(16, getSummaryBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(17, this.fileSize);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static UserBuilder newBuilder() {
    return UserBuilder.create();
  }
  @Override
  public UserBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public UserBuilder toBuilder() {
    // Copies this message's present fields and unknown fields into a new builder.
    return newBuilder().mergeFrom(this);
  }

  /**
   * The parent argument is not used; this returns the same kind of builder as newBuilder().
   */
  @Override
  protected UserBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
