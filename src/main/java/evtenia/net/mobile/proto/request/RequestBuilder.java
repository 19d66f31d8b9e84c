/*
 * Builds SaveRequest messages: a repeated list of study records plus optional lastLogin and id
 * longs. Its bit layout differs from the message's. Builder bit 0x1 records that studyRecord is a
 * private mutable list, and 0x2 and 0x4 mark lastLogin and id. buildPartial shifts the last two
 * down to the message's 0x1 and 0x2. Data enters through setters and adders, mergeFrom of another
 * SaveRequest, or wire parsing, and leaves through build, buildPartial or buildParsed.
 */
package evtenia.net.mobile.proto.request;

public final class RequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  RequestBuilder() {
  }

  static RequestBuilder create() {
    return new RequestBuilder();
  }

  @Override
  public RequestBuilder clone() {
    // Snapshots via buildPartial, which also freezes this builder's list, then merges into a fresh
    // builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return SaveRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.saveRequestFieldAccessorTable;
  }

  @Override
  public SaveRequest getDefaultInstanceForType() {
    return SaveRequest.getDefaultInstance();
  }

  @Override
  public SaveRequest build() {
    final SaveRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used by SaveRequest.parseFrom so failures appear as InvalidProtocolBufferException.
   */
  static SaveRequest buildParsed(final RequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final SaveRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public SaveRequest buildPartial() {
    final SaveRequest result = new SaveRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    // Gives the message an unmodifiable view and clears 0x1, so a later add here copies to a new
    // ArrayList instead of changing the built message.
    if (((bitField & 0x00000001) == 0x00000001)) {
      studyRecord = java.util.Collections.unmodifiableList(studyRecord);
      bitField = (bitField & ~0x00000001);
    }
    result.studyRecord = studyRecord;
    // Shifts presence bits down by one position. Example: builder bitField 0x7 gives to_bitField
    // 0x3, and the builder's own bitField becomes 0x6 after the list is frozen above.
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000001;
    }
    result.lastLogin = lastLogin;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000002;
    }
    result.id = id;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public RequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Exact SaveRequest instances merge field by field; other messages use the base builder's
    // generic merge.
    if (other instanceof SaveRequest) {
      return mergeFrom((SaveRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public RequestBuilder mergeFrom(final SaveRequest other) {
    // Merging the shared default instance would change nothing, so it returns early.
    if (other == SaveRequest.getDefaultInstance()) return this;
    // Records from other are appended after existing ones: 2 merged into 1 gives 3.
    if (!other.studyRecord.isEmpty()) {
      ensureStudyRecordMutable();
      studyRecord.addAll(other.studyRecord);
      onChanged();
    }
    // Scalars overwrite only when set in other.
    if (other.hasLastLogin()) {
      bitField |= 0x00000002;
      lastLogin = other.getLastLogin();
      onChanged();
    }
    if (other.hasId()) {
      bitField |= 0x00000004;
      id = other.getId();
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Nothing is required, so the builder is always complete.
    return true;
  }

  @Override
  public RequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from existing unknown fields so parses accumulate them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 means end of input.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognised tags go to unknown fields; false marks an end-group tag, which ends the
          // message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // 10 is field 1, length-delimited. Each occurrence is one record, parsed into its own
        // sub-builder and appended via buildPartial without an initialization check.
        case 10: {
          final StudyRecordBuilder subBuilder = StudyRecordFactory.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureStudyRecordMutable();
          studyRecord.add(subBuilder.buildPartial());
          break;
        }
        // 16 and 24 are fields 2 and 3 as varints, both read as int64 and stored with builder bits
        // 0x2 and 0x4.
        case 16: {
          bitField |= 0x00000002;
          this.lastLogin = input.readInt64();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.id = input.readInt64();
          break;
        }
      }
    }
  }

  /**
   * 0x1 is list ownership; 0x2 and 0x4 are presence of lastLogin and id.
   */
  private int bitField;

  /**
   * Begins as the shared immutable empty list, which must be copied before any add.
   */
  private java.util.List studyRecord = java.util.Collections.emptyList();
  private void ensureStudyRecordMutable() {
    // Copies once per ownership period; buildPartial clearing 0x1 forces the next copy.
    if (!((bitField & 0x00000001) == 0x00000001)) {
      studyRecord = new java.util.ArrayList(studyRecord);
      bitField |= 0x00000001;
    }
  }
  /**
   * Null is rejected before the list is copied or changed.
   */
  public RequestBuilder addStudyRecord(final StudyRecordFactory value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStudyRecordMutable();
    studyRecord.add(value);
    onChanged();
    return this;
  }
  public RequestBuilder addAllStudyRecord(
      final java.lang.Iterable values) {
    // Takes ownership of the list before the base class's addAll appends into it.
    ensureStudyRecordMutable();
    super.addAll(values, studyRecord);
    onChanged();
    return this;
  }

  private long lastLogin;
  /**
   * Any long is accepted; even 0 marks lastLogin present.
   */
  public RequestBuilder setLastLogin(final long value) {
    bitField |= 0x00000002;
    this.lastLogin = value;
    onChanged();
    return this;
  }

  private long id;
  /**
   * Sets builder bit 0x4, which buildPartial turns into the message's 0x2.
   */
  public RequestBuilder setId(final long value) {
    bitField |= 0x00000004;
    this.id = value;
    onChanged();
    return this;
  }

}
