/*
 * Holds an immutable item record as a protocol buffer message with seven optional fields: a 64-bit
 * id and six strings, described by the descriptor and accessor table in ItemProto. It follows the
 * same scheme as CourseInfo: a shared default instance with empty values, a package-private
 * constructor taking a DataBuilder, and one presence bit per field in bitField. String fields
 * convert lazily between String and ByteString, and the size and initialization results are
 * memoized. writeTo emits the set fields in field-number order, followed by unknown fields.
 */
package evtenia.net.course.proto;

public final class CourseItem extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared instance with bitField 0, returned by both default-instance methods; the static block
   * gives it zero and empty values.
   */
  private static final CourseItem defaultInstance = new CourseItem();
  static {
    defaultInstance.initFields();
  }

  private CourseItem() {
  }
  /**
   * Fields keep Java defaults, null for the string slots, until code in the package assigns them.
   * Every string slot must hold a String or ByteString before its getter is used.
   */
  CourseItem(final DataBuilder builder) {
    super(builder);
  }

  public static CourseItem getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CourseItem getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ItemProto.descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ItemProto.internalFieldAccessorTable;
  }

  /**
   * Bits 0x1 to 0x40 mark id, name, url, type, format, author and cover in that order. Their wire
   * field numbers are 1, 2, 3, 4, 6, 7 and 9, so bit and field number diverge from format onward.
   */
  int bitField;
  long id;
  public boolean hasId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getId() {
    return id;
  }

  Object name;
  public boolean hasName() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Returns the String directly, or decodes the stored bytes and caches the String only for valid
   * UTF-8, so malformed bytes are written back unchanged. The url, type, format, author and cover
   * accessors work the same way.
   */
  public String getName() {
    final Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Encodes a String once and keeps the ByteString in its place for later size and write passes.
   */
  private com.google.protobuf.ByteString getNameBytes() {
    final Object ref = name;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object url;
  public boolean hasUrl() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getUrl() {
    final Object ref = url;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        url = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getUrlBytes() {
    final Object ref = url;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      url = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object type;
  public boolean hasType() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public String getType() {
    final Object ref = type;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        type = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTypeBytes() {
    final Object ref = type;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      type = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object format;
  public boolean hasFormat() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getFormat() {
    final Object ref = format;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        format = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getFormatBytes() {
    final Object ref = format;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      format = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object author;
  public boolean hasAuthor() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public String getAuthor() {
    final Object ref = author;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        author = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getAuthorBytes() {
    final Object ref = author;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      author = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object cover;
  public boolean hasCover() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public String getCover() {
    final Object ref = cover;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        cover = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getCoverBytes() {
    final Object ref = cover;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      cover = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Called only from the static block, for the default instance.
   */
  private void initFields() {
    id = 0L;
    name = "";
    url = "";
    type = "";
    format = "";
    author = "";
    cover = "";
  }
  /**
   * No field is required: the first call records 1 and every call returns true.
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
    // Fills the size cache and, through the getXBytes calls, turns String fields into cached
    // ByteStrings before writing.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.id);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getUrlBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getTypeBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      // format is field 6, so its tag byte is (6 << 3) | 2 = 50.
      output.writeBytes(6, getFormatBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBytes(7, getAuthorBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      // cover is field 9, giving tag byte (9 << 3) | 2 = 74.
      output.writeBytes(9, getCoverBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed. It is never cleared here, so the fields must stay unchanged once a size
   * has been taken.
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
      // A name of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getUrlBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getTypeBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getFormatBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getAuthorBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(9, getCoverBytes());
    }
    // Unknown fields are included because writeTo also emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The builder comes from DataBuilder.create(); toBuilder merges this message into such a fresh
   * builder.
   */
  public static DataBuilder newBuilder() {
    return DataBuilder.create();
  }
  @Override
  public DataBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public DataBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  /**
   * The parent argument is not passed on; this returns the same builder as newBuilder().
   */
  @Override
  protected DataBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
