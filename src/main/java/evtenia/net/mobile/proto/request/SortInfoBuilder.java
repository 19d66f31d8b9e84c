/*
 * Assembles SortInfo protobuf messages from setters, from another message, or from wire bytes
 * decoded by mergeFrom(CodedInputStream). Each of the four scalar fields is paired with one bit of
 * bitField that records whether it was set: startIndex 0x1, clientType 0x2, keyword 0x4, queryType
 * 0x8. buildPartial copies the values and those presence bits into a new SortInfo. build and
 * buildParsed add an initialization check and report a failure as an unchecked exception or as a
 * parse exception.
 */
package evtenia.net.mobile.proto.request;

public final class SortInfoBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  SortInfoBuilder() {
  }

  static SortInfoBuilder create() {
    return new SortInfoBuilder();
  }

  @Override
  public SortInfoBuilder clone() {
    // buildPartial snapshots the values and presence bits. mergeFrom then copies only the fields
    // whose bits are set into the fresh builder, so unset fields keep the new builder's defaults.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return SortInfo.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.sortInfoFieldAccessorTable;
  }

  @Override
  public SortInfo getDefaultInstanceForType() {
    return SortInfo.getDefaultInstance();
  }

  @Override
  public SortInfo build() {
    final SortInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used after parsing, so an incomplete message surfaces as the checked
   * InvalidProtocolBufferException instead of the unchecked exception that build throws.
   */
  static SortInfo buildParsed(final SortInfoBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final SortInfo result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public SortInfo buildPartial() {
    // Every value is copied whether or not its bit is set; only the bits decide what the result
    // reports as present. Example: bitField 0x5 gives a result with bitField 0x5, so startIndex
    // and keyword count as present, while clientType is copied but reported absent.
    final SortInfo result = new SortInfo(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.startIndex = startIndex;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.clientType = clientType;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.keyword = keyword;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.queryType = queryType;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public SortInfoBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof SortInfo) {
      return mergeFrom((SortInfo) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public SortInfoBuilder mergeFrom(final SortInfo other) {
    // The shared default instance has nothing set, so merging it would change nothing; the
    // identity check skips the work.
    if (other == SortInfo.getDefaultInstance()) return this;
    // Fields present in other overwrite this builder's values, and absent ones leave them
    // untouched.
    if (other.hasStartIndex()) {
      bitField |= 0x00000001;
      startIndex = other.getStartIndex();
      onChanged();
    }
    if (other.hasClientType()) {
      bitField |= 0x00000002;
      clientType = other.getClientType();
      onChanged();
    }
    if (other.hasKeyword()) {
      bitField |= 0x00000004;
      keyword = other.getKeyword();
      onChanged();
    }
    if (other.hasQueryType()) {
      bitField |= 0x00000008;
      queryType = other.getQueryType();
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so the builder reports itself complete at any point.
    return true;
  }

  @Override
  public SortInfoBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag packs the field number and wire type as (number << 3) | type: 8, 16 and 32 are
      // fields 1, 2 and 4 as varints, and 26 is field 3 length-delimited ((3 << 3) | 2). A tag of
      // 0 marks the end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized tags are kept in unknownFields so they can be written back out. A false
          // return means an end-group tag closed this message, so the collected fields are stored
          // before returning.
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
          this.startIndex = input.readInt32();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.clientType = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          // Stored as raw bytes; keyword is typed Object so it can hold either these bytes or a
          // String from setKeyword.
          this.keyword = input.readBytes();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.queryType = input.readInt32();
          break;
        }
      }
    }
  }

  /**
   * Presence bits for the four fields. Setters, merges and parsing set them, and buildPartial
   * copies them to the message.
   */
  private int bitField;

  private int startIndex;
  public SortInfoBuilder setStartIndex(final int value) {
    bitField |= 0x00000001;
    this.startIndex = value;
    onChanged();
    return this;
  }

  private int clientType;
  public SortInfoBuilder setClientType(final int value) {
    bitField |= 0x00000002;
    this.clientType = value;
    onChanged();
    return this;
  }

  private Object keyword = "";
  public SortInfoBuilder setKeyword(final String value) {
    // Rejecting null means keyword only ever holds a String or the parsed bytes.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.keyword = value;
    onChanged();
    return this;
  }

  private int queryType;
  public SortInfoBuilder setQueryType(final int value) {
    bitField |= 0x00000008;
    this.queryType = value;
    onChanged();
    return this;
  }

}
