/*
 * Mutable builder for StrategyCondition. setName, setPercent and the two mergeFrom paths fill name
 * and percent and set bit 0x01 or 0x02 of bitField. buildPartial copies both values and the set
 * bits into a new message, and build adds the initialization check.
 */
package evtenia.net.course.proto;

public final class StrategyConditionBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  StrategyConditionBuilder() {
  }

  static StrategyConditionBuilder create() {
    return new StrategyConditionBuilder();
  }

  @Override
  public StrategyConditionBuilder clone() {
    // Snapshots through buildPartial and merges the snapshot into a fresh builder, so the clone
    // holds the same values and presence bits.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return StrategyCondition.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.strategyConditionFieldAccessorTable;
  }

  @Override
  public StrategyCondition getDefaultInstanceForType() {
    return StrategyCondition.getDefaultInstance();
  }

  @Override
  public StrategyCondition build() {
    final StrategyCondition result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public StrategyCondition buildPartial() {
    final StrategyCondition result = new StrategyCondition(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    // Values are copied unconditionally and presence comes only from the bits, so an unset field
    // carries its default with has...() false.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.name = name;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.percent = percent;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public StrategyConditionBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof StrategyCondition) {
      return mergeFrom((StrategyCondition) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public StrategyConditionBuilder mergeFrom(final StrategyCondition other) {
    // Merging the default instance is a no-op by identity; otherwise only fields present in other
    // overwrite this builder's values.
    if (other == StrategyCondition.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField |= 0x00000001;
      name = other.getName();
      onChanged();
    }
    if (other.hasPercent()) {
      bitField |= 0x00000002;
      percent = other.getPercent();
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
  public StrategyConditionBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Tag 10 is field 1 (name) and 18 is field 2 (percent), both length-delimited; 0 means end
      // of input, and any other tag goes to unknownFields.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Returns when parseUnknownField reports an end-group tag, keeping the fields read so
          // far.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10: {
          bitField |= 0x00000001;
          // Stored as raw bytes; the built message decodes them to a String when getName is first
          // called.
          this.name = input.readBytes();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          this.percent = input.readBytes();
          break;
        }
      }
    }
  }

  private int bitField;

  /**
   * Typed Object so it can hold a String from setName or a ByteString from parsing.
   */
  private Object name = "";

  private Object percent = "";

  public StrategyConditionBuilder setName(final String value) {
    // Null is rejected before the presence bit is touched, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    this.name = value;
    onChanged();
    return this;
  }

  public StrategyConditionBuilder setPercent(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.percent = value;
    onChanged();
    return this;
  }
}
