/*
 * Protobuf message carrying four optional int64 ids and a repeated list of sub-messages;
 * StudyRecordBuilder fills its package-private fields. Presence bits in bitField decide what the
 * has-methods report and which ids are serialized, while each list entry is written individually.
 * getSerializedSize computes and caches the encoded length. writeTo calls it first, then emits the
 * fields in field-number order followed by any unknown fields kept from parsing.
 */
package evtenia.net.mobile.proto.request;

public final class StudyRecordFactory extends
    com.google.protobuf.GeneratedMessage {
  private static final StudyRecordFactory defaultInstance = new StudyRecordFactory();
  static {
    // The private constructor leaves cmiData null, so initFields must run to give the default
    // instance zero ids and an empty list.
    defaultInstance.initFields();
  }

  private StudyRecordFactory() {
  }
  StudyRecordFactory(final StudyRecordBuilder builder) {
    super(builder);
  }

  public static StudyRecordFactory getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public StudyRecordFactory getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.studyRecordFactoryDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.studyRecordFactoryFieldAccessorTable;
  }

  int bitField;
  long courseId;
  /**
   * Getters return the stored value even when the bit is clear, so an unset id reads as 0.
   */
  public boolean hasCourseId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getCourseId() {
    return courseId;
  }

  long syllabusId;
  public boolean hasSyllabusId() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public long getSyllabusId() {
    return syllabusId;
  }

  long classroomId;
  public boolean hasClassroomId() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public long getClassroomId() {
    return classroomId;
  }

  long tcId;
  public boolean hasTcId() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public long getTcId() {
    return tcId;
  }

  java.util.List cmiData;
  public java.util.List getCmiDataList() {
    return cmiData;
  }

  private void initFields() {
    courseId = 0L;
    syllabusId = 0L;
    classroomId = 0L;
    tcId = 0L;
    cmiData = java.util.Collections.emptyList();
  }
  /**
   * -1 means not yet computed and 1 means true. With no required fields, the first call stores 1.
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
    // Fills the size caches before any bytes are written, because each list entry is written with
    // a length prefix taken from its size.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, this.syllabusId);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, this.classroomId);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, this.tcId);
    }
    // Each entry becomes its own field-5 occurrence, in list order.
    for (int i = 0; i < cmiData.size(); i++) {
      output.writeMessage(5, (com.google.protobuf.MessageLite) cmiData.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks the cache as empty. Once it is set it is returned unchanged, so fields must not
   * change after the first size computation.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Example: courseId 5 costs one tag byte plus one varint byte, 2 in total; a negative id
      // takes a ten-byte varint, 11 in total.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.courseId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, this.syllabusId);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, this.classroomId);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, this.tcId);
    }
    for (int i = 0; i < cmiData.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, (com.google.protobuf.MessageLite) cmiData.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static StudyRecordBuilder newBuilder() {
    return StudyRecordBuilder.create();
  }
  @Override
  public StudyRecordBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public StudyRecordBuilder toBuilder() {
    // Copies this message's set ids and list entries into a fresh builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected StudyRecordBuilder newBuilderForType(
      final BuilderParent parent) {
    // The parent argument is ignored, and the returned builder is standalone.
    return newBuilder();
  }
}
