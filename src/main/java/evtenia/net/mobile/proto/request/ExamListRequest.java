/*
 * Immutable request carrying a course id, page index, page size and sort type, with has-methods
 * backed by one bitField so that a field set to zero can be told apart from one never set.
 * Instances come from ExamListRequestBuilder or from parseFrom, which fills a builder from bytes
 * and finishes through buildParsed. writeTo emits only the flagged fields and then any kept
 * unknown fields, and getSerializedSize caches its total on first use.
 */
package evtenia.net.mobile.proto.request;

public final class ExamListRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance: its bitField stays 0, so every has-method reports false, and the static
   * block sets all values to zero.
   */
  private static final ExamListRequest defaultInstance = new ExamListRequest();
  static {
    defaultInstance.initFields();
  }

  private ExamListRequest() {
  }
  ExamListRequest(final ExamListRequestBuilder builder) {
    super(builder);
  }

  public static ExamListRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ExamListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.examListRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.examListRequestFieldAccessorTable;
  }

  /**
   * The builder's buildPartial fills these package-level fields; they must not change once
   * getSerializedSize has cached a size, or the cached total no longer matches what writeTo emits.
   */
  int bitField;
  long courseId;
  public boolean hasCourseId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getCourseId() {
    return courseId;
  }

  int pageIndex;
  public boolean hasPageIndex() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getPageIndex() {
    return pageIndex;
  }

  int pageSize;
  public boolean hasPageSize() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public int getPageSize() {
    return pageSize;
  }

  int sortType;
  public boolean hasSortType() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getSortType() {
    return sortType;
  }

  private void initFields() {
    courseId = 0L;
    pageIndex = 0;
    pageSize = 0;
    sortType = 0;
  }
  /**
   * -1 means not yet checked and 1 means initialized; with no required fields the first call
   * records 1 and later calls return it directly.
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
    // Fields 1 to 4 are written in ascending order; int32 fields use plain varints, so a negative
    // page index, size or sort type takes ten bytes.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, this.pageIndex);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, this.pageSize);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, this.sortType);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: with only courseId = 300 set, the total is 1 tag byte plus 2 varint bytes, so 3,
    // plus the size of any unknown fields.
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, this.pageIndex);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.pageSize);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, this.sortType);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static ExamListRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The cast is needed because the inherited mergeFrom(byte[]) returns the base builder type;
    // buildParsed then reports an uninitialized result as InvalidProtocolBufferException.
    return ExamListRequestBuilder.buildParsed((ExamListRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static ExamListRequestBuilder newBuilder() {
    return ExamListRequestBuilder.create();
  }
  @Override
  public ExamListRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public ExamListRequestBuilder toBuilder() {
    // Copies only present fields and unknown fields into a new builder, so edits made there never
    // reach this message.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ExamListRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
