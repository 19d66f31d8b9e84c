/*
 * Holds one immutable course-node record as a protocol buffer message with twelve optional fields,
 * described by the descriptor and accessor table in NodeProto. Populated instances come from
 * CourseInfoBuilder, whose buildPartial writes the package-private fields and the presence mask
 * directly. The shared default instance instead gets zeros and empty strings from initFields. Each
 * has method tests one bit of bitField, and writeTo together with getSerializedSize emits only the
 * fields whose bits are set, followed by any unknown fields. String fields hold either a String or
 * a ByteString and switch lazily between the two when read or serialized.
 */
package evtenia.net.course.proto;

public final class CourseInfo extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance returned by both default-instance methods; the static block fills its
   * values, and its bitField stays 0, so every has method on it answers false.
   */
  private static final CourseInfo defaultInstance = new CourseInfo();
  static {
    defaultInstance.initFields();
  }

  /**
   * Private, so within this class it only creates the default instance, which has no builder and
   * relies on initFields for its values.
   */
  private CourseInfo() {
  }
  /**
   * The caller must assign the fields and bitField after construction, as
   * CourseInfoBuilder.buildPartial does, because this constructor sets none of them.
   */
  CourseInfo(final CourseInfoBuilder builder) {
    super(builder);
  }

  public static CourseInfo getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CourseInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Both the static descriptor and the accessor table come from NodeProto, so reflection-based
   * access to this message resolves its fields through that class.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return NodeProto.descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NodeProto.internalFieldAccessorTable;
  }

  /**
   * Presence mask with one bit per field in declaration order, 0x1 for id up to 0x800 for
   * resourceId. Bit positions do not match wire field numbers: for example coverUrl is bit 0x8 but
   * field 5. Both mappings must therefore change together here and in the builder.
   */
  int bitField;
  long id;
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  /**
   * Holds a String when set from code, or the raw ByteString when parsed from input.
   */
  Object fileType;
  public boolean hasFileType() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Returns a cached String directly; otherwise it decodes the bytes as UTF-8 and caches the
   * String only when the bytes are valid UTF-8. Malformed input therefore keeps its original bytes
   * for re-serialization, and every call decodes it again.
   */
  public String getFileType() {
    final Object ref = fileType;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fileType = s;
      }
      return s;
    }
  }
  /**
   * Inverse of the getter: it encodes a String to UTF-8 once and stores the ByteString in the same
   * field, so later size and write passes reuse the bytes.
   */
  private com.google.protobuf.ByteString getFileTypeBytes() {
    final Object ref = fileType;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      fileType = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * title, coverUrl, fileUrl, status, fileName and resourceId below all follow the same
   * String/ByteString caching as fileType.
   */
  Object title;
  public boolean hasTitle() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getTitle() {
    final Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        title = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTitleBytes() {
    final Object ref = title;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object coverUrl;
  public boolean hasCoverUrl() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public String getCoverUrl() {
    final Object ref = coverUrl;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        coverUrl = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getCoverUrlBytes() {
    final Object ref = coverUrl;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      coverUrl = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object fileUrl;
  public boolean hasFileUrl() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getFileUrl() {
    final Object ref = fileUrl;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fileUrl = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getFileUrlBytes() {
    final Object ref = fileUrl;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      fileUrl = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long time;
  public boolean hasTime() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public long getTime() {
    return time;
  }

  long parentId;
  public boolean hasParentId() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public long getParentId() {
    return parentId;
  }

  /**
   * level is written as int32 (field 9), unlike the other numeric fields, which are int64; a
   * negative level is sign-extended and takes ten bytes on the wire.
   */
  int level;
  public boolean hasLevel() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public int getLevel() {
    return level;
  }

  Object status;
  public boolean hasStatus() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public String getStatus() {
    final Object ref = status;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        status = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getStatusBytes() {
    final Object ref = status;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      status = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long resourceSize;
  public boolean hasResourceSize() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  public long getResourceSize() {
    return resourceSize;
  }

  Object fileName;
  public boolean hasFileName() {
    return ((bitField & 0x00000400) == 0x00000400);
  }
  public String getFileName() {
    final Object ref = fileName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fileName = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getFileNameBytes() {
    final Object ref = fileName;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      fileName = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object resourceId;
  public boolean hasResourceId() {
    return ((bitField & 0x00000800) == 0x00000800);
  }
  public String getResourceId() {
    final Object ref = resourceId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        resourceId = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getResourceIdBytes() {
    final Object ref = resourceId;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      resourceId = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Runs only from the static block for the default instance; built instances get every value from
   * the builder instead.
   */
  private void initFields() {
    id = 0L;
    fileType = "";
    title = "";
    coverUrl = "";
    fileUrl = "";
    time = 0L;
    parentId = 0L;
    level = 0;
    status = "";
    resourceSize = 0L;
    fileName = "";
    resourceId = "";
  }
  /**
   * -1 means not yet computed and 1 means initialized. No field is required, so the first call
   * stores 1 and every call returns true.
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
    // Computes and caches the size first; as a side effect, the getXBytes calls turn String fields
    // into cached ByteStrings that the writes below reuse.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Fields go out in ascending field-number order, each only when its presence bit is set. A
      // field explicitly set to its default, such as id 0 via setId, is still emitted.
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getFileTypeBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getTitleBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(5, getCoverUrlBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(6, getFileUrlBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeInt64(7, this.time);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt64(8, this.parentId);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeInt32(9, this.level);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeBytes(10, getStatusBytes());
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeInt64(11, this.resourceSize);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.writeBytes(12, getFileNameBytes());
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      output.writeBytes(13, getResourceIdBytes());
    }
    // Unknown fields kept from parsing are appended after the known ones, so they survive a
    // parse-and-write round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks an uncomputed size. Nothing in this class resets it, so the fields must not change
   * after the first call to getSerializedSize or writeTo.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Each entry is tag size plus value size: id 300 in field 1 costs one tag byte plus two
      // varint bytes, 3 in total.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getFileTypeBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // Length-delimited entries add a length prefix: a 5-character ASCII title costs 1 tag byte,
      // 1 length byte and 5 data bytes, 7 in total.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getTitleBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getCoverUrlBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getFileUrlBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(7, this.time);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, this.parentId);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, this.level);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(10, getStatusBytes());
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(11, this.resourceSize);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(12, getFileNameBytes());
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(13, getResourceIdBytes());
    }
    // Unknown fields count toward the total because writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every builder path starts from a fresh CourseInfoBuilder; toBuilder then copies in the fields
   * whose presence bits are set, plus unknown fields.
   */
  public static CourseInfoBuilder newBuilder() {
    return CourseInfoBuilder.create();
  }
  @Override
  public CourseInfoBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public CourseInfoBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  /**
   * The parent argument is not passed on; the result is the same unattached builder that
   * newBuilder() returns.
   */
  @Override
  protected CourseInfoBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
