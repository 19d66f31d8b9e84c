/*
 * Immutable request with three int fields, startIndex, category and type, each with a presence bit
 * in bitField. Messages come from ListRequestBuilder or from parseFrom, which fills a builder from
 * bytes and finishes through buildParsed. writeTo writes only the flagged fields and then the
 * unknown fields, relying on getSerializedSize to have cached the total first.
 */
package evtenia.net.mobile.proto.request;

public final class ListRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance: bitField is 0, so every has-method is false, and all values are zero.
   */
  private static final ListRequest defaultInstance = new ListRequest();
  static {
    defaultInstance.initFields();
  }

  private ListRequest() {
  }
  ListRequest(final ListRequestBuilder builder) {
    super(builder);
  }

  public static ListRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.listRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.listRequestFieldAccessorTable;
  }

  /**
   * The builder's buildPartial fills these fields; changing them after a size is cached would make
   * that size wrong.
   */
  int bitField;
  int startIndex;
  public boolean hasStartIndex() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getStartIndex() {
    return startIndex;
  }

  int category;
  public boolean hasCategory() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getCategory() {
    return category;
  }

  int type;
  public boolean hasType() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public int getType() {
    return type;
  }

  private void initFields() {
    startIndex = 0;
    category = 0;
    type = 0;
  }
  /**
   * -1 means unchecked and 1 means initialized; nothing is required, so the first call stores 1.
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
    // Caches the size before writing begins.
    getSerializedSize();
    // Presence, not value, decides what is written: an explicit 0 is still emitted, and a negative
    // int32 takes a ten-byte varint.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, this.startIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.category);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, this.type);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: startIndex set to 0 alone costs 1 tag byte plus 1 value byte, so 2; category set to
    // -1 would add 11.
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, this.startIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.category);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.type);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static ListRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The cast is needed because the inherited byte-array mergeFrom returns the base builder type;
    // buildParsed reports an uninitialized result as InvalidProtocolBufferException.
    return ListRequestBuilder.buildParsed((ListRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static ListRequestBuilder newBuilder() {
    return ListRequestBuilder.create();
  }
  @Override
  public ListRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public ListRequestBuilder toBuilder() {
    // Copies present fields and unknown fields into a new, independent builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ListRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
