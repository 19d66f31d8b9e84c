/*
 * Assembles StudyRecordFactory messages: four int64 ids (courseId, syllabusId, classroomId, tcId)
 * plus a repeated list of CmiDataFactory sub-messages. Each id has a presence bit in bitField (0x1
 * to 0x8). Bit 0x10 exists only in the builder and marks cmiData as a private ArrayList that this
 * builder may modify. buildPartial hands the values, the id bits and the list to a new message;
 * the list is copy-on-write, frozen and shared at build time and copied again before the next
 * addition.
 */
package evtenia.net.mobile.proto.request;

public final class StudyRecordBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  StudyRecordBuilder() {
  }

  static StudyRecordBuilder create() {
    return new StudyRecordBuilder();
  }

  @Override
  public StudyRecordBuilder clone() {
    // Calling buildPartial freezes cmiData and clears bit 0x10, so both this builder and the clone
    // copy the list before their next addition and neither sees the other's changes.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return StudyRecordFactory.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.studyRecordFactoryFieldAccessorTable;
  }

  @Override
  public StudyRecordFactory getDefaultInstanceForType() {
    return StudyRecordFactory.getDefaultInstance();
  }

  @Override
  public StudyRecordFactory build() {
    final StudyRecordFactory result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public StudyRecordFactory buildPartial() {
    final StudyRecordFactory result = new StudyRecordFactory(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // The ids are copied regardless of their bits. to_bitField collects only bits 0x1 to 0x8, so
    // the list flag 0x10 never reaches the message.
    result.courseId = courseId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.syllabusId = syllabusId;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.classroomId = classroomId;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.tcId = tcId;
    // The list is wrapped as unmodifiable and its flag cleared, so the message and the builder
    // share it without a copy. A later addCmiData finds the flag clear and copies into a new
    // ArrayList, which leaves the built message's list unchanged.
    if (((bitField & 0x00000010) == 0x00000010)) {
      cmiData = java.util.Collections.unmodifiableList(cmiData);
      bitField = (bitField & ~0x00000010);
    }
    result.cmiData = cmiData;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public StudyRecordBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof StudyRecordFactory) {
      return mergeFrom((StudyRecordFactory) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public StudyRecordBuilder mergeFrom(final StudyRecordFactory other) {
    // The default instance has no ids set and an empty list, so merging it would be a no-op.
    if (other == StudyRecordFactory.getDefaultInstance()) return this;
    if (other.hasCourseId()) {
      bitField |= 0x00000001;
      courseId = other.getCourseId();
      onChanged();
    }
    if (other.hasSyllabusId()) {
      bitField |= 0x00000002;
      syllabusId = other.getSyllabusId();
      onChanged();
    }
    if (other.hasClassroomId()) {
      bitField |= 0x00000004;
      classroomId = other.getClassroomId();
      onChanged();
    }
    if (other.hasTcId()) {
      bitField |= 0x00000008;
      tcId = other.getTcId();
      onChanged();
    }
    // Repeated entries are appended, not replaced: merging a message with two entries into a
    // builder holding one leaves three.
    if (!other.cmiData.isEmpty()) {
      ensureCmiDataMutable();
      cmiData.addAll(other.cmiData);
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public StudyRecordBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      // Tags are (number << 3) | wiretype: 8, 16, 24 and 32 are fields 1 to 4 as varints, and 42
      // is field 5 length-delimited ((5 << 3) | 2), an embedded sub-message. A tag of 0 ends the
      // input.
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized fields are kept so they round-trip. A false return signals an end-group
          // tag, which ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8: {
          bitField |= 0x00000001;
          this.courseId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.syllabusId = input.readInt64();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.classroomId = input.readInt64();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.tcId = input.readInt64();
          break;
        }
        case 42: {
          // Each tag-42 occurrence is decoded into its own builder, built without an
          // initialization check and appended, so list order follows wire order.
          final CmiDataBuilder subBuilder = CmiDataFactory.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureCmiDataMutable();
          cmiData.add(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  /**
   * Bits 0x1 to 0x8 mark ids as present; 0x10 marks cmiData as owned and mutable.
   */
  private int bitField;

  private long courseId;
  public StudyRecordBuilder setCourseId(final long value) {
    bitField |= 0x00000001;
    this.courseId = value;
    onChanged();
    return this;
  }

  private long syllabusId;
  public StudyRecordBuilder setSyllabusId(final long value) {
    bitField |= 0x00000002;
    this.syllabusId = value;
    onChanged();
    return this;
  }

  private long classroomId;
  public StudyRecordBuilder setClassroomId(final long value) {
    bitField |= 0x00000004;
    this.classroomId = value;
    onChanged();
    return this;
  }

  private long tcId;
  public StudyRecordBuilder setTcId(final long value) {
    bitField |= 0x00000008;
    this.tcId = value;
    onChanged();
    return this;
  }

  /**
   * Starts as the shared immutable empty list; ensureCmiDataMutable replaces it before any write.
   */
  private java.util.List cmiData = java.util.Collections.emptyList();
  private void ensureCmiDataMutable() {
    // Copies only while the flag is clear, so later additions reuse the same ArrayList until the
    // next buildPartial.
    if (!((bitField & 0x00000010) == 0x00000010)) {
      cmiData = new java.util.ArrayList(cmiData);
      bitField |= 0x00000010;
    }
  }
  public StudyRecordBuilder addCmiData(final CmiDataFactory value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCmiDataMutable();
    cmiData.add(value);
    onChanged();
    return this;
  }
  public StudyRecordBuilder addAllCmiData(
      final java.lang.Iterable values) {
    ensureCmiDataMutable();
    // The values are appended to the list made mutable just above.
    super.addAll(values, cmiData);
    onChanged();
    return this;
  }

}
