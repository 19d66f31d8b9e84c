/*
 * Mutable builder for EvaluateRequest. Each setter, the typed mergeFrom and the wire parser store
 * a value and raise its presence bit: 0x1 courseId, 0x2 type, 0x4 sequence and 0x8 level.
 * buildPartial then copies values and bits into a new message. Parsing loops over tags until the
 * input ends, keeping unrecognized fields in an unknown-field set that is attached when it
 * returns.
 */
package evtenia.net.mobile.proto.request;

public final class EvaluateRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  EvaluateRequestBuilder() {
  }

  static EvaluateRequestBuilder create() {
    return new EvaluateRequestBuilder();
  }

  @Override
  public EvaluateRequestBuilder clone() {
    // Round-trips through buildPartial, so the clone gets every present field and the unknown
    // fields without sharing this builder's state.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return EvaluateRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.evaluateRequestFieldAccessorTable;
  }

  @Override
  public EvaluateRequest getDefaultInstanceForType() {
    return EvaluateRequest.getDefaultInstance();
  }

  @Override
  public EvaluateRequest build() {
    final EvaluateRequest result = buildPartial();
    // EvaluateRequest has no required fields and its isInitialized always returns true, so this
    // throw is not reached.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Shared by parseFrom; it converts an uninitialized result into the parse exception type.
   */
  static EvaluateRequest buildParsed(final EvaluateRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final EvaluateRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public EvaluateRequest buildPartial() {
    final EvaluateRequest result = new EvaluateRequest(this);
    // Values are copied whether or not their bit is set, and unset ones carry the builder's
    // default of 0. to_bitField alone decides presence.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.courseId = courseId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.type = type;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.sequence = sequence;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.level = level;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public EvaluateRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof EvaluateRequest) {
      return mergeFrom((EvaluateRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EvaluateRequestBuilder mergeFrom(final EvaluateRequest other) {
    // The default instance has every bit clear, so this identity check skips a merge that would do
    // nothing.
    if (other == EvaluateRequest.getDefaultInstance()) return this;
    // Fields present in other overwrite and absent ones keep the builder's value. Example: a
    // builder with level 2, merged with a message holding only sequence 5, ends with sequence 5
    // and level 2.
    if (other.hasCourseId()) {
      bitField |= 0x00000001;
      courseId = other.getCourseId();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000002;
      type = other.getType();
      onChanged();
    }
    if (other.hasSequence()) {
      bitField |= 0x00000004;
      sequence = other.getSequence();
      onChanged();
    }
    if (other.hasLevel()) {
      bitField |= 0x00000008;
      level = other.getLevel();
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
  public EvaluateRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // A tag is the field number times 8 plus wire type 0 for varints, so 8, 16, 24 and 32 are
      // fields 1 to 4. A field seen twice keeps the later value.
      final int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, ending the loop.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Taken only when no case matches, regardless of its place in the switch.
        // parseUnknownField returns false on an end-group tag, which also ends parsing.
        default: {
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
          this.type = input.readInt32();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.sequence = input.readInt32();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.level = input.readInt32();
          break;
        }
      }
    }
  }

  /**
   * Must assign the same bit per field as EvaluateRequest, since buildPartial copies the bits
   * unchanged.
   */
  private int bitField;

  private long courseId;
  /**
   * Setters raise the bit even for 0, so an explicit 0 is serialized while an untouched field is
   * not.
   */
  public EvaluateRequestBuilder setCourseId(final long value) {
    bitField |= 0x00000001;
    this.courseId = value;
    onChanged();
    return this;
  }

  private int type;
  public EvaluateRequestBuilder setType(final int value) {
    bitField |= 0x00000002;
    this.type = value;
    onChanged();
    return this;
  }

  private int sequence;
  public EvaluateRequestBuilder setSequence(final int value) {
    bitField |= 0x00000004;
    this.sequence = value;
    onChanged();
    return this;
  }

  private int level;
  public EvaluateRequestBuilder setLevel(final int value) {
    bitField |= 0x00000008;
    this.level = value;
    onChanged();
    return this;
  }

}
