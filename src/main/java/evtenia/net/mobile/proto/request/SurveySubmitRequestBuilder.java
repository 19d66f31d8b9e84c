/*
 * Builds SurveySubmitRequest messages from setters, from another message, or from wire bytes. The
 * scalars surveyId, clientType and userId record presence in bitField bits 0x1, 0x2 and 0x4. Bit
 * 0x8 is internal and marks answers as a private ArrayList this builder may change. buildPartial
 * passes the values, presence bits and answers list to a new message and freezes the list, so the
 * message shares it while the builder's next change works on a copy. SurveySubmitRequest.parseFrom
 * uses buildParsed as its parse-side variant of build.
 */
package evtenia.net.mobile.proto.request;

public final class SurveySubmitRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  SurveySubmitRequestBuilder() {
  }

  static SurveySubmitRequestBuilder create() {
    return new SurveySubmitRequestBuilder();
  }

  @Override
  public SurveySubmitRequestBuilder clone() {
    // buildPartial freezes answers and clears bit 0x8, so the original and the clone each copy the
    // list before their next addition.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return SurveySubmitRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.surveySubmitRequestFieldAccessorTable;
  }

  @Override
  public SurveySubmitRequest getDefaultInstanceForType() {
    return SurveySubmitRequest.getDefaultInstance();
  }

  @Override
  public SurveySubmitRequest build() {
    final SurveySubmitRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static SurveySubmitRequest buildParsed(final SurveySubmitRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final SurveySubmitRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public SurveySubmitRequest buildPartial() {
    final SurveySubmitRequest result = new SurveySubmitRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Values are copied whether or not their bits are set; only to_bitField decides presence in
    // the message.
    result.surveyId = surveyId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.clientType = clientType;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.userId = userId;
    // Freezing lets the message share the list without a copy. With the flag cleared, the next
    // addAllAnswers copies into a new ArrayList, and the built message keeps its own list.
    if (((bitField & 0x00000008) == 0x00000008)) {
      answers = java.util.Collections.unmodifiableList(answers);
      bitField = (bitField & ~0x00000008);
    }
    result.answers = answers;
    // Only bits 0x1 to 0x4 are carried over; the list flag 0x8 stays in the builder.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public SurveySubmitRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof SurveySubmitRequest) {
      return mergeFrom((SurveySubmitRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public SurveySubmitRequestBuilder mergeFrom(final SurveySubmitRequest other) {
    // The default instance has nothing set, so merging it is skipped.
    if (other == SurveySubmitRequest.getDefaultInstance()) return this;
    if (other.hasSurveyId()) {
      bitField |= 0x00000001;
      surveyId = other.getSurveyId();
      onChanged();
    }
    if (other.hasClientType()) {
      bitField |= 0x00000002;
      clientType = other.getClientType();
      onChanged();
    }
    if (other.hasUserId()) {
      bitField |= 0x00000004;
      // getUserId decodes stored bytes to a String, so after this merge the builder holds the text
      // form of userId.
      userId = other.getUserId();
      onChanged();
    }
    // Answers are appended: merging two answers into a builder holding one leaves three.
    if (!other.answers.isEmpty()) {
      ensureAnswersMutable();
      answers.addAll(other.answers);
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
  public SurveySubmitRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      // Tags are (number << 3) | wiretype: 8 and 16 are fields 1 and 2 as varints, 26 is field 3
      // length-delimited, and 34 is field 4, an embedded answer ((4 << 3) | 2). A tag of 0 ends
      // the input.
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unknown fields are kept so they round-trip. A false return means an end-group tag
          // closed this message.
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
          this.surveyId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.clientType = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          // Kept as undecoded bytes; SurveySubmitRequest.getUserId decodes them when they are
          // first read.
          this.userId = input.readBytes();
          break;
        }
        case 34: {
          // Each tag-34 occurrence is decoded into its own builder, built without an
          // initialization check and appended in wire order.
          final QuestionAnswerBuilder subBuilder = QuestionAnswer.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureAnswersMutable();
          answers.add(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  /**
   * Bits 0x1 to 0x4 mark the scalars as present; 0x8 marks answers as owned and mutable.
   */
  private int bitField;

  private long surveyId;
  public SurveySubmitRequestBuilder setSurveyId(final long value) {
    bitField |= 0x00000001;
    this.surveyId = value;
    onChanged();
    return this;
  }

  private int clientType;
  public SurveySubmitRequestBuilder setClientType(final int value) {
    bitField |= 0x00000002;
    this.clientType = value;
    onChanged();
    return this;
  }

  /**
   * Typed Object so it can hold a String from setUserId or bytes from parsing.
   */
  private Object userId = "";
  public SurveySubmitRequestBuilder setUserId(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.userId = value;
    onChanged();
    return this;
  }

  /**
   * Starts as the shared immutable empty list and is replaced by ensureAnswersMutable before any
   * write.
   */
  private java.util.List answers = java.util.Collections.emptyList();
  private void ensureAnswersMutable() {
    // Copies only while the flag is clear, so later additions reuse the same ArrayList until the
    // next buildPartial.
    if (!((bitField & 0x00000008) == 0x00000008)) {
      answers = new java.util.ArrayList(answers);
      bitField |= 0x00000008;
    }
  }
  public SurveySubmitRequestBuilder addAllAnswers(
      final java.lang.Iterable values) {
    ensureAnswersMutable();
    super.addAll(values, answers);
    onChanged();
    return this;
  }

}
