/*
 * Holds one CourseInfoRequest, made up of an int64 id, int32 offset, page and type, and a keyword
 * string, each with a presence bit. It encodes the request to and decodes it from protobuf wire
 * format. parseFrom runs the bytes through CourseInfoBuilder's stream merge and buildParsed.
 * writeTo relies on getSerializedSize, which caches the size and converts the keyword to its byte
 * form. The keyword switches between String and ByteString according to which getter was called
 * last. A shared default instance with zero or "" values and no bits set is the prototype that
 * builders skip when merging.
 */
package evtenia.net.mobile.proto.request;

public final class CourseInfoRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * initFields must run on the default, or its null keyword would make getKeyword() fail instead
   * of returning "".
   */
  private static final CourseInfoRequest defaultInstance = new CourseInfoRequest();
  static {
    defaultInstance.initFields();
  }

  private CourseInfoRequest() {
  }
  /**
   * Values and bitField are assigned by CourseInfoBuilder.buildPartial after this constructor
   * returns.
   */
  CourseInfoRequest(final CourseInfoBuilder builder) {
    super(builder);
  }

  public static CourseInfoRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CourseInfoRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.courseInfoRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.courseInfoRequestFieldAccessorTable;
  }

  int bitField;
  long id;
  /**
   * Distinguishes an explicit id of 0 from an absent one, since getId() returns 0 in both cases.
   */
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  int offset;
  public boolean hasOffset() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getOffset() {
    return offset;
  }

  int page;
  public boolean hasPage() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public int getPage() {
    return page;
  }

  Object keyword;
  public boolean hasKeyword() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  /**
   * Parsed bytes are decoded to String on first call. The String is cached only if the bytes are
   * valid UTF-8; otherwise they are decoded again on every call.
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
   * Encodes the String once and caches the ByteString, which the size and write paths then reuse.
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
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public int getType() {
    return type;
  }

  private void initFields() {
    id = 0L;
    offset = 0;
    page = 0;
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
    // Fills the size cache and the keyword's byte form before writing. Absent fields are skipped
    // and unknown fields are appended last.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.offset);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, this.page);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getKeywordBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, this.type);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed. Example: id 300 alone costs 1 tag byte + 2 varint bytes = 3 bytes.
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
        .computeInt32Size(2, this.offset);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.page);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getKeywordBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, this.type);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static CourseInfoRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The library's mergeFrom(byte[]) returns the library's Builder type, so a cast is needed. It
    // reads through this builder's stream merge, and malformed input raises
    // InvalidProtocolBufferException.
    return CourseInfoBuilder.buildParsed((CourseInfoBuilder) newBuilder().mergeFrom(data));
  }

  public static CourseInfoBuilder newBuilder() {
    return CourseInfoBuilder.create();
  }
  @Override
  public CourseInfoBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public CourseInfoBuilder toBuilder() {
    // Copies only the fields whose bit is set, plus unknown fields.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CourseInfoBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent is not used; a plain new builder is returned.
    return newBuilder();
  }
}
