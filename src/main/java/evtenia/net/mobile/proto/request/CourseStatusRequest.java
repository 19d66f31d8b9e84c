/*
 * A protobuf message with three optional fields: an int64 courseId, an int32 value and content
 * text, each tracked by a presence bit in bitField. CourseStatusRequestBuilder fills the
 * package-private fields in buildPartial and also backs parseFrom. Serialization writes only
 * fields whose bit is set, in field-number order, then unknown fields retained from parsing.
 */
package evtenia.net.mobile.proto.request;

public final class CourseStatusRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The static block gives it default values but no presence bits, so it stands for an empty
   * message.
   */
  private static final CourseStatusRequest defaultInstance = new CourseStatusRequest();
  static {
    defaultInstance.initFields();
  }

  private CourseStatusRequest() {
  }
  CourseStatusRequest(final CourseStatusRequestBuilder builder) {
    super(builder);
  }

  public static CourseStatusRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CourseStatusRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.courseStatusRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.courseStatusRequestFieldAccessorTable;
  }

  /**
   * Bits are 0x1 courseId, 0x2 value and 0x4 content. Getters ignore the bits and return 0 or
   * empty for unset fields, so use hasX to tell them apart.
   */
  int bitField;
  long courseId;
  public boolean hasCourseId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getCourseId() {
    return courseId;
  }

  int value;
  public boolean hasValue() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getValue() {
    return value;
  }

  /**
   * Either a String or a ByteString; the getters convert on demand and keep the converted form.
   */
  Object content;
  public boolean hasContent() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getContent() {
    final Object ref = content;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      // Invalid UTF-8 is left as a ByteString, so re-serializing keeps the original bytes.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        content = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getContentBytes() {
    final Object ref = content;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      content = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    courseId = 0L;
    value = 0;
    content = "";
  }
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
    // Caches the size and leaves content in ByteString form, so writeBytes below does not
    // re-encode it.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.value);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getContentBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: courseId 300 costs 3 bytes (tag plus two varint bytes) and value 1 costs 2, for 5 in
   * total. A negative int64 or int32 costs 11 bytes with its tag.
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
        .computeInt32Size(2, this.value);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getContentBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static CourseStatusRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Decodes through a fresh builder; the cast covers the raw return type of the inherited
    // mergeFrom(byte[]).
    return CourseStatusRequestBuilder.buildParsed((CourseStatusRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static CourseStatusRequestBuilder newBuilder() {
    return CourseStatusRequestBuilder.create();
  }
  @Override
  public CourseStatusRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public CourseStatusRequestBuilder toBuilder() {
    // Copies only present fields and unknown fields into a new builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CourseStatusRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
