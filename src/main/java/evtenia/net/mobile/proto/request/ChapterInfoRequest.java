/*
 * Immutable protocol buffer message with four optional fields: courseId as int64 (field 1), type
 * as int32 (field 2), tag as a string (field 3) and seq as int32 (field 4).
 * ChapterInfoRequestBuilder fills its package-private fields and presence bits in buildPartial,
 * and parseFrom decodes bytes through that builder. The presence bits, not the values, decide what
 * hasX reports and what is serialized, so an unset courseId reads as 0 but is not written.
 * Descriptor and reflection table are taken from RequestProto.
 */
package evtenia.net.mobile.proto.request;

public final class ChapterInfoRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Empty instance with no presence bits; it is returned by getDefaultInstance and compared by
   * identity in the builder's mergeFrom.
   */
  private static final ChapterInfoRequest defaultInstance = new ChapterInfoRequest();
  static {
    defaultInstance.initFields();
  }

  private ChapterInfoRequest() {
  }
  ChapterInfoRequest(final ChapterInfoRequestBuilder builder) {
    super(builder);
  }

  public static ChapterInfoRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ChapterInfoRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.chapterInfoRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.chapterInfoRequestFieldAccessorTable;
  }

  /**
   * Bit 0x1 is courseId, 0x2 type, 0x4 tag and 0x8 seq; each hasX tests one bit.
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

  /**
   * Either a String or a ByteString; getTag and getTagBytes each convert on demand and store the
   * converted form back.
   */
  Object tag;
  public boolean hasTag() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getTag() {
    final Object ref = tag;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      // Bytes that are not valid UTF-8 are left as a ByteString so serialization keeps them
      // unchanged; the returned String then contains replacement characters and is rebuilt on
      // every call.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        tag = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTagBytes() {
    final Object ref = tag;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      tag = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  int seq;
  public boolean hasSeq() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getSeq() {
    return seq;
  }

  private void initFields() {
    courseId = 0L;
    type = 0;
    tag = "";
    seq = 0;
  }
  /**
   * -1 means not yet computed; with no required fields the answer is always true, and it is cached
   * as 1.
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
    // Computes and caches the size before any output is written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.type);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getTagBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.seq);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // courseId uses int64 varint sizing: 300 takes 2 bytes plus a 1-byte tag, and a negative id
    // takes the full 10 bytes.
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.type);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // A string costs a tag, a length varint and its bytes: tag "abc" adds 1 + 1 + 3 = 5 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getTagBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.seq);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The library's byte-array mergeFrom drives the builder's stream parser, and buildParsed then
   * reports any initialization failure as InvalidProtocolBufferException.
   */
  public static ChapterInfoRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ChapterInfoRequestBuilder.buildParsed((ChapterInfoRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static ChapterInfoRequestBuilder newBuilder() {
    return ChapterInfoRequestBuilder.create();
  }
  @Override
  public ChapterInfoRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public ChapterInfoRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ChapterInfoRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
