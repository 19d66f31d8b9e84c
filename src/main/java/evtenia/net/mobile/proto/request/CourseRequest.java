/*
 * A protobuf message with four optional fields: a page index, a page size, keyword text and an int
 * type, with presence tracked by bits in bitField. CourseRequestBuilder.buildPartial fills the
 * package-private fields directly, and parseFrom decodes bytes through that builder. writeTo and
 * getSerializedSize emit only fields whose bit is set, in field-number order. They then add any
 * unknown fields kept from parsing.
 */
package evtenia.net.mobile.proto.request;

public final class CourseRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Built by the private constructor, and the static block then sets field defaults. No presence
   * bit is ever raised, so it serializes to nothing beyond unknown fields.
   */
  private static final CourseRequest defaultInstance = new CourseRequest();
  static {
    defaultInstance.initFields();
  }

  private CourseRequest() {
  }
  CourseRequest(final CourseRequestBuilder builder) {
    super(builder);
  }

  public static CourseRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CourseRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.courseRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.courseRequestFieldAccessorTable;
  }

  /**
   * Bits are 0x1 pageIndex, 0x2 pageSize, 0x4 keyword and 0x8 type. Getters return the stored
   * value even when the bit is clear, so hasX is the only way to tell an unset field from zero.
   */
  int bitField;
  int pageIndex;
  public boolean hasPageIndex() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getPageIndex() {
    return pageIndex;
  }

  int pageSize;
  public boolean hasPageSize() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getPageSize() {
    return pageSize;
  }

  /**
   * Holds either a String or a ByteString; getKeyword and getKeywordBytes convert on demand and
   * cache the form they produce.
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
      final String s = bs.toStringUtf8();
      // Only valid UTF-8 is cached as a String. Otherwise the ByteString stays, so a later writeTo
      // re-emits the original bytes rather than the replacement characters in s.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        keyword = s;
      }
      return s;
    }
  }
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
    pageIndex = 0;
    pageSize = 0;
    keyword = "";
    type = 0;
  }
  /**
   * -1 means not yet checked. With no required fields, the result is always true.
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
    // Memoizes the size and, when keyword is set, converts it to a ByteString through
    // getKeywordBytes, which the write below then reuses.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, this.pageIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.pageSize);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getKeywordBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.type);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Computed once, with -1 marking it unset. Example: pageIndex 5 and keyword "ab" give 2 bytes
   * (tag and a one-byte varint) plus 4 (tag, length and two bytes), for 6 in total. A negative
   * int32 takes a ten-byte varint.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, this.pageIndex);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.pageSize);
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

  public static CourseRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The cast is needed because the inherited mergeFrom(byte[]) returns the raw builder type.
    // buildParsed turns an uninitialized result into InvalidProtocolBufferException.
    return CourseRequestBuilder.buildParsed((CourseRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static CourseRequestBuilder newBuilder() {
    return CourseRequestBuilder.create();
  }
  @Override
  public CourseRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public CourseRequestBuilder toBuilder() {
    // Only fields whose presence bit is set, plus unknown fields, reach the new builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CourseRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
