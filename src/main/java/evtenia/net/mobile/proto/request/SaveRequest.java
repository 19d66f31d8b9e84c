/*
 * Immutable message holding a list of study records and optional lastLogin and id longs, with
 * presence bits 0x1 and 0x2 for the two longs. The list needs no bit: an empty list simply writes
 * nothing. Messages come from RequestBuilder.buildPartial, or from parseFrom, which decodes
 * through a new builder and buildParsed. writeTo emits the records in order as field 1, then
 * fields 2 and 3 when set, then unknown fields. It relies on getSerializedSize, whose result is
 * cached.
 */
package evtenia.net.mobile.proto.request;

public final class SaveRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * The static block gives the default an empty list and zero longs, with no bits set.
   */
  private static final SaveRequest defaultInstance = new SaveRequest();
  static {
    defaultInstance.initFields();
  }

  private SaveRequest() {
  }
  SaveRequest(final RequestBuilder builder) {
    super(builder);
  }

  public static SaveRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public SaveRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.saveRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.saveRequestFieldAccessorTable;
  }

  /**
   * 0x1 marks lastLogin and 0x2 marks id; the builder uses different bits and remaps them.
   */
  int bitField;
  java.util.List studyRecord;
  /**
   * Returns the stored list itself: for built messages this is the unmodifiable view from
   * buildPartial, for the default the empty list.
   */
  public java.util.List getStudyRecordList() {
    return studyRecord;
  }

  long lastLogin;
  public boolean hasLastLogin() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getLastLogin() {
    return lastLogin;
  }

  long id;
  public boolean hasId() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public long getId() {
    return id;
  }

  private void initFields() {
    studyRecord = java.util.Collections.emptyList();
    lastLogin = 0L;
    id = 0L;
  }
  /**
   * -1 means not yet checked; the first call caches 1 because nothing is required.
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
    // Fills the size cache before any record is written.
    getSerializedSize();
    // Each record becomes a separate field-1 entry in list order; the cast is needed because the
    // list is raw.
    for (int i = 0; i < studyRecord.size(); i++) {
      output.writeMessage(1, (com.google.protobuf.MessageLite) studyRecord.get(i));
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(2, this.lastLogin);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt64(3, this.id);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: two records of 5 bytes each cost 1 tag byte, 1 length byte and 5 content bytes
   * apiece, 14 in total, before lastLogin, id and unknown fields are added.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < studyRecord.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (com.google.protobuf.MessageLite) studyRecord.get(i));
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, this.lastLogin);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, this.id);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static SaveRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Casts back from the base builder type; buildParsed reports an incomplete result as
    // InvalidProtocolBufferException.
    return RequestBuilder.buildParsed((RequestBuilder) newBuilder().mergeFrom(data));
  }

  public static RequestBuilder newBuilder() {
    return RequestBuilder.create();
  }
  @Override
  public RequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public RequestBuilder toBuilder() {
    // The new builder receives this message's list entries appended, along with set scalars.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected RequestBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent is not used; the builder is detached.
    return newBuilder();
  }
}
