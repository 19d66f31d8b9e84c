/*
 * An immutable protobuf message with a long id and seven string fields, each with a presence bit
 * in bitField, from 0x01 for id to 0x80 for duration. Instances come from
 * QuestionnaireItemBuilder.buildPartial, which writes the package-private fields directly, or are
 * the shared default instance. String fields hold either a String or a ByteString and switch
 * lazily: getters decode bytes to a String, the private ...Bytes methods encode to a ByteString,
 * and each caches its result in the field. getSerializedSize memoizes the encoded length, and
 * writeTo emits only the fields whose bits are set, in field-number order, then any unknown
 * fields.
 */
package evtenia.net.course.proto;

public final class QuestionnaireItem extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Built with the private constructor and given defaults in the static block. Its bitField stays
   * 0, so every hasX is false and the getters return "" or 0.
   */
  private static final QuestionnaireItem defaultInstance = new QuestionnaireItem();
  static {
    defaultInstance.initFields();
  }

  private QuestionnaireItem() {
  }
  /**
   * Leaves the fields unset; buildPartial assigns every one of them right after this call, and
   * initFields is not used here.
   */
  QuestionnaireItem(final QuestionnaireItemBuilder builder) {
    super(builder);
  }

  public static QuestionnaireItem getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public QuestionnaireItem getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return QuestionnaireProto.messageDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QuestionnaireProto.fieldAccessorTable;
  }

  /**
   * Package-private so the builder can write it; only buildPartial assigns it.
   */
  int bitField;
  long id;
  /**
   * Tests the bit only; getId returns 0 both for an unset id and for an explicit 0.
   */
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  Object userName;
  public boolean hasUserName() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Cached as a String only when the bytes are valid UTF-8. Otherwise the field keeps the original
   * bytes, so writeTo re-emits them unchanged, and each call decodes them again into a String that
   * may not match them.
   */
  public String getUserName() {
    final Object ref = userName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        userName = s;
      }
      return s;
    }
  }
  /**
   * Encodes once and replaces the field with the ByteString, so getSerializedSize and writeTo
   * reuse it. It does not check the presence bit; its callers do.
   */
  private com.google.protobuf.ByteString getUserNameBytes() {
    final Object ref = userName;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      userName = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 3, bit 0x04. A string like the others, with the same conversions; nothing here parses it
   * as a number.
   */
  Object score;
  public boolean hasScore() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getScore() {
    final Object ref = score;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        score = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getScoreBytes() {
    final Object ref = score;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      score = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 4, bit 0x08, stored as text with no time parsing.
   */
  Object submitTime;
  public boolean hasSubmitTime() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public String getSubmitTime() {
    final Object ref = submitTime;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        submitTime = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getSubmitTimeBytes() {
    final Object ref = submitTime;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      submitTime = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Fields 5 to 8 (status, examTitle, remark, duration) follow the same String/ByteString caching
   * as userName, with bits 0x10 to 0x80.
   */
  Object status;
  public boolean hasStatus() {
    return ((bitField & 0x00000010) == 0x00000010);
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

  Object examTitle;
  public boolean hasExamTitle() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public String getExamTitle() {
    final Object ref = examTitle;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        examTitle = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getExamTitleBytes() {
    final Object ref = examTitle;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      examTitle = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object remark;
  public boolean hasRemark() {
    return ((bitField & 0x00000040) == 0x00000040);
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

  Object duration;
  public boolean hasDuration() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public String getDuration() {
    final Object ref = duration;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        duration = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getDurationBytes() {
    final Object ref = duration;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      duration = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Called only for the default instance; built messages get their values from the builder.
   */
  private void initFields() {
    id = 0L;
    userName = "";
    score = "";
    submitTime = "";
    status = "";
    examTitle = "";
    remark = "";
    duration = "";
  }
  /**
   * -1 means not yet computed, 1 means initialized. With no required fields, the first call stores
   * 1 and later calls return it.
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
    // Called for its side effects: it memoizes the size and converts every set string field to a
    // ByteString before any bytes are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Written as an int64 varint, so a negative id always takes 10 bytes.
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getUserNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getScoreBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getSubmitTimeBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getStatusBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getExamTitleBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getRemarkBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getDurationBytes());
    }
    // Unknown fields go last, after the declared fields 1 to 8.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed. A built message does not change its field values, so the cached size
   * stays valid.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Includes the tag byte. Example: id 300 is a 1-byte tag plus a 2-byte varint, 3 bytes in
      // all.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      // Counts tag, length prefix and bytes. Example: userName "abc" gives 1 + 1 + 3 = 5, so an
      // item with only id 300 and that name measures 8.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getUserNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getScoreBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getSubmitTimeBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getStatusBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getExamTitleBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getRemarkBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getDurationBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static QuestionnaireItemBuilder newBuilder() {
    return QuestionnaireItemBuilder.create();
  }
  @Override
  public QuestionnaireItemBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public QuestionnaireItemBuilder toBuilder() {
    // Copies only fields whose presence bits are set, plus unknown fields, into a new builder.
    return newBuilder().mergeFrom(this);
  }

  /**
   * The parent is ignored; the returned builder is not linked to it.
   */
  @Override
  protected QuestionnaireItemBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
