/*
 * A protobuf message with six optional fields, five int64 (courseId, chapterId, studyTime,
 * timestamp and startTime) and one int32 courseType, each with a presence bit in bitField. An
 * EvaluationRequestBuilder fills the package-private fields and backs parseFrom. writeTo and
 * getSerializedSize walk the fields in number order, touching only those whose bit is set. They
 * then add unknown fields retained from parsing.
 */
package evtenia.net.mobile.proto.request;

public final class EvaluationRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The static block gives it zero values with no presence bits, making it the empty prototype
   * returned by getDefaultInstance.
   */
  private static final EvaluationRequest defaultInstance = new EvaluationRequest();
  static {
    defaultInstance.initFields();
  }

  private EvaluationRequest() {
  }
  EvaluationRequest(final EvaluationRequestBuilder builder) {
    super(builder);
  }

  public static EvaluationRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public EvaluationRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.evaluationRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.evaluationRequestFieldAccessorTable;
  }

  /**
   * Bits are 0x1 courseId, 0x2 chapterId, 0x4 studyTime, 0x8 timestamp, 0x10 courseType and 0x20
   * startTime. Getters return 0 for unset fields, so hasX is needed to tell unset from zero.
   */
  int bitField;
  long courseId;
  public boolean hasCourseId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getCourseId() {
    return courseId;
  }

  long chapterId;
  public boolean hasChapterId() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public long getChapterId() {
    return chapterId;
  }

  long studyTime;
  public boolean hasStudyTime() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public long getStudyTime() {
    return studyTime;
  }

  long timestamp;
  public boolean hasTimestamp() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public long getTimestamp() {
    return timestamp;
  }

  int courseType;
  public boolean hasCourseType() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public int getCourseType() {
    return courseType;
  }

  long startTime;
  public boolean hasStartTime() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public long getStartTime() {
    return startTime;
  }

  /**
   * Within this class it runs only from the static block, for the default instance; it sets values
   * but leaves every presence bit clear.
   */
  private void initFields() {
    courseId = 0L;
    chapterId = 0L;
    studyTime = 0L;
    timestamp = 0L;
    courseType = 0;
    startTime = 0L;
  }
  /**
   * -1 means unchecked and 1 means initialized. There are no required fields, so the answer is
   * always true.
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
    // Memoizes the size before writing; the writes themselves do not read it.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, this.chapterId);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, this.studyTime);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, this.timestamp);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, this.courseType);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeInt64(6, this.startTime);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Computed once and reused, with -1 meaning not yet computed. Example: courseId 1 takes 2 bytes
   * (tag and one varint byte) and timestamp 1,000,000 takes 4 (tag and a three-byte varint). With
   * only those two set, the size is 6.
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
        .computeInt64Size(2, this.chapterId);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, this.studyTime);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, this.timestamp);
    }
    // courseType is sized as int32, yet a negative value still costs ten varint bytes plus its
    // tag, the same as an int64.
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, this.courseType);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, this.startTime);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static EvaluationRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Decodes through a fresh builder; buildParsed reports an uninitialized result as
    // InvalidProtocolBufferException.
    return EvaluationRequestBuilder.buildParsed((EvaluationRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static EvaluationRequestBuilder newBuilder() {
    return EvaluationRequestBuilder.create();
  }
  @Override
  public EvaluationRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public EvaluationRequestBuilder toBuilder() {
    // Only present fields and unknown fields reach the new builder, so unset fields there keep
    // their defaults and clear bits.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected EvaluationRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
