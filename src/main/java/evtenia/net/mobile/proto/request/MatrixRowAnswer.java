/*
 * Holds one answer: a 64-bit row id (field 1, bit 0x01) and answer text (field 2, bit 0x02), each
 * with presence tracked in bitField. Messages are built by MatrixRowAnswerBuilder.buildPartial.
 * writeTo first memoizes the size, then writes the present fields in field order. The answer text
 * switches between String form and UTF-8 ByteString form as the getters and the writer need.
 */
package evtenia.net.mobile.proto.request;

public final class MatrixRowAnswer extends
    com.google.protobuf.GeneratedMessage {
  private static final MatrixRowAnswer defaultInstance = new MatrixRowAnswer();
  static {
    defaultInstance.initFields();
  }

  private MatrixRowAnswer() {
  }
  MatrixRowAnswer(final MatrixRowAnswerBuilder builder) {
    super(builder);
  }

  public static MatrixRowAnswer getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public MatrixRowAnswer getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.matrixRowAnswerDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.matrixRowAnswerFieldAccessorTable;
  }

  int bitField;
  /**
   * Holds 0 when unset; hasRowId tells an explicit 0 apart from absence.
   */
  long rowId;
  public boolean hasRowId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getRowId() {
    return rowId;
  }

  Object answer;
  public boolean hasAnswer() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Caches the decoded String only when the bytes are valid UTF-8; otherwise it keeps the original
   * bytes for writing.
   */
  public String getAnswer() {
    final Object ref = answer;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        answer = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getAnswerBytes() {
    final Object ref = answer;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      answer = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    rowId = 0L;
    answer = "";
  }
  /**
   * Stays -1 until the first call; with no required fields it only becomes 1, so isInitialized
   * always returns true.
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
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      // writeInt64 uses a plain varint, so a negative row id takes ten bytes.
      output.writeInt64(1, this.rowId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getAnswerBytes());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  /**
   * Worked size: rowId 1 costs a 1-byte tag plus a 1-byte varint, 2 in all; answer "yes" costs 1 +
   * 1 + 3 = 5. The total is 7 plus unknown fields, and it is cached in memoizedSerializedSize
   * after the first call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.rowId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getAnswerBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static MatrixRowAnswerBuilder newBuilder() {
    return MatrixRowAnswerBuilder.create();
  }
  @Override
  public MatrixRowAnswerBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public MatrixRowAnswerBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected MatrixRowAnswerBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
