/*
 * Immutable protobuf message holding an optional ResultHeader (field 1), seven optional string
 * fields in fields 2 to 8 (status, strategyName, remark, strategyScore, standardScore,
 * currentScore, examScore) and a repeated condition list (field 9). Each string is stored as an
 * Object holding either a String or a ByteString and is converted lazily. The public getter
 * decodes bytes to text, and the private byte getter encodes text for writeTo and
 * getSerializedSize; each stores its conversion back into the field when it can. bitField gives
 * one presence bit per optional field. Parsing and building go through ScoreStrategyBuilder, and
 * the serialized size is computed once and cached.
 */
package evtenia.net.course.proto;

public final class ScoreStrategy extends
    com.google.protobuf.GeneratedMessage {
  private static final ScoreStrategy defaultInstance = new ScoreStrategy();
  static {
    defaultInstance.initFields();
  }

  private ScoreStrategy() {
  }
  ScoreStrategy(final ScoreStrategyBuilder builder) {
    super(builder);
  }

  public static ScoreStrategy getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ScoreStrategy getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.scoreStrategyDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.scoreStrategyFieldAccessorTable;
  }

  /**
   * Presence bits, doubling from field to field: 0x1 header, 0x2 status, 0x4 strategyName, 0x8
   * remark, 0x10 strategyScore, 0x20 standardScore, 0x40 currentScore, 0x80 examScore. The
   * condition list has no bit; an empty list simply writes nothing.
   */
  int bitField;
  ResultHeader header;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public ResultHeader getHeader() {
    return header;
  }

  /**
   * Holds either a String or a ByteString; the two getters below switch it between the two forms,
   * so its type at any moment depends on which getter ran last.
   */
  Object status;
  public boolean hasStatus() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public String getStatus() {
    final Object ref = status;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      // The decoded text replaces the bytes only when they are valid UTF-8. For invalid input,
      // toStringUtf8 substitutes replacement characters, so keeping the raw bytes lets
      // getStatusBytes and writeTo emit the original bytes rather than the altered text.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        status = s;
      }
      return s;
    }
  }
  /**
   * Encodes a String once and stores the resulting ByteString, so repeated sizing and writing
   * reuse it. Example: status "ab" becomes two bytes, and computeBytesSize(2, ...) counts one tag
   * byte, one length byte and two data bytes, 4 in all.
   */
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
   * Field 3 with presence bit 0x4, using the same String-or-ByteString storage and caching as
   * status.
   */
  Object strategyName;
  public boolean hasStrategyName() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getStrategyName() {
    final Object ref = strategyName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        strategyName = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getStrategyNameBytes() {
    final Object ref = strategyName;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      strategyName = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 4 with presence bit 0x8; getRemark and getRemarkBytes follow the same two-way lazy
   * conversion as the status getters.
   */
  Object remark;
  public boolean hasRemark() {
    return ((bitField & 0x00000008) == 0x00000008);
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
   * Field 5 with presence bit 0x10; it is kept as text like the other strings, and no numeric
   * check is made on get or write.
   */
  Object strategyScore;
  public boolean hasStrategyScore() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getStrategyScore() {
    final Object ref = strategyScore;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        strategyScore = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getStrategyScoreBytes() {
    final Object ref = strategyScore;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      strategyScore = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 6 with presence bit 0x20; text-valued, with the same lazy conversion.
   */
  Object standardScore;
  public boolean hasStandardScore() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public String getStandardScore() {
    final Object ref = standardScore;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        standardScore = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getStandardScoreBytes() {
    final Object ref = standardScore;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      standardScore = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 7 with presence bit 0x40; text-valued, like the other score fields.
   */
  Object currentScore;
  public boolean hasCurrentScore() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public String getCurrentScore() {
    final Object ref = currentScore;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        currentScore = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getCurrentScoreBytes() {
    final Object ref = currentScore;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      currentScore = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 8 with presence bit 0x80, the last of the string fields.
   */
  Object examScore;
  public boolean hasExamScore() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public String getExamScore() {
    final Object ref = examScore;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        examScore = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getExamScoreBytes() {
    final Object ref = examScore;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      examScore = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 9, repeated messages with no presence bit; the elements are untyped here and are cast to
   * MessageLite when written or sized, so each element must be a message.
   */
  java.util.List condition;
  public java.util.List getConditionList() {
    return condition;
  }

  /**
   * Sets the defaults on the shared default instance: empty strings and an empty immutable list.
   * bitField stays 0, so every has method there reports false while the string getters return ""
   * rather than null.
   */
  private void initFields() {
    header = ResultHeader.getDefaultInstance();
    status = "";
    strategyName = "";
    remark = "";
    strategyScore = "";
    standardScore = "";
    currentScore = "";
    examScore = "";
    condition = java.util.Collections.emptyList();
  }
  /**
   * Caches the answer in memoizedIsInitialized; no field is checked, so the result is always true.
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
    // Sizes are cached first. Then fields are written in field-number order: optional fields only
    // when present, each condition element in list order, and unknown fields last. Strings go out
    // as raw bytes through the byte getters, which may convert the field in place.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, this.header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getStatusBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getStrategyNameBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getRemarkBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getStrategyScoreBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getStandardScoreBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getCurrentScoreBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getExamScoreBytes());
    }
    for (int i = 0; i < condition.size(); i++) {
      output.writeMessage(9, (com.google.protobuf.MessageLite) condition.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means the size has not been computed yet. The byte getters called here also convert string
   * fields to ByteString, so writeTo finds them already encoded.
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
        .computeBytesSize(2, getStatusBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getStrategyNameBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getRemarkBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getStrategyScoreBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getStandardScoreBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getCurrentScoreBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getExamScoreBytes());
    }
    for (int i = 0; i < condition.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, (com.google.protobuf.MessageLite) condition.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Decodes by merging the bytes into a fresh builder and then letting
   * ScoreStrategyBuilder.buildParsed produce the message; the cast narrows the library's general
   * builder return type.
   */
  public static ScoreStrategy parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ScoreStrategyBuilder.buildParsed((ScoreStrategyBuilder) newBuilder().mergeFrom(data));
  }

  public static ScoreStrategyBuilder newBuilder() {
    return ScoreStrategyBuilder.create();
  }
  /**
   * Starts from an empty builder and merges the prototype into it, copying the prototype's set
   * fields.
   */
  public static ScoreStrategyBuilder newBuilder(ScoreStrategy prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public ScoreStrategyBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public ScoreStrategyBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ScoreStrategyBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
