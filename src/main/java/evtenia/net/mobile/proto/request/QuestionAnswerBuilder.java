/*
 * Accumulates the fields of a QuestionAnswer message and turns them into an immutable message: a
 * 64-bit question id, two text fields and a repeated list of matrix row answers. Values arrive in
 * three ways: through the setters, through mergeFrom of another QuestionAnswer, or by decoding
 * protobuf wire data. Each path records presence in bitField next to the value. buildPartial
 * copies presence bits and values into the message, and build adds the initialization check. Bit
 * 0x8 is not a presence flag; it records that matrixAnswers is a private ArrayList this builder
 * may mutate.
 */
package evtenia.net.mobile.proto.request;

public final class QuestionAnswerBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  QuestionAnswerBuilder() {
  }

  static QuestionAnswerBuilder create() {
    return new QuestionAnswerBuilder();
  }

  @Override
  public QuestionAnswerBuilder clone() {
    // Snapshots the current state with buildPartial and merges it into a fresh builder. As a side
    // effect buildPartial freezes this builder's matrixAnswers, so the next add here copies the
    // list again.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return QuestionAnswer.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.questionAnswerFieldAccessorTable;
  }

  @Override
  public QuestionAnswer getDefaultInstanceForType() {
    return QuestionAnswer.getDefaultInstance();
  }

  @Override
  public QuestionAnswer build() {
    final QuestionAnswer result = buildPartial();
    // buildPartial always yields a message; this check throws only when that message reports
    // itself incomplete.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public QuestionAnswer buildPartial() {
    final QuestionAnswer result = new QuestionAnswer(this);
    // Builder and message share the bit layout for the scalars (0x1 id, 0x2 type, 0x4 answer), so
    // each set bit carries over unchanged. Values are copied even when unset, which gives the
    // defaults.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.questionId = questionId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.questionType = questionType;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.answer = answer;
    // Hands the list over as an unmodifiable view and clears 0x8, so a later add on this builder
    // copies into a new ArrayList instead of altering the built message. Example: after two adds
    // bitField is 0x8; after building it is 0, and the next add copies both entries first.
    if (((bitField & 0x00000008) == 0x00000008)) {
      matrixAnswers = java.util.Collections.unmodifiableList(matrixAnswers);
      bitField = (bitField & ~0x00000008);
    }
    result.matrixAnswers = matrixAnswers;
    // to_bitField never holds 0x8, because list ownership is builder-only state.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public QuestionAnswerBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Exact QuestionAnswer instances take the field-by-field path; any other message goes to the
    // base builder's descriptor-driven merge.
    if (other instanceof QuestionAnswer) {
      return mergeFrom((QuestionAnswer) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public QuestionAnswerBuilder mergeFrom(final QuestionAnswer other) {
    // Identity check against the shared default instance: merging it changes nothing, so it
    // returns at once.
    if (other == QuestionAnswer.getDefaultInstance()) return this;
    // Scalars are overwritten only when set in other, so fields unset there keep this builder's
    // values.
    if (other.hasQuestionId()) {
      bitField |= 0x00000001;
      questionId = other.getQuestionId();
      onChanged();
    }
    if (other.hasQuestionType()) {
      bitField |= 0x00000002;
      questionType = other.getQuestionType();
      onChanged();
    }
    if (other.hasAnswer()) {
      bitField |= 0x00000004;
      answer = other.getAnswer();
      onChanged();
    }
    // Rows are appended, not replaced: merging 2 rows into a builder holding 3 leaves 5.
    if (!other.matrixAnswers.isEmpty()) {
      ensureMatrixAnswersMutable();
      matrixAnswers.addAll(other.matrixAnswers);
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
  public QuestionAnswerBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so a second parse adds to them rather than
    // dropping earlier ones.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which finishes the message.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Tags not handled below are stored as unknown fields; a false result means an end-group
          // tag, which also ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // A tag is field number shifted left 3 bits, ORed with the wire type: 8 is field 1 as a
        // varint.
        case 8: {
          bitField |= 0x00000001;
          this.questionId = input.readInt64();
          break;
        }
        // 18 is field 2, length-delimited; readBytes stores a ByteString, so after parsing
        // questionType holds bytes rather than a String.
        case 18: {
          bitField |= 0x00000002;
          this.questionType = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.answer = input.readBytes();
          break;
        }
        // 34 is field 4, length-delimited; each occurrence is one row, parsed into its own
        // sub-builder and appended unchecked via buildPartial.
        case 34: {
          final MatrixRowAnswerBuilder subBuilder = MatrixRowAnswer.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureMatrixAnswersMutable();
          matrixAnswers.add(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  private int bitField;

  private long questionId;
  public QuestionAnswerBuilder setQuestionId(final long value) {
    bitField |= 0x00000001;
    this.questionId = value;
    onChanged();
    return this;
  }

  /**
   * Holds a String from the setter or a ByteString from parsing; starts as the empty string.
   */
  private Object questionType = "";
  public QuestionAnswerBuilder setQuestionType(final String value) {
    // The null check runs before bitField changes, so a rejected call leaves the builder
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.questionType = value;
    onChanged();
    return this;
  }

  private Object answer = "";
  public QuestionAnswerBuilder setAnswer(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.answer = value;
    onChanged();
    return this;
  }

  /**
   * Starts as the shared immutable empty list and must not be mutated until
   * ensureMatrixAnswersMutable has made a private copy.
   */
  private java.util.List matrixAnswers = java.util.Collections.emptyList();
  private void ensureMatrixAnswersMutable() {
    // Copies at most once while 0x8 stays set; later calls do nothing until buildPartial clears
    // the bit.
    if (!((bitField & 0x00000008) == 0x00000008)) {
      matrixAnswers = new java.util.ArrayList(matrixAnswers);
      bitField |= 0x00000008;
    }
  }
  public QuestionAnswerBuilder addAllMatrixAnswers(
      final java.lang.Iterable values) {
    // Makes the list private before the base class's addAll appends into it.
    ensureMatrixAnswersMutable();
    super.addAll(values, matrixAnswers);
    onChanged();
    return this;
  }

}
