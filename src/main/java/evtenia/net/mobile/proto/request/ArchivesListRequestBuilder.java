/*
 * Mutable builder for ArchivesListRequest: the setters and the three mergeFrom overloads store
 * values in private fields and mark each one in a bitmask, and buildPartial or build copies both
 * into a new message. The stream mergeFrom is also the parser behind
 * ArchivesListRequest.parseFrom, which finishes through buildParsed. Because the message has no
 * required fields, isInitialized is always true, so neither build nor buildParsed throws for
 * missing values. Each change calls onChanged so the library's builder machinery sees it.
 */
package evtenia.net.mobile.proto.request;

public final class ArchivesListRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ArchivesListRequestBuilder() {
  }

  static ArchivesListRequestBuilder create() {
    return new ArchivesListRequestBuilder();
  }

  @Override
  public ArchivesListRequestBuilder clone() {
    // Copies through a built message, so set fields, their presence bits and unknown fields carry
    // over to the new builder while this builder is left as it was.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ArchivesListRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.archivesListRequestFieldAccessorTable;
  }

  @Override
  public ArchivesListRequest getDefaultInstanceForType() {
    return ArchivesListRequest.getDefaultInstance();
  }

  @Override
  public ArchivesListRequest build() {
    final ArchivesListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static ArchivesListRequest buildParsed(final ArchivesListRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ArchivesListRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ArchivesListRequest buildPartial() {
    // Every value is copied whether set or not, but only the presence bits set here reach the
    // result; an unset keyword therefore arrives as "" with hasKeyword false.
    final ArchivesListRequest result = new ArchivesListRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.start = start;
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
    result.type = type;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ArchivesListRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof ArchivesListRequest) {
      return mergeFrom((ArchivesListRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ArchivesListRequestBuilder mergeFrom(final ArchivesListRequest other) {
    // The default instance has no set fields and no unknown fields, so merging it could change
    // nothing.
    if (other == ArchivesListRequest.getDefaultInstance()) return this;
    // Only fields the other message marks present overwrite this builder: with start = 5 here and
    // other holding only type = 2, the builder ends with start 5 and type 2.
    if (other.hasStart()) {
      bitField |= 0x00000001;
      start = other.getStart();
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
  public ArchivesListRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Reads tags until the input ends. A tag is the field number times 8 plus the wire type, so 8,
    // 16 and 32 are fields 1, 2 and 4 as varints, and 26 is field 3 as length-delimited bytes; any
    // other tag is kept as an unknown field.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the stream is exhausted; the collected unknown fields are stored before
        // returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField returns false on an end-group tag, which also ends this message.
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
          this.clientType = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          // Kept as raw bytes; decoding to a String waits until getKeyword is called on the built
          // message.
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
  public ArchivesListRequestBuilder setStart(final int value) {
    bitField |= 0x00000001;
    this.start = value;
    onChanged();
    return this;
  }

  private int clientType;
  public ArchivesListRequestBuilder setClientType(final int value) {
    bitField |= 0x00000002;
    this.clientType = value;
    onChanged();
    return this;
  }

  private Object keyword = "";
  public ArchivesListRequestBuilder setKeyword(final String value) {
    // Null is rejected up front so the field only ever holds a String or a ByteString.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.keyword = value;
    onChanged();
    return this;
  }

  private int type;
  public ArchivesListRequestBuilder setType(final int value) {
    bitField |= 0x00000008;
    this.type = value;
    onChanged();
    return this;
  }

}
