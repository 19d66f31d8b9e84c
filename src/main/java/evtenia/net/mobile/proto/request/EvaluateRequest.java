/*
 * A protobuf message of four optional integer fields: an int64 courseId and int32 type, sequence
 * and level, with presence bits 0x1 to 0x8 in bitField. EvaluateRequestBuilder sets the
 * package-private fields in buildPartial and decodes input for parseFrom. writeTo emits present
 * fields in field-number order, followed by retained unknown fields.
 */
package evtenia.net.mobile.proto.request;

public final class EvaluateRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Its static block sets zero values without raising any bit, so it represents an empty message.
   */
  private static final EvaluateRequest defaultInstance = new EvaluateRequest();
  static {
    defaultInstance.initFields();
  }

  private EvaluateRequest() {
  }
  EvaluateRequest(final EvaluateRequestBuilder builder) {
    super(builder);
  }

  public static EvaluateRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public EvaluateRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.evaluateRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.evaluateRequestFieldAccessorTable;
  }

  /**
   * Getters return the stored value regardless of the bit. An unset level therefore reads as 0,
   * just like a level explicitly set to 0; only hasX tells them apart.
   */
  int bitField;
  long courseId;
  public boolean hasCourseId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getCourseId() {
    return courseId;
  }

  int type;
  public boolean hasType() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getType() {
    return type;
  }

  int sequence;
  public boolean hasSequence() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public int getSequence() {
    return sequence;
  }

  int level;
  public boolean hasLevel() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getLevel() {
    return level;
  }

  private void initFields() {
    courseId = 0L;
    type = 0;
    sequence = 0;
    level = 0;
  }
  /**
   * The memo byte is -1 when unchecked and 1 when initialized. With no required fields it always
   * ends at 1.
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
    // Called for its side effect of memoizing the size before any bytes are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.type);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, this.sequence);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.level);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. Example: courseId 1, type 2, sequence 3 and level 4 each take a tag
   * byte and a one-byte varint, for 8 bytes in total. A negative value takes ten varint bytes.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.type);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.sequence);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.level);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static EvaluateRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Decodes through a new builder; the cast covers the raw type returned by the inherited
    // mergeFrom(byte[]).
    return EvaluateRequestBuilder.buildParsed((EvaluateRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static EvaluateRequestBuilder newBuilder() {
    return EvaluateRequestBuilder.create();
  }
  @Override
  public EvaluateRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public EvaluateRequestBuilder toBuilder() {
    // Carries over only the fields whose presence bit is set, plus unknown fields.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected EvaluateRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
