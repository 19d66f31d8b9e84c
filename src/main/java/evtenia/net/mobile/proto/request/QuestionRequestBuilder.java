/*
 * Collects an id and a type for a QuestionRequest and produces the immutable message. Setters,
 * mergeFrom of another QuestionRequest and wire-format parsing each set the matching presence bit
 * (0x1 id, 0x2 type) along with the value. buildPartial copies bits and values one-to-one. build
 * adds the initialization check, and buildParsed does the same for the parse path but raises the
 * checked protocol-buffer exception.
 */
package evtenia.net.mobile.proto.request;

public final class QuestionRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  QuestionRequestBuilder() {
  }

  static QuestionRequestBuilder create() {
    return new QuestionRequestBuilder();
  }

  @Override
  public QuestionRequestBuilder clone() {
    // Clones by snapshotting with buildPartial and merging that snapshot into a new builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return QuestionRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.questionRequestFieldAccessorTable;
  }

  @Override
  public QuestionRequest getDefaultInstanceForType() {
    return QuestionRequest.getDefaultInstance();
  }

  @Override
  public QuestionRequest build() {
    final QuestionRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Called from QuestionRequest.parseFrom so a parse-time failure surfaces as
   * InvalidProtocolBufferException rather than the unchecked uninitialized-message exception.
   */
  static QuestionRequest buildParsed(final QuestionRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final QuestionRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public QuestionRequest buildPartial() {
    final QuestionRequest result = new QuestionRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    // Bits map one-to-one; values are copied even when their bit is clear, giving 0 in that case.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.type = type;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public QuestionRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof QuestionRequest) {
      return mergeFrom((QuestionRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public QuestionRequestBuilder mergeFrom(final QuestionRequest other) {
    // Merging the shared default instance is a no-op, detected by identity.
    if (other == QuestionRequest.getDefaultInstance()) return this;
    // Only fields set in other overwrite this builder's values; other's unknown fields are merged
    // in afterwards.
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000002;
      type = other.getType();
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No required fields exist, so the builder always counts as complete.
    return true;
  }

  @Override
  public QuestionRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Begins with the unknown fields already held so successive parses accumulate them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 signals end of input and finishes the merge.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognised tags are kept as unknown fields; false marks an end-group tag, ending
          // this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // 8 is field 1 as a varint, read as int64; 16 below is field 2 as a varint, read as int32.
        case 8: {
          bitField |= 0x00000001;
          this.id = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.type = input.readInt32();
          break;
        }
      }
    }
  }

  private int bitField;

  private long id;
  /**
   * Any long is accepted. Setting 0 still marks id present, so it is written out, unlike on an
   * untouched builder.
   */
  public QuestionRequestBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  private int type;
  /**
   * Setting type, even to 0, marks bit 0x2 so the value is serialized.
   */
  public QuestionRequestBuilder setType(final int value) {
    bitField |= 0x00000002;
    this.type = value;
    onChanged();
    return this;
  }

}
