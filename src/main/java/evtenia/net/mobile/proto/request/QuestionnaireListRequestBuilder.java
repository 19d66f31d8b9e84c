/*
 * Gathers startIndex, pageSize and clientType for a QuestionnaireListRequest and builds the
 * immutable message. Each value can come from a setter, from mergeFrom of another message or from
 * wire-format parsing. In every case the value's presence bit is set too (0x1 startIndex, 0x2
 * pageSize, 0x4 clientType). buildPartial copies bits and values unchanged into the message. build
 * and buildParsed add the initialization check, differing only in the exception they raise.
 */
package evtenia.net.mobile.proto.request;

public final class QuestionnaireListRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  QuestionnaireListRequestBuilder() {
  }

  static QuestionnaireListRequestBuilder create() {
    return new QuestionnaireListRequestBuilder();
  }

  @Override
  public QuestionnaireListRequestBuilder clone() {
    // Produces an independent builder by snapshotting this one through buildPartial and merging
    // the snapshot.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return QuestionnaireListRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.questionnaireListRequestFieldAccessorTable;
  }

  @Override
  public QuestionnaireListRequest getDefaultInstanceForType() {
    return QuestionnaireListRequest.getDefaultInstance();
  }

  @Override
  public QuestionnaireListRequest build() {
    final QuestionnaireListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path used by QuestionnaireListRequest.parseFrom; a failed check becomes the checked
   * InvalidProtocolBufferException.
   */
  static QuestionnaireListRequest buildParsed(final QuestionnaireListRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final QuestionnaireListRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public QuestionnaireListRequest buildPartial() {
    final QuestionnaireListRequest result = new QuestionnaireListRequest(this);
    // Bits carry over one-to-one. Example: setStartIndex(0) and setClientType(5) give bitField
    // 0x5, so the message reports hasStartIndex and hasClientType true and hasPageSize false.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.startIndex = startIndex;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.pageSize = pageSize;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.clientType = clientType;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public QuestionnaireListRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof QuestionnaireListRequest) {
      return mergeFrom((QuestionnaireListRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public QuestionnaireListRequestBuilder mergeFrom(final QuestionnaireListRequest other) {
    // The shared default instance is recognised by identity and skipped, since it sets nothing.
    if (other == QuestionnaireListRequest.getDefaultInstance()) return this;
    // Each field is overwritten only when other has it set; unset fields leave current values
    // alone.
    if (other.hasStartIndex()) {
      bitField |= 0x00000001;
      startIndex = other.getStartIndex();
      onChanged();
    }
    if (other.hasPageSize()) {
      bitField |= 0x00000002;
      pageSize = other.getPageSize();
      onChanged();
    }
    if (other.hasClientType()) {
      bitField |= 0x00000004;
      clientType = other.getClientType();
      onChanged();
    }
    // Unknown fields from other are combined with this builder's, so they are written again on
    // serialization.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Always true: no field is required.
    return true;
  }

  @Override
  public QuestionnaireListRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeds the collector with existing unknown fields so earlier ones are kept.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // readTag yields 0 when the input ends.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unhandled tags are stored as unknown fields; a false return means an end-group tag,
          // which stops the loop.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (field shifted left 3
        // bits, ORed with 0).
        case 8: {
          bitField |= 0x00000001;
          this.startIndex = input.readInt32();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.pageSize = input.readInt32();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.clientType = input.readInt32();
          break;
        }
      }
    }
  }

  /**
   * Holds only presence bits; this builder has no repeated fields.
   */
  private int bitField;

  private int startIndex;
  /**
   * Any int is accepted, and setting 0 still marks the field present so it is serialized.
   */
  public QuestionnaireListRequestBuilder setStartIndex(final int value) {
    bitField |= 0x00000001;
    this.startIndex = value;
    onChanged();
    return this;
  }

  private int pageSize;
  public QuestionnaireListRequestBuilder setPageSize(final int value) {
    bitField |= 0x00000002;
    this.pageSize = value;
    onChanged();
    return this;
  }

  private int clientType;
  /**
   * Like the other setters, marks presence even for 0 and notifies listeners via onChanged.
   */
  public QuestionnaireListRequestBuilder setClientType(final int value) {
    bitField |= 0x00000004;
    this.clientType = value;
    onChanged();
    return this;
  }

}
