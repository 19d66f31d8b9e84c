/*
 * Collects startIndex, category and type for a ListRequest and produces the immutable message.
 * Each route that changes a value (setter, typed merge, or wire-format parse) also sets that
 * field's bit in bitField. buildPartial copies values and bits into the message's fields; build
 * and buildParsed wrap it with an initialization check that ListRequest always passes.
 */
package evtenia.net.mobile.proto.request;

public final class ListRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ListRequestBuilder() {
  }

  static ListRequestBuilder create() {
    return new ListRequestBuilder();
  }

  @Override
  public ListRequestBuilder clone() {
    // Clones via a partial message, so only set fields and unknown fields carry over.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ListRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.listRequestFieldAccessorTable;
  }

  @Override
  public ListRequest getDefaultInstanceForType() {
    return ListRequest.getDefaultInstance();
  }

  @Override
  public ListRequest build() {
    // ListRequest.isInitialized always returns true, so this never throws and matches
    // buildPartial.
    final ListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static ListRequest buildParsed(final ListRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ListRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ListRequest buildPartial() {
    final ListRequest result = new ListRequest(this);
    // All three values are copied even when unset; for example, setCategory(3) alone gives bits
    // 0x02, so startIndex and type arrive as 0 but report not present.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.startIndex = startIndex;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.category = category;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.type = type;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ListRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Same-type messages use the typed merge; any other message uses the base class's
    // descriptor-driven merge.
    if (other instanceof ListRequest) {
      return mergeFrom((ListRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ListRequestBuilder mergeFrom(final ListRequest other) {
    // Skipped by identity when the source is the shared empty instance.
    if (other == ListRequest.getDefaultInstance()) return this;
    // Absent source fields leave this builder's values and bits untouched.
    if (other.hasStartIndex()) {
      bitField |= 0x00000001;
      startIndex = other.getStartIndex();
      onChanged();
    }
    if (other.hasCategory()) {
      bitField |= 0x00000002;
      category = other.getCategory();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000004;
      type = other.getType();
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so any builder state is complete.
    return true;
  }

  @Override
  public ListRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Continues from the unknown fields already held, so repeated parses add to them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 means end of input; the collected unknown fields are saved before returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognised tags are kept; a false result (end-group tag) ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tags 8, 16 and 24 are fields 1 to 3 as varints; when a field repeats, its last value
        // wins.
        case 8: {
          bitField |= 0x00000001;
          this.startIndex = input.readInt32();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.category = input.readInt32();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.type = input.readInt32();
          break;
        }
      }
    }
  }

  /**
   * Presence bits: 0x01 startIndex, 0x02 category, 0x04 type.
   */
  private int bitField;

  private int startIndex;
  /**
   * No range is checked, so zero or negative values are stored and marked present; each setter
   * returns this for chaining.
   */
  public ListRequestBuilder setStartIndex(final int value) {
    bitField |= 0x00000001;
    this.startIndex = value;
    onChanged();
    return this;
  }

  private int category;
  public ListRequestBuilder setCategory(final int value) {
    bitField |= 0x00000002;
    this.category = value;
    onChanged();
    return this;
  }

  private int type;
  public ListRequestBuilder setType(final int value) {
    bitField |= 0x00000004;
    this.type = value;
    onChanged();
    return this;
  }

}
