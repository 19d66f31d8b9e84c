/*
 * Holds a protobuf message of fourteen optional fields: a 64-bit id, an int32 type, a float score
 * and eleven strings such as title, dates, teacher and remark. A bitField with one bit per field,
 * 0x1 through 0x2000 in field-number order, tells hasX, writeTo and getSerializedSize which fields
 * are present. ExamInfo2Builder fills the package-private fields. Each string is held as a String
 * or a ByteString and converted lazily by getX or getXBytes, which cache the result. writeTo emits
 * the present fields in ascending field number and then the unknown fields, and getSerializedSize
 * computes the length of those same bytes once and memoizes it.
 */
package evtenia.net.course.proto;

public final class ExamInfo2 extends
    com.google.protobuf.GeneratedMessage {
  /**
   * A shared empty instance; its fields are filled by initFields in the static block below, and no
   * presence bit is ever set on it.
   */
  private static final ExamInfo2 defaultInstance = new ExamInfo2();
  static {
    defaultInstance.initFields();
  }

  private ExamInfo2() {
  }
  /**
   * ExamInfo2Builder calls this and then assigns the fields and bitField directly.
   */
  ExamInfo2(final ExamInfo2Builder builder) {
    super(builder);
  }

  public static ExamInfo2 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ExamInfo2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.examInfo2Descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.examInfo2FieldAccessorTable;
  }

  /**
   * Bit n stands for field n+1. For example, 0x400 is type, field 11, and 0x2000 is creator, field
   * 14.
   */
  int bitField;
  long id;
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  Object title;
  public boolean hasTitle() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * A ByteString title from parsing is decoded as UTF-8 on each request. The String is cached back
   * into title only when the bytes are valid UTF-8, so invalid input keeps its original bytes for
   * writeTo and is decoded again on every call.
   */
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
  /**
   * Encodes a String title once and swaps it for the ByteString. Calling getTitle and then writeTo
   * repeatedly makes the cached form flip between String and bytes on each pass, with the same
   * content.
   */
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

  /**
   * Bit 0x4 and field 3; uses the same String-or-bytes caching as title.
   */
  Object imageUrl;
  public boolean hasImageUrl() {
    return ((bitField & 0x00000004) == 0x00000004);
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

  /**
   * Bit 0x8 and field 4; the date is kept as plain text, with no parsing or format check.
   */
  Object startDate;
  public boolean hasStartDate() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public String getStartDate() {
    final Object ref = startDate;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        startDate = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getStartDateBytes() {
    final Object ref = startDate;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      startDate = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Bit 0x10 and field 5; nothing here checks it against startDate.
   */
  Object endDate;
  public boolean hasEndDate() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getEndDate() {
    final Object ref = endDate;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        endDate = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getEndDateBytes() {
    final Object ref = endDate;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      endDate = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Bit 0x20 and field 6.
   */
  Object teacher;
  public boolean hasTeacher() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public String getTeacher() {
    final Object ref = teacher;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        teacher = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTeacherBytes() {
    final Object ref = teacher;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      teacher = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Bit 0x40 and field 7.
   */
  Object category;
  public boolean hasCategory() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public String getCategory() {
    final Object ref = category;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        category = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getCategoryBytes() {
    final Object ref = category;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      category = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Bit 0x80 and field 8; a free-text string, separate from the numeric type field.
   */
  Object status;
  public boolean hasStatus() {
    return ((bitField & 0x00000080) == 0x00000080);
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

  /**
   * Bit 0x100 and field 9.
   */
  Object location;
  public boolean hasLocation() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public String getLocation() {
    final Object ref = location;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        location = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getLocationBytes() {
    final Object ref = location;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      location = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Bit 0x200 and field 10.
   */
  Object remark;
  public boolean hasRemark() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  public String getRemark() {
    final Object ref = remark;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        remark = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getRemarkBytes() {
    final Object ref = remark;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      remark = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Bit 0x400 and field 11, written as an int32 varint.
   */
  int type;
  public boolean hasType() {
    return ((bitField & 0x00000400) == 0x00000400);
  }
  public int getType() {
    return type;
  }

  /**
   * Bit 0x800 and field 12, written as a fixed 32-bit float.
   */
  float score;
  public boolean hasScore() {
    return ((bitField & 0x00000800) == 0x00000800);
  }
  public float getScore() {
    return score;
  }

  /**
   * Bit 0x1000 and field 13.
   */
  Object summary;
  public boolean hasSummary() {
    return ((bitField & 0x00001000) == 0x00001000);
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

  /**
   * Bit 0x2000 and field 14. Its tag, 14 times 8 plus 2, is 114 and still fits in one byte.
   */
  Object creator;
  public boolean hasCreator() {
    return ((bitField & 0x00002000) == 0x00002000);
  }
  public String getCreator() {
    final Object ref = creator;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        creator = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getCreatorBytes() {
    final Object ref = creator;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      creator = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * In the shown code this runs only for the default instance. The strings start as empty Strings,
   * so no getX ever casts a null.
   */
  private void initFields() {
    id = 0L;
    title = "";
    imageUrl = "";
    startDate = "";
    endDate = "";
    teacher = "";
    category = "";
    status = "";
    location = "";
    remark = "";
    type = 0;
    score = 0F;
    summary = "";
    creator = "";
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    // -1 means unchecked. There is nothing to validate, so the first call stores 1 and every call
    // returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache first; getSerializedSize also converts each present string to bytes, so
    // the writes below reuse the cached ByteStrings.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      // Strings are written length-delimited as their UTF-8 bytes.
      output.writeBytes(2, getTitleBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getImageUrlBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getStartDateBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getEndDateBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getTeacherBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getCategoryBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getStatusBytes());
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getLocationBytes());
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getRemarkBytes());
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      // A negative type is sign-extended to 64 bits and takes 10 varint bytes.
      output.writeInt32(11, this.type);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      // Fixed width, so every present score costs exactly 5 bytes: 1 tag byte and 4 data bytes.
      output.writeFloat(12, this.score);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      output.writeBytes(13, getSummaryBytes());
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      output.writeBytes(14, getCreatorBytes());
    }
    // Unknown fields go last, after all the known fields.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    // The cached value is reused indefinitely, so it stays valid only while the fields and
    // bitField do not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      // For example, the title "Math" costs 1 tag byte, 1 length byte and 4 data bytes, 6 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getTitleBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getImageUrlBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getStartDateBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getEndDateBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getTeacherBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getCategoryBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getStatusBytes());
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, getLocationBytes());
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(10, getRemarkBytes());
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      // computeInt32Size sign-extends negatives, so type 3 costs 2 bytes and type -1 costs 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, this.type);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      // A present score always adds 5 bytes, whatever its value, including 0.
      size += com.google.protobuf.CodedOutputStream
        .computeFloatSize(12, this.score);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(13, getSummaryBytes());
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(14, getCreatorBytes());
    }
    // Unknown fields are counted so that the total matches exactly what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    // This stores the total only after the full sum, so a size that has not been computed yet
    // stays -1.
    memoizedSerializedSize = size;
    return size;
  }

  public static ExamInfo2Builder newBuilder() {
    return ExamInfo2Builder.create();
  }
  @Override
  public ExamInfo2Builder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public ExamInfo2Builder toBuilder() {
    // The new builder starts with only the present fields and the unknown fields; unset fields
    // keep the builder's own defaults.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ExamInfo2Builder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
