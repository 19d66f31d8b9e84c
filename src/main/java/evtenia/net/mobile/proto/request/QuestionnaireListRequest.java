/*
 * Immutable message carrying three optional 32-bit values, startIndex, pageSize and clientType,
 * each with a presence bit (0x1, 0x2, 0x4). It is produced by
 * QuestionnaireListRequestBuilder.buildPartial, or by parseFrom, which runs bytes through a new
 * builder and buildParsed. Serialization writes set fields as field numbers 1 to 3 and appends
 * unknown fields kept from parsing. The byte count is computed once and cached.
 */
package evtenia.net.mobile.proto.request;

public final class QuestionnaireListRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The static block zeroes the default's fields; its bitField stays 0, so every has-method
   * returns false on it.
   */
  private static final QuestionnaireListRequest defaultInstance = new QuestionnaireListRequest();
  static {
    defaultInstance.initFields();
  }

  private QuestionnaireListRequest() {
  }
  QuestionnaireListRequest(final QuestionnaireListRequestBuilder builder) {
    super(builder);
  }

  public static QuestionnaireListRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public QuestionnaireListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.questionnaireListRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.questionnaireListRequestFieldAccessorTable;
  }

  /**
   * Package-private; the builder's buildPartial writes bits and values here directly.
   */
  int bitField;
  int startIndex;
  public boolean hasStartIndex() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getStartIndex() {
    return startIndex;
  }

  int pageSize;
  public boolean hasPageSize() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getPageSize() {
    return pageSize;
  }

  int clientType;
  public boolean hasClientType() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public int getClientType() {
    return clientType;
  }

  private void initFields() {
    startIndex = 0;
    pageSize = 0;
    clientType = 0;
  }
  /**
   * -1 means unknown; the first call caches 1 because nothing is required.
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
    // Populates the size cache before output starts.
    getSerializedSize();
    // Fields go out in field-number order; unset ones are skipped rather than written as 0.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, this.startIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.pageSize);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, this.clientType);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: startIndex 20 and pageSize 10 set, clientType unset: each costs 1 tag byte plus 1
   * varint byte, giving 4 plus unknown fields. A negative int32 is sign-extended and takes 10
   * bytes for the value.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, this.startIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.pageSize);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.clientType);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static QuestionnaireListRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Casts the base builder back to its own type; buildParsed turns an incomplete result into
    // InvalidProtocolBufferException.
    return QuestionnaireListRequestBuilder.buildParsed((QuestionnaireListRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static QuestionnaireListRequestBuilder newBuilder() {
    return QuestionnaireListRequestBuilder.create();
  }
  @Override
  public QuestionnaireListRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public QuestionnaireListRequestBuilder toBuilder() {
    // Copies only set fields into a new builder, so presence survives the round trip.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected QuestionnaireListRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent argument is not used; a detached builder is returned.
    return newBuilder();
  }
}
