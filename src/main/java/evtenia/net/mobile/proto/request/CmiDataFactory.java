/*
 * Holds one CmiData record, made up of four int64 values, four string values and three int32
 * values, each with a presence bit, and turns it into protobuf wire format. Values arrive only
 * through CmiDataBuilder.buildPartial, which writes the package-private fields directly after the
 * constructor runs. writeTo first calls getSerializedSize, which computes and caches the byte
 * count. It then writes only the fields whose bit is set, in field-number order, followed by any
 * unknown fields. String fields are stored as either String or ByteString, and their getters
 * switch a field to the form last requested. A shared default instance, with zero or "" values and
 * no bits set, serves as the prototype and as the merge source that builders skip.
 */
package evtenia.net.mobile.proto.request;

public final class CmiDataFactory extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The private constructor leaves the Object fields null, so initFields must run before the
   * default is used. Otherwise getScore() on the default would fail decoding null instead of
   * returning "".
   */
  private static final CmiDataFactory defaultInstance = new CmiDataFactory();
  static {
    defaultInstance.initFields();
  }

  private CmiDataFactory() {
  }
  /**
   * The library constructor takes the unknown fields from the builder; buildPartial assigns the
   * field values and bitField afterwards.
   */
  CmiDataFactory(final CmiDataBuilder builder) {
    super(builder);
  }

  public static CmiDataFactory getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public CmiDataFactory getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.cmiDataFactoryDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.cmiDataFactoryFieldAccessorTable;
  }

  /**
   * Presence bits use the same layout as CmiDataBuilder.bitField. They are written only by
   * buildPartial.
   */
  int bitField;
  long chapterId;
  /**
   * The getter alone cannot tell an explicit 0 from an unset field, because both return 0; this
   * bit tells them apart.
   */
  public boolean hasChapterId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getChapterId() {
    return chapterId;
  }

  long startTime;
  public boolean hasStartTime() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public long getStartTime() {
    return startTime;
  }

  long endTime;
  public boolean hasEndTime() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public long getEndTime() {
    return endTime;
  }

  long fileId;
  public boolean hasFileId() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public long getFileId() {
    return fileId;
  }

  Object score;
  public boolean hasScore() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  /**
   * A ByteString from parsing is decoded on demand. The decoded String is cached only when the
   * bytes are valid UTF-8. Invalid bytes stay as ByteString, so they are decoded again on every
   * call, and writeTo still sends the original bytes.
   */
  public String getScore() {
    final Object ref = score;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        score = s;
      }
      return s;
    }
  }
  /**
   * This reverses the getter's caching: a String is encoded to UTF-8 once and the ByteString
   * replaces it. Size computation and writeTo both use this form.
   */
  private com.google.protobuf.ByteString getScoreBytes() {
    final Object ref = score;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      score = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object location;
  public boolean hasLocation() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public String getLocation() {
    final Object ref = location;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        location = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getLocationBytes() {
    final Object ref = location;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      location = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object status;
  public boolean hasStatus() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public String getStatus() {
    final Object ref = status;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        status = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getStatusBytes() {
    final Object ref = status;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      status = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  int studyTime;
  public boolean hasStudyTime() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public int getStudyTime() {
    return studyTime;
  }

  int sessionCount;
  public boolean hasSessionCount() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public int getSessionCount() {
    return sessionCount;
  }

  int finished;
  public boolean hasFinished() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  public int getFinished() {
    return finished;
  }

  Object suspendData;
  public boolean hasSuspendData() {
    return ((bitField & 0x00000400) == 0x00000400);
  }
  public String getSuspendData() {
    final Object ref = suspendData;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        suspendData = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getSuspendDataBytes() {
    final Object ref = suspendData;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      suspendData = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Defaults that match the builder's initial values. The default instance is the only caller.
   */
  private void initFields() {
    chapterId = 0L;
    startTime = 0L;
    endTime = 0L;
    fileId = 0L;
    score = "";
    location = "";
    status = "";
    studyTime = 0;
    sessionCount = 0;
    finished = 0;
    suspendData = "";
  }
  /**
   * Cache of the completeness check: -1 means not yet computed, 1 means true. With no required
   * fields the result is always true.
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
    // Called for its side effects: it caches the total size and converts each set string field to
    // ByteString, so the writes below reuse those bytes.
    getSerializedSize();
    // Each field is written only when its bit is set. An unset field adds no bytes, and a parser
    // then sees it as absent.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.chapterId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, this.startTime);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, this.endTime);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, this.fileId);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getScoreBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getLocationBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getStatusBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, this.studyTime);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, this.sessionCount);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, this.finished);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.writeBytes(11, getSuspendDataBytes());
    }
    // Unknown fields kept from parsing or merging are appended after the known ones, so they are
    // passed through unchanged.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The cached value becomes stale if field values change after the
   * first call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // The int64 size includes the one-byte tag for fields 1 to 11. Example: chapterId 5 costs 1
      // + 1 = 2 bytes, and any negative int64 takes a 10-byte varint.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.chapterId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, this.startTime);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, this.endTime);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, this.fileId);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      // A bytes field costs tag + length varint + payload. Example: score "95" is 1 + 1 + 2 = 4
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getScoreBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(6, getLocationBytes());
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getStatusBytes());
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, this.studyTime);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, this.sessionCount);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, this.finished);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(11, getSuspendDataBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each call returns a new, empty builder; builders are not shared.
   */
  public static CmiDataBuilder newBuilder() {
    return CmiDataBuilder.create();
  }
  @Override
  public CmiDataBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public CmiDataBuilder toBuilder() {
    // Only fields whose bit is set, plus unknown fields, are copied, so the builder reproduces
    // this message's presence state.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CmiDataBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent argument is not kept; the result is the same as newBuilder().
    return newBuilder();
  }
}
