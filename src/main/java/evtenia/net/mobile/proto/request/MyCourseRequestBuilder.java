/*
 * Gathers start, channel, keyword and type for a MyCourseRequest. Each setter, the message
 * mergeFrom and the stream mergeFrom store a value and set its bit in bitField. buildPartial
 * copies all four values and the set bits into a new message. build and buildParsed both wrap
 * buildPartial with the isInitialized check, which returns true here, and differ only in the
 * exception type they would throw.
 */
package evtenia.net.mobile.proto.request;

public final class MyCourseRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  MyCourseRequestBuilder() {
  }

  static MyCourseRequestBuilder create() {
    return new MyCourseRequestBuilder();
  }

  @Override
  public MyCourseRequestBuilder clone() {
    // Goes through buildPartial, so only set fields and unknown fields reach the copy.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return MyCourseRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.myCourseRequestFieldAccessorTable;
  }

  @Override
  public MyCourseRequest getDefaultInstanceForType() {
    return MyCourseRequest.getDefaultInstance();
  }

  @Override
  public MyCourseRequest build() {
    final MyCourseRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static MyCourseRequest buildParsed(final MyCourseRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final MyCourseRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public MyCourseRequest buildPartial() {
    final MyCourseRequest result = new MyCourseRequest(this);
    final int from_bitField = bitField;
    // Starts from zero so the message gets exactly the builder's set bits; values are copied even
    // when unset, carrying 0 or "".
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.start = start;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.channel = channel;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.keyword = keyword;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.type = type;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public MyCourseRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof MyCourseRequest) {
      return mergeFrom((MyCourseRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public MyCourseRequestBuilder mergeFrom(final MyCourseRequest other) {
    // Skips the shared default. Each set field in other overwrites the value here, unset fields
    // are left as they are, and unknown fields are merged.
    if (other == MyCourseRequest.getDefaultInstance()) return this;
    if (other.hasStart()) {
      bitField |= 0x00000001;
      start = other.getStart();
      onChanged();
    }
    if (other.hasChannel()) {
      bitField |= 0x00000002;
      channel = other.getChannel();
      onChanged();
    }
    if (other.hasKeyword()) {
      bitField |= 0x00000004;
      keyword = other.getKeyword();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000008;
      type = other.getType();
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
  public MyCourseRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so they accumulate across merges.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      // Tags combine field number and wire type as number << 3 | type. Tags 8, 16 and 32 are
      // fields 1, 2 and 4 as varints, and 26 is field 3 length-delimited. A field seen twice keeps
      // the later value, and tag 0 ends the input.
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Any other tag is kept as an unknown field; false from parseUnknownField means an
          // end-group tag closed the message.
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
          this.start = input.readInt32();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.channel = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          // Keeps raw bytes; MyCourseRequest.getKeyword decodes them on read.
          this.keyword = input.readBytes();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.type = input.readInt32();
          break;
        }
      }
    }
  }

  private int bitField;

  private int start;
  /**
   * Sets the presence bit even for 0, so an explicit 0 is written as two bytes, while an unset
   * field is not written at all.
   */
  public MyCourseRequestBuilder setStart(final int value) {
    bitField |= 0x00000001;
    this.start = value;
    onChanged();
    return this;
  }

  private int channel;
  public MyCourseRequestBuilder setChannel(final int value) {
    bitField |= 0x00000002;
    this.channel = value;
    onChanged();
    return this;
  }

  private Object keyword = "";
  /**
   * Throws NullPointerException before touching state; an empty keyword still sets its bit.
   */
  public MyCourseRequestBuilder setKeyword(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.keyword = value;
    onChanged();
    return this;
  }

  private int type;
  public MyCourseRequestBuilder setType(final int value) {
    bitField |= 0x00000008;
    this.type = value;
    onChanged();
    return this;
  }

}
