/*
 * Immutable message holding an optional 64-bit id and an optional 32-bit type, with presence
 * tracked in bitField (0x1 id, 0x2 type). Instances come from QuestionRequestBuilder.buildPartial,
 * or from parseFrom, which decodes bytes through a fresh builder and buildParsed. The shared
 * default instance has no bits set. writeTo and getSerializedSize emit only fields whose bits are
 * set, then any unknown fields kept from parsing.
 */
package evtenia.net.mobile.proto.request;

public final class QuestionRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Created before the static block runs initFields, so the default carries zeros and an empty
   * bitField.
   */
  private static final QuestionRequest defaultInstance = new QuestionRequest();
  static {
    defaultInstance.initFields();
  }

  private QuestionRequest() {
  }
  QuestionRequest(final QuestionRequestBuilder builder) {
    super(builder);
  }

  public static QuestionRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public QuestionRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.questionRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.questionRequestFieldAccessorTable;
  }

  /**
   * Package-private so the builder's buildPartial can fill fields and bits directly.
   */
  int bitField;
  long id;
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  int type;
  public boolean hasType() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getType() {
    return type;
  }

  private void initFields() {
    id = 0L;
    type = 0;
  }
  /**
   * -1 means not yet computed; with no required fields the result is cached as 1, meaning true.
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
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.type);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Computed once and never reset, which depends on the fields staying unchanged after the builder
   * hands the message out. Example: only id set to 300 gives 1 tag byte plus 2 varint bytes, so 3.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.type);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static QuestionRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // mergeFrom(byte[]) returns the base builder type, hence the cast; buildParsed reports an
    // incomplete result as InvalidProtocolBufferException.
    return QuestionRequestBuilder.buildParsed((QuestionRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static QuestionRequestBuilder newBuilder() {
    return QuestionRequestBuilder.create();
  }
  @Override
  public QuestionRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public QuestionRequestBuilder toBuilder() {
    // Only set fields are copied, so hasId on a rebuilt message matches this one.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected QuestionRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent is ignored; the new builder is not linked to any enclosing builder.
    return newBuilder();
  }
}
