/*
 * Collects six numeric values (courseId, chapterId, studyTime, timestamp, courseType and
 * startTime) for an EvaluationRequest, through chained setters, by copying another message, or by
 * reading protobuf wire data. Each value has its own bit in bitField that records whether it was
 * set. buildPartial copies values and bits into a new EvaluationRequest, and build also asks that
 * result whether it is initialized. Descriptor and accessor-table lookups go to EvaluationRequest
 * and RequestProto, so the base builder can run descriptor-driven merges against this type.
 */
package evtenia.net.mobile.proto.request;

public final class EvaluationRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  EvaluationRequestBuilder() {
  }

  static EvaluationRequestBuilder create() {
    return new EvaluationRequestBuilder();
  }

  @Override
  public EvaluationRequestBuilder clone() {
    // Builds a partial message and merges it into a fresh builder, so only fields whose bits are
    // set, plus unknown fields, reach the copy; this builder is left unchanged.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return EvaluationRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.evaluationRequestFieldAccessorTable;
  }

  @Override
  public EvaluationRequest getDefaultInstanceForType() {
    return EvaluationRequest.getDefaultInstance();
  }

  @Override
  public EvaluationRequest build() {
    final EvaluationRequest result = buildPartial();
    if (!result.isInitialized()) {
      // Throws the library's unchecked uninitialized-message exception; buildParsed below turns
      // the same failure into a checked InvalidProtocolBufferException for parse callers.
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static EvaluationRequest buildParsed(final EvaluationRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final EvaluationRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public EvaluationRequest buildPartial() {
    final EvaluationRequest result = new EvaluationRequest(this);
    // Values are copied whether or not their bit is set, so an unset field carries the builder's
    // current value (zero unless set), and only the bits mark what counts as present; for example,
    // after setCourseId and setStartTime the builder holds 0x21 and so does the result.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.courseId = courseId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.chapterId = chapterId;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.studyTime = studyTime;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.timestamp = timestamp;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.courseType = courseType;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.startTime = startTime;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public EvaluationRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof EvaluationRequest) {
      // A message of the same type takes the typed path below; any other message goes through the
      // base class's descriptor-driven merge.
      return mergeFrom((EvaluationRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EvaluationRequestBuilder mergeFrom(final EvaluationRequest other) {
    // This is an identity test against the shared empty instance; a distinct but empty message
    // still runs through the checks and only contributes its unknown fields.
    if (other == EvaluationRequest.getDefaultInstance()) return this;
    // Only fields the other message reports as present overwrite ours, so a merge never clears a
    // value already set here.
    if (other.hasCourseId()) {
      bitField |= 0x00000001;
      courseId = other.getCourseId();
      onChanged();
    }
    if (other.hasChapterId()) {
      bitField |= 0x00000002;
      chapterId = other.getChapterId();
      onChanged();
    }
    if (other.hasStudyTime()) {
      bitField |= 0x00000004;
      studyTime = other.getStudyTime();
      onChanged();
    }
    if (other.hasTimestamp()) {
      bitField |= 0x00000008;
      timestamp = other.getTimestamp();
      onChanged();
    }
    if (other.hasCourseType()) {
      bitField |= 0x00000010;
      courseType = other.getCourseType();
      onChanged();
    }
    if (other.hasStartTime()) {
      bitField |= 0x00000020;
      startTime = other.getStartTime();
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
  public EvaluationRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the fields already kept as unknown, so a second parse adds to them instead of
    // discarding them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // readTag yields 0 at the end of input; the unknown fields gathered so far are stored
        // before returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField keeps any unrecognised field and returns false on an end-group tag,
          // which also ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // A tag is the field number shifted left three bits plus the wire type, so 8 is field 1 as
        // a varint and 40 and 48 are fields 5 and 6; a repeated tag overwrites the earlier value,
        // so the last occurrence wins.
        case 8: {
          bitField |= 0x00000001;
          this.courseId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.chapterId = input.readInt64();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.studyTime = input.readInt64();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.timestamp = input.readInt64();
          break;
        }
        case 40: {
          bitField |= 0x00000010;
          this.courseType = input.readInt32();
          break;
        }
        case 48: {
          bitField |= 0x00000020;
          this.startTime = input.readInt64();
          break;
        }
      }
    }
  }

  /**
   * Presence bits: 0x01 courseId, 0x02 chapterId, 0x04 studyTime, 0x08 timestamp, 0x10 courseType,
   * 0x20 startTime.
   */
  private int bitField;

  private long courseId;
  /**
   * Each setter marks its bit, stores the value and returns this for chaining; no range is
   * checked, so zero and negative values are stored and flagged like any other.
   */
  public EvaluationRequestBuilder setCourseId(final long value) {
    bitField |= 0x00000001;
    this.courseId = value;
    onChanged();
    return this;
  }

  private long chapterId;
  public EvaluationRequestBuilder setChapterId(final long value) {
    bitField |= 0x00000002;
    this.chapterId = value;
    onChanged();
    return this;
  }

  private long studyTime;
  public EvaluationRequestBuilder setStudyTime(final long value) {
    bitField |= 0x00000004;
    this.studyTime = value;
    onChanged();
    return this;
  }

  private long timestamp;
  public EvaluationRequestBuilder setTimestamp(final long value) {
    bitField |= 0x00000008;
    this.timestamp = value;
    onChanged();
    return this;
  }

  private int courseType;
  public EvaluationRequestBuilder setCourseType(final int value) {
    bitField |= 0x00000010;
    this.courseType = value;
    onChanged();
    return this;
  }

  private long startTime;
  public EvaluationRequestBuilder setStartTime(final long value) {
    bitField |= 0x00000020;
    this.startTime = value;
    onChanged();
    return this;
  }

}
