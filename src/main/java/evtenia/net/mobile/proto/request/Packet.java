/*
 * Holds an immutable message of eight optional fields (title, content, size, status, offset, file
 * name, file type and total size) and turns it into protobuf wire format. Values reach it through
 * PacketBuilder, whose buildPartial copies field values and presence bits into the package-private
 * fields here, or through parseFrom, which runs the builder's stream parser. The bitField records
 * which fields were set, and getSerializedSize and writeTo both emit only those fields. String
 * fields hold either a String or a ByteString and switch between the two lazily, so parsed bytes
 * are decoded only when read and set strings are encoded only when written.
 */
package evtenia.net.mobile.proto.request;

public final class Packet extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty message returned by getDefaultInstance; the private constructor leaves every
   * field unset, so the static block below fills in the defaults.
   */
  private static final Packet defaultInstance = new Packet();
  static {
    defaultInstance.initFields();
  }

  private Packet() {
  }
  /**
   * Used by PacketBuilder.buildPartial, which assigns every field and the bitField right after
   * this constructor returns.
   */
  Packet(final PacketBuilder builder) {
    super(builder);
  }

  public static Packet getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Packet getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.packetDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.packetFieldAccessorTable;
  }

  /**
   * Presence bits, one per field in field-number order: 0x01 title, 0x02 content, 0x04 size, 0x08
   * status, 0x10 offset, 0x20 fileName, 0x40 fileType, 0x80 totalSize; for example, a packet with
   * only title and offset set has 0x11.
   */
  int bitField;
  /**
   * Holds either a String or a ByteString; the two accessors below replace it with whichever form
   * was last needed.
   */
  Object title;
  public boolean hasTitle() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * Returns a stored String as it is, or decodes stored bytes as UTF-8; the decoded String
   * replaces the bytes only when they are valid UTF-8, so invalid bytes stay as read and are
   * written back unchanged.
   */
  public String getTitle() {
    final Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        title = s;
      }
      return s;
    }
  }
  /**
   * Encodes a stored String once and caches the ByteString in the field, so later size computation
   * and writing do not encode it again.
   */
  private com.google.protobuf.ByteString getTitleBytes() {
    final Object ref = title;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same String-or-ByteString handling as title, with presence bit 0x02.
   */
  Object content;
  public boolean hasContent() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public String getContent() {
    final Object ref = content;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        content = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getContentBytes() {
    final Object ref = content;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      content = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * A plain int with presence bit 0x04; getSize returns 0 when the field is unset, so only hasSize
   * tells an unset value from a real zero.
   */
  int size;
  public boolean hasSize() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public int getSize() {
    return size;
  }

  int status;
  public boolean hasStatus() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getStatus() {
    return status;
  }

  /**
   * A 64-bit value with bit 0x10; like totalSize (bit 0x80) it is written as int64, so a negative
   * value takes ten bytes on the wire.
   */
  long offset;
  public boolean hasOffset() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public long getOffset() {
    return offset;
  }

  /**
   * Same String-or-ByteString handling as title, with presence bit 0x20; fileType below uses bit
   * 0x40.
   */
  Object fileName;
  public boolean hasFileName() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public String getFileName() {
    final Object ref = fileName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fileName = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getFileNameBytes() {
    final Object ref = fileName;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      fileName = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object fileType;
  public boolean hasFileType() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public String getFileType() {
    final Object ref = fileType;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fileType = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getFileTypeBytes() {
    final Object ref = fileType;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      fileType = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  long totalSize;
  public boolean hasTotalSize() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public long getTotalSize() {
    return totalSize;
  }

  /**
   * Sets the defaults seen through the default instance: empty strings and zeros. The bitField
   * stays 0, so no field reports as present.
   */
  private void initFields() {
    title = "";
    content = "";
    size = 0;
    status = 0;
    offset = 0L;
    fileName = "";
    fileType = "";
    totalSize = 0L;
  }
  /**
   * -1 means not yet checked; no field is required, so the check always stores 1 and returns true.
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
    // Computes and caches the size before writing; this also passes each set string field through
    // its bytes accessor, so the writes below reuse the cached ByteString.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set; a field
    // whose bit is clear is left out even if its value is not the default.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getContentBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, this.size);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.status);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeInt64(5, this.offset);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getFileNameBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getFileTypeBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeInt64(8, this.totalSize);
    }
    // Unknown fields kept from parsing are written after the known ones, so they survive a parse
    // followed by a re-serialize.
    getUnknownFields().writeTo(output);
  }

  /**
   * Cached total byte count, -1 until first computed; after that the stored value is returned
   * without recounting.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    // This local named size shadows the size field, which is why the int32 field is read as
    // this.size below.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Each bytes term counts the tag, the length prefix and the data; for example, a 5-byte
      // title adds 1 + 1 + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getTitleBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getContentBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.size);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.status);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, this.offset);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getFileNameBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getFileTypeBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, this.totalSize);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static Packet parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // mergeFrom(byte[]) parses through PacketBuilder's stream mergeFrom; buildParsed would then
    // report an uninitialized result as InvalidProtocolBufferException, which cannot happen here
    // because isInitialized always returns true.
    return PacketBuilder.buildParsed((PacketBuilder) newBuilder().mergeFrom(data));
  }

  public static PacketBuilder newBuilder() {
    return PacketBuilder.create();
  }
  @Override
  public PacketBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public PacketBuilder toBuilder() {
    // Starts a builder holding this message's set fields and its unknown fields.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected PacketBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent is not passed on, so the returned builder is the same as one from newBuilder().
    return newBuilder();
  }
}
