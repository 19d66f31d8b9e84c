/*
 * Immutable message with four optional fields: startIndex, clientType and queryType as 32-bit
 * ints, and a keyword string. Each has a presence bit (0x1, 0x2, 0x4, 0x8), and only set fields
 * are serialized, in field-number order 1 to 4. keyword is stored as either a String or a
 * ByteString and converted lazily; getKeyword and getKeywordBytes each cache the form they
 * produce. Instances come from SortInfoBuilder or parseFrom, and the serialized size is computed
 * once.
 */
package evtenia.net.mobile.proto.request;

public final class SortInfo extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The static block fills the default with zeros and an empty keyword; no bits are set.
   */
  private static final SortInfo defaultInstance = new SortInfo();
  static {
    defaultInstance.initFields();
  }

  private SortInfo() {
  }
  SortInfo(final SortInfoBuilder builder) {
    super(builder);
  }

  public static SortInfo getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public SortInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.sortInfoDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.sortInfoFieldAccessorTable;
  }

  /**
   * 0x1 startIndex, 0x2 clientType, 0x4 keyword, 0x8 queryType.
   */
  int bitField;
  int startIndex;
  public boolean hasStartIndex() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getStartIndex() {
    return startIndex;
  }

  int clientType;
  public boolean hasClientType() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getClientType() {
    return clientType;
  }

  /**
   * Holds either a String or a ByteString; the two getters swap between them as needed.
   */
  Object keyword;
  public boolean hasKeyword() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getKeyword() {
    final Object ref = keyword;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // Decoding is lossy for malformed bytes, so the String is cached only when the bytes are
      // valid UTF-8. Otherwise the original bytes stay in place for serialization and each call
      // decodes again.
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        keyword = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getKeywordBytes() {
    // Encodes a String once and caches the resulting ByteString, so the serializer does not
    // re-encode on every call.
    final Object ref = keyword;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      keyword = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  int queryType;
  public boolean hasQueryType() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getQueryType() {
    return queryType;
  }

  private void initFields() {
    startIndex = 0;
    clientType = 0;
    keyword = "";
    queryType = 0;
  }
  /**
   * -1 means unknown; cached as 1 on first call since no field is required.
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
    // Fills the size cache before writing.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, this.startIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.clientType);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // Written from the byte form, which also leaves the cached ByteString in keyword.
      output.writeBytes(3, getKeywordBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.queryType);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: startIndex 0 set and keyword "abc" set: field 1 costs 2 bytes, and field 3 costs 1
   * tag plus 1 length plus 3 bytes, 5, giving 7 before unknown fields.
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
        .computeInt32Size(2, this.clientType);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getKeywordBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.queryType);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static SortInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Casts to SortInfoBuilder; buildParsed turns an incomplete result into
    // InvalidProtocolBufferException.
    return SortInfoBuilder.buildParsed((SortInfoBuilder) newBuilder().mergeFrom(data));
  }

  public static SortInfoBuilder newBuilder() {
    return SortInfoBuilder.create();
  }
  @Override
  public SortInfoBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public SortInfoBuilder toBuilder() {
    // Copies set fields into a new builder so presence is preserved.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected SortInfoBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent is ignored and a detached builder returned.
    return newBuilder();
  }
}
