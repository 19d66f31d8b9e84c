/*
 * Protobuf message for a survey submission: surveyId (int64), clientType (int32), userId (string)
 * and a repeated list of answer messages. It is built by SurveySubmitRequestBuilder or decoded
 * from bytes by parseFrom. Presence bits 0x1 to 0x4 in bitField drive the has-methods and decide
 * which scalars are serialized. userId holds either a String or its UTF-8 bytes and is converted
 * lazily in each direction, with the converted form cached in the field.
 */
package evtenia.net.mobile.proto.request;

public final class SurveySubmitRequest extends
    com.google.protobuf.GeneratedMessage {
  private static final SurveySubmitRequest defaultInstance = new SurveySubmitRequest();
  static {
    defaultInstance.initFields();
  }

  private SurveySubmitRequest() {
  }
  SurveySubmitRequest(final SurveySubmitRequestBuilder builder) {
    super(builder);
  }

  public static SurveySubmitRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public SurveySubmitRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.surveySubmitRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.surveySubmitRequestFieldAccessorTable;
  }

  int bitField;
  long surveyId;
  public boolean hasSurveyId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getSurveyId() {
    return surveyId;
  }

  int clientType;
  public boolean hasClientType() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getClientType() {
    return clientType;
  }

  /**
   * Holds a String after setUserId or a valid UTF-8 decode, and a ByteString after parsing or
   * after getUserIdBytes has encoded it.
   */
  Object userId;
  public boolean hasUserId() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getUserId() {
    final Object ref = userId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      // Only valid UTF-8 is cached as a String. Invalid bytes are decoded again on each call, so
      // the original bytes stay intact for reserialization.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        userId = s;
      }
      return s;
    }
  }
  /**
   * Used by both getSerializedSize and writeTo. Caching the encoded bytes means the string is
   * encoded once, and both calls measure and write the same bytes.
   */
  private com.google.protobuf.ByteString getUserIdBytes() {
    final Object ref = userId;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      userId = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  java.util.List answers;
  public java.util.List getAnswersList() {
    return answers;
  }

  private void initFields() {
    surveyId = 0L;
    clientType = 0;
    userId = "";
    answers = java.util.Collections.emptyList();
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
    // Fills the size caches, including those of the answer entries, whose length prefixes are
    // written below.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.surveyId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      // A negative clientType is sign-extended, so it encodes as a ten-byte varint.
      output.writeInt32(2, this.clientType);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getUserIdBytes());
    }
    // Each answer is written as its own field-4 occurrence, in list order.
    for (int i = 0; i < answers.size(); i++) {
      output.writeMessage(4, (com.google.protobuf.MessageLite) answers.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the cache as empty; afterwards the stored size is returned even if fields change.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.surveyId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.clientType);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getUserIdBytes());
    }
    for (int i = 0; i < answers.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.google.protobuf.MessageLite) answers.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static SurveySubmitRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // mergeFrom(byte[]) decodes the whole array into a fresh builder, and malformed input throws
    // there. The cast is needed because the library method returns the base builder type.
    // buildParsed then reports an incomplete message as InvalidProtocolBufferException.
    return SurveySubmitRequestBuilder.buildParsed((SurveySubmitRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static SurveySubmitRequestBuilder newBuilder() {
    return SurveySubmitRequestBuilder.create();
  }
  @Override
  public SurveySubmitRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public SurveySubmitRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected SurveySubmitRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent argument is ignored; the returned builder is standalone.
    return newBuilder();
  }
}
