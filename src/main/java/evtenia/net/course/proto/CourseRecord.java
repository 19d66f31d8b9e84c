/*
 * Holds a protobuf message with four optional fields: a 64-bit id, a name, a 64-bit parent id and
 * a 32-bit level. A bitField records which fields are present, and hasX, writeTo and
 * getSerializedSize all consult it, so an unset field is never written.
 * CourseRecordBuilder.buildPartial creates instances and fills the package-private fields and bits
 * directly, while the descriptor and accessor table come from CommonProto. The name is held as
 * either a String or a ByteString and is converted lazily in whichever direction a caller asks
 * for.
 */
package evtenia.net.course.proto;

public final class CourseRecord extends
    com.google.protobuf.GeneratedMessage {
  /**
   * A shared empty instance with no presence bits set; the builder's merge compares against it by
   * identity to skip work.
   */
  private static final CourseRecord defaultInstance = new CourseRecord();
  static {
    defaultInstance.initFields();
  }

  private CourseRecord() {
  }
  /**
   * CourseRecordBuilder.buildPartial calls this and then assigns the fields and bitField itself.
   */
  CourseRecord(final CourseRecordBuilder builder) {
    super(builder);
  }

  public static CourseRecord getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CourseRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.courseRecordDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.courseRecordFieldAccessorTable;
  }

  /**
   * Presence bits: 0x1 id, 0x2 name, 0x4 parentId, 0x8 level.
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
   * A parsed name arrives as a ByteString and is decoded here as UTF-8. The decoded String
   * replaces the bytes only when they are valid UTF-8, so invalid bytes are decoded again on every
   * call and stay byte-exact for writeTo.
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
   * Encodes a String name to UTF-8 once and caches the ByteString in name, so later size and write
   * passes reuse it.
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

  long parentId;
  public boolean hasParentId() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public long getParentId() {
    return parentId;
  }

  int level;
  public boolean hasLevel() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getLevel() {
    return level;
  }

  private void initFields() {
    id = 0L;
    name = "";
    parentId = 0L;
    level = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    // -1 means not yet checked. No field needs validation, so the first call stores 1 and every
    // call returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes and memoizes the size before writing. For example, id 5 under field 1 costs one tag
    // byte plus one varint byte, 2 bytes in all.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, this.parentId);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.level);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The memoized size is reused on every later call, so it is correct only while the fields and
    // bitField stay as they were at the first call.
    if (size != -1) return size;

    size = 0;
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
        .computeInt64Size(3, this.parentId);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.level);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static CourseRecordBuilder newBuilder() {
    return CourseRecordBuilder.create();
  }
  @Override
  public CourseRecordBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public CourseRecordBuilder toBuilder() {
    // Only fields whose bits are set, plus unknown fields, are copied into the fresh builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CourseRecordBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
