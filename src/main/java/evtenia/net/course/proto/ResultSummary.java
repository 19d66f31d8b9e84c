/*
 * Immutable protobuf message holding an optional ResultHeader (field 1), a repeated list of exam
 * entries (field 2) and an optional int32 total (field 3). Instances come either from
 * ResultSummaryBuilder, which fills the package-private fields here, or from parseFrom, which
 * decodes bytes through that builder. bitField records whether header and total are present; the
 * exam list has no presence bit and is written one entry at a time. The serialized size is
 * computed once and cached, and writeTo fills that cache before it writes anything.
 */
package evtenia.net.course.proto;

public final class ResultSummary extends
    com.google.protobuf.GeneratedMessage {
  private static final ResultSummary defaultInstance = new ResultSummary();
  static {
    defaultInstance.initFields();
  }

  private ResultSummary() {
  }
  ResultSummary(final ResultSummaryBuilder builder) {
    super(builder);
  }

  public static ResultSummary getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ResultSummary getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.resultSummaryDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.resultSummaryFieldAccessorTable;
  }

  /**
   * ResultSummaryBuilder.buildPartial sets these presence bits: 0x1 means header was set and 0x2
   * means total was set. hasHeader and hasTotal read them, so an unset field reports false while
   * its getter still returns the default.
   */
  int bitField;
  ResultHeader header;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public ResultHeader getHeader() {
    return header;
  }

  java.util.List exam;
  public java.util.List getExamList() {
    return exam;
  }

  int total;
  public boolean hasTotal() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getTotal() {
    return total;
  }

  private void initFields() {
    header = ResultHeader.getDefaultInstance();
    exam = java.util.Collections.emptyList();
    total = 0;
  }
  /**
   * Cache for isInitialized, where -1 means not yet asked and 1 means true; nothing is checked, so
   * the first call stores 1 and every call returns true.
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
    // Computing the size first fills the size caches of this message and its nested messages, and
    // writeMessage reads those caches for each length prefix below.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, this.header);
    }
    for (int i = 0; i < exam.size(); i++) {
      output.writeMessage(2, (com.google.protobuf.MessageLite) exam.get(i));
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(3, this.total);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means the size has not been computed yet; the message is immutable, so the cached value
   * stays correct. Example: with only total = 5 set, field 3 costs one tag byte plus one varint
   * byte, 2 bytes, plus any unknown fields.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, this.header);
    }
    for (int i = 0; i < exam.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (com.google.protobuf.MessageLite) exam.get(i));
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, this.total);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static ResultSummary parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte-array mergeFrom inherited from the library returns the general builder type, hence
    // the cast; buildParsed then produces the message from the filled builder.
    return ResultSummaryBuilder.buildParsed((ResultSummaryBuilder) newBuilder().mergeFrom(data));
  }

  public static ResultSummaryBuilder newBuilder() {
    return ResultSummaryBuilder.create();
  }
  @Override
  public ResultSummaryBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public ResultSummaryBuilder toBuilder() {
    // The new builder starts empty, so merging this message copies every set field, exam entry and
    // unknown field into it.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ResultSummaryBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
