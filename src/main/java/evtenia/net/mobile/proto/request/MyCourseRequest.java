/*
 * Carries a course query with four optional fields: start (1), channel (2), keyword text (3) and
 * type (4). Their presence bits are 0x01, 0x02, 0x04 and 0x08 in bitField. MyCourseRequestBuilder
 * fills the package-private fields in buildPartial, and parseFrom goes through the builder's
 * stream merge and buildParsed. writeTo emits only present fields, in field order, after
 * getSerializedSize has memoized the length and turned keyword into bytes.
 */
package evtenia.net.mobile.proto.request;

public final class MyCourseRequest extends
    com.google.protobuf.GeneratedMessage {
  private static final MyCourseRequest defaultInstance = new MyCourseRequest();
  static {
    defaultInstance.initFields();
  }

  private MyCourseRequest() {
  }
  MyCourseRequest(final MyCourseRequestBuilder builder) {
    super(builder);
  }

  public static MyCourseRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public MyCourseRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.myCourseRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.myCourseRequestFieldAccessorTable;
  }

  int bitField;
  /**
   * The int getters return 0 when unset; the has methods tell an explicit 0 apart from absence.
   */
  int start;
  public boolean hasStart() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getStart() {
    return start;
  }

  int channel;
  public boolean hasChannel() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getChannel() {
    return channel;
  }

  Object keyword;
  public boolean hasKeyword() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  /**
   * Decodes bytes as UTF-8 and caches the String only if the bytes are valid; invalid input keeps
   * its original bytes for writing.
   */
  public String getKeyword() {
    final Object ref = keyword;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        keyword = s;
      }
      return s;
    }
  }
  /**
   * Replaces a String keyword with its UTF-8 bytes, so the size and write calls encode it only
   * once.
   */
  private com.google.protobuf.ByteString getKeywordBytes() {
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

  int type;
  public boolean hasType() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getType() {
    return type;
  }

  private void initFields() {
    start = 0;
    channel = 0;
    keyword = "";
    type = 0;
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
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      // writeInt32 sign-extends negative values, so a negative start, channel or type takes ten
      // bytes on the wire.
      output.writeInt32(1, this.start);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.channel);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getKeywordBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.type);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  /**
   * Worked size: start 300 costs a 1-byte tag plus a 2-byte varint, 3 in all; keyword "abc" costs
   * 1 + 1 + 3 = 5; type 2 costs 1 + 1 = 2. The total is 10 plus unknown fields, cached after the
   * first call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, this.start);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.channel);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getKeywordBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.type);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The cast is needed because the inherited byte-array mergeFrom is not typed to
   * MyCourseRequestBuilder; buildParsed reports an incomplete message as
   * InvalidProtocolBufferException.
   */
  public static MyCourseRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return MyCourseRequestBuilder.buildParsed((MyCourseRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static MyCourseRequestBuilder newBuilder() {
    return MyCourseRequestBuilder.create();
  }
  @Override
  public MyCourseRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public MyCourseRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected MyCourseRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
