/*
 * Accumulates the fields of a ScoreStrategy message and produces immutable ScoreStrategy
 * instances. Values arrive three ways: the typed setters, mergeFrom of another message, or
 * mergeFrom of a protobuf byte stream. Each of these sets one bit of bitField per field to record
 * that the field is present. buildPartial copies the current values and presence bits into a new
 * message, and build adds the initialization check. The condition list is shared copy-on-write
 * between builder and built message, guarded by bit 0x100.
 */
package evtenia.net.course.proto;

public final class ScoreStrategyBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ScoreStrategyBuilder() {
  }

  static ScoreStrategyBuilder create() {
    return new ScoreStrategyBuilder();
  }

  @Override
  public ScoreStrategyBuilder clone() {
    // Round-trips through buildPartial so the copy starts from a snapshot. When conditions exist,
    // mergeFrom gives the clone its own ArrayList through ensureConditionMutable, so later adds on
    // either builder do not reach the other.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ScoreStrategy.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.scoreStrategyFieldAccessorTable;
  }

  @Override
  public ScoreStrategy getDefaultInstanceForType() {
    return ScoreStrategy.getDefaultInstance();
  }

  @Override
  public ScoreStrategy build() {
    final ScoreStrategy result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. It makes the same initialization check as build, but a failure is
   * rethrown as InvalidProtocolBufferException so callers treat it as bad input.
   */
  static ScoreStrategy buildParsed(final ScoreStrategyBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ScoreStrategy result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ScoreStrategy buildPartial() {
    // Each value is copied whether or not its bit is set; only bits set in the builder are carried
    // into the result, so an unset field keeps its default and reports has...() false. Example:
    // bitField 0x05 gives to_bitField 0x05, marking header and strategyName present.
    final ScoreStrategy result = new ScoreStrategy(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.header = header;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.status = status;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.strategyName = strategyName;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.remark = remark;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.strategyScore = strategyScore;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.standardScore = standardScore;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.currentScore = currentScore;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.examScore = examScore;
    // Freezes the list and clears the mutable bit before handing it to the message, so message and
    // builder share one unmodifiable list; the next addCondition here copies it instead of
    // changing the built message.
    if (((bitField & 0x00000100) == 0x00000100)) {
      condition = java.util.Collections.unmodifiableList(condition);
      bitField = (bitField & ~0x00000100);
    }
    result.condition = condition;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ScoreStrategyBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof ScoreStrategy) {
      return mergeFrom((ScoreStrategy) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ScoreStrategyBuilder mergeFrom(final ScoreStrategy other) {
    // Identity check: merging the shared default instance changes nothing, so it returns at once.
    if (other == ScoreStrategy.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      // A header already set and not the default is merged field by field through a ResultHeader
      // builder; otherwise the incoming header simply replaces it.
      if (((bitField & 0x00000001) == 0x00000001) &&
          header != ResultHeader.getDefaultInstance()) {
        header = ResultHeader.newBuilder(header).mergeFrom(other.getHeader()).buildPartial();
      } else {
        header = other.getHeader();
      }
      bitField |= 0x00000001;
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x00000002;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasStrategyName()) {
      bitField |= 0x00000004;
      strategyName = other.getStrategyName();
      onChanged();
    }
    if (other.hasRemark()) {
      bitField |= 0x00000008;
      remark = other.getRemark();
      onChanged();
    }
    if (other.hasStrategyScore()) {
      bitField |= 0x00000010;
      strategyScore = other.getStrategyScore();
      onChanged();
    }
    if (other.hasStandardScore()) {
      bitField |= 0x00000020;
      standardScore = other.getStandardScore();
      onChanged();
    }
    if (other.hasCurrentScore()) {
      bitField |= 0x00000040;
      currentScore = other.getCurrentScore();
      onChanged();
    }
    if (other.hasExamScore()) {
      bitField |= 0x00000080;
      examScore = other.getExamScore();
      onChanged();
    }
    // Conditions are appended, not replaced, so merging the same message twice duplicates its
    // entries.
    if (!other.condition.isEmpty()) {
      ensureConditionMutable();
      condition.addAll(other.condition);
      onChanged();
    }
    // Unknown fields from other are combined with this builder's own rather than overwriting them.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ScoreStrategyBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so unrecognized data from earlier merges is
    // kept.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type: 10 is field 1 with wire type 2
      // (length-delimited), and 74 is field 9. A tag of 0 marks the end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Tags for unrecognized field numbers are stored in unknownFields; a false return means
          // an end-group tag was read, which also ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10: {
          final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
          // A header field seen more than once on the wire is merged into the earlier value rather
          // than replacing it.
          if (hasHeader()) {
            subBuilder.mergeFrom(header);
          }
          input.readMessage(subBuilder, extensionRegistry);
          bitField |= 0x00000001;
          header = subBuilder.buildPartial();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          // Stores the raw ByteString without decoding it; the text fields are typed Object so
          // they can hold this or a String from a setter.
          this.status = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.strategyName = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.remark = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.strategyScore = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.standardScore = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.currentScore = input.readBytes();
          break;
        }
        case 66: {
          bitField |= 0x00000080;
          this.examScore = input.readBytes();
          break;
        }
        case 74: {
          // Each occurrence of field 9 adds one condition, so the list keeps wire order.
          final StrategyConditionBuilder subBuilder = StrategyCondition.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureConditionMutable();
          condition.add(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  /**
   * One presence bit per single-valued field, 0x01 (header) through 0x80 (examScore), plus 0x100,
   * which marks condition as a private mutable list.
   */
  private int bitField;

  private ResultHeader header = ResultHeader.getDefaultInstance();
  private boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  /**
   * The text fields are typed Object: setters store a String, parsing stores a ByteString.
   */
  private Object status = "";

  private Object strategyName = "";

  private Object remark = "";

  private Object strategyScore = "";

  private Object standardScore = "";

  private Object currentScore = "";

  private Object examScore = "";

  /**
   * Starts as the shared immutable empty list; ensureConditionMutable replaces it with a private
   * ArrayList before the first write.
   */
  private java.util.List condition = java.util.Collections.emptyList();
  private void ensureConditionMutable() {
    // Copies only when the list is not yet owned, so repeated adds reuse one ArrayList.
    if (!((bitField & 0x00000100) == 0x00000100)) {
      condition = new java.util.ArrayList(condition);
      bitField |= 0x00000100;
    }
  }

  public ScoreStrategyBuilder setHeader(final ResultHeader value) {
    // Null is rejected before any state changes, so presence is only ever marked for a real value.
    if (value == null) {
      throw new NullPointerException();
    }
    header = value;
    onChanged();
    bitField |= 0x00000001;
    return this;
  }

  public ScoreStrategyBuilder setStatus(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.status = value;
    onChanged();
    return this;
  }

  public ScoreStrategyBuilder setStrategyName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.strategyName = value;
    onChanged();
    return this;
  }

  public ScoreStrategyBuilder setRemark(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.remark = value;
    onChanged();
    return this;
  }

  public ScoreStrategyBuilder setStrategyScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.strategyScore = value;
    onChanged();
    return this;
  }

  public ScoreStrategyBuilder setStandardScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.standardScore = value;
    onChanged();
    return this;
  }

  public ScoreStrategyBuilder setCurrentScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.currentScore = value;
    onChanged();
    return this;
  }

  public ScoreStrategyBuilder setExamScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000080;
    this.examScore = value;
    onChanged();
    return this;
  }

  /**
   * Null elements are rejected, so the list never holds null.
   */
  public ScoreStrategyBuilder addCondition(final StrategyCondition value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureConditionMutable();
    condition.add(value);
    onChanged();
    return this;
  }
}
