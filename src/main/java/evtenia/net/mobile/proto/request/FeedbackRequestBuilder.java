/*
 * Collects the type and content strings for a FeedbackRequest from setters, from another message,
 * or from wire data, and marks each one present in bitField. Setters store Strings and the wire
 * reader stores raw ByteStrings; buildPartial passes either form straight to the message, whose
 * getters decode it later. build and buildParsed add an initialization check that FeedbackRequest
 * always passes.
 */
package evtenia.net.mobile.proto.request;

public final class FeedbackRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  FeedbackRequestBuilder() {
  }

  static FeedbackRequestBuilder create() {
    return new FeedbackRequestBuilder();
  }

  @Override
  public FeedbackRequestBuilder clone() {
    // Clones through a partial message, so only set fields and unknown fields carry over.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return FeedbackRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.feedbackRequestFieldAccessorTable;
  }

  @Override
  public FeedbackRequest getDefaultInstanceForType() {
    return FeedbackRequest.getDefaultInstance();
  }

  @Override
  public FeedbackRequest build() {
    // FeedbackRequest.isInitialized always returns true, so this never throws and returns what
    // buildPartial does.
    final FeedbackRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static FeedbackRequest buildParsed(final FeedbackRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final FeedbackRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public FeedbackRequest buildPartial() {
    final FeedbackRequest result = new FeedbackRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Only references move across, so the message starts with the same String or ByteString object
    // and may later replace it in its own field with the other form.
    result.type = type;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.content = content;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public FeedbackRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Same-type messages use the typed merge; other messages use the base class's descriptor-based
    // merge.
    if (other instanceof FeedbackRequest) {
      return mergeFrom((FeedbackRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public FeedbackRequestBuilder mergeFrom(final FeedbackRequest other) {
    // Merging the shared empty instance is skipped by identity.
    if (other == FeedbackRequest.getDefaultInstance()) return this;
    if (other.hasType()) {
      bitField |= 0x00000001;
      // getType decodes bytes to text, so after a merge this builder holds a String even when the
      // source held raw bytes; invalid UTF-8 arrives in its replaced form.
      type = other.getType();
      onChanged();
    }
    if (other.hasContent()) {
      bitField |= 0x00000002;
      content = other.getContent();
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
  public FeedbackRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so they accumulate across parses.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // readTag gives 0 at end of input; the collected unknown fields are saved first.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with the length-delimited wire type; the bytes are stored without a
        // UTF-8 check, and decoding waits for the message's getters.
        case 10: {
          bitField |= 0x00000001;
          this.type = input.readBytes();
          break;
        }
        // Tag 18 is field 2, also length-delimited.
        case 18: {
          bitField |= 0x00000002;
          this.content = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Presence bits: 0x01 type, 0x02 content.
   */
  private int bitField;

  /**
   * Starts as an empty string so buildPartial never hands the message a null.
   */
  private Object type = "";
  public FeedbackRequestBuilder setType(final String value) {
    // Null is rejected because the message's getters would cast it to ByteString and fail.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    this.type = value;
    onChanged();
    return this;
  }

  private Object content = "";
  public FeedbackRequestBuilder setContent(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.content = value;
    onChanged();
    return this;
  }

}
