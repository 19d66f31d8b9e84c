/*
 * Mutable builder for ClassListRequest: setPageIndex, setPageSize, setKeyword, the merge overloads
 * and the wire parser each set a private value and its bit in bitField, and buildPartial then
 * copies both into a new message. ClassListRequest.parseFrom sends bytes through the stream
 * mergeFrom and finishes in buildParsed. With no required fields, isInitialized is fixed at true,
 * so build never throws for missing values.
 */
package evtenia.net.mobile.proto.request;

public final class ClassListRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ClassListRequestBuilder() {
  }

  static ClassListRequestBuilder create() {
    return new ClassListRequestBuilder();
  }

  @Override
  public ClassListRequestBuilder clone() {
    // Round-trips through buildPartial, so the clone holds the same set fields, bits and unknown
    // fields as this builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ClassListRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.classListRequestFieldAccessorTable;
  }

  @Override
  public ClassListRequest getDefaultInstanceForType() {
    return ClassListRequest.getDefaultInstance();
  }

  @Override
  public ClassListRequest build() {
    final ClassListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static ClassListRequest buildParsed(final ClassListRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ClassListRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ClassListRequest buildPartial() {
    final ClassListRequest result = new ClassListRequest(this);
    // Bits are carried over one by one from the builder's mask; values are copied even when unset,
    // so an unset keyword is "" in the result.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.pageIndex = pageIndex;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.pageSize = pageSize;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.keyword = keyword;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ClassListRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Typed messages take the field-by-field merge, and anything else falls back to the library's
    // descriptor-based merge.
    if (other instanceof ClassListRequest) {
      return mergeFrom((ClassListRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ClassListRequestBuilder mergeFrom(final ClassListRequest other) {
    if (other == ClassListRequest.getDefaultInstance()) return this;
    // Set fields in other overwrite and unset ones leave this builder alone: pageSize 20 here
    // merged with other holding only pageIndex 3 gives pageIndex 3 and pageSize 20.
    if (other.hasPageIndex()) {
      bitField |= 0x00000001;
      pageIndex = other.getPageIndex();
      onChanged();
    }
    if (other.hasPageSize()) {
      bitField |= 0x00000002;
      pageSize = other.getPageSize();
      onChanged();
    }
    if (other.hasKeyword()) {
      bitField |= 0x00000004;
      keyword = other.getKeyword();
      onChanged();
    }
    // Unknown fields from other are merged with any this builder already holds rather than
    // replacing them.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ClassListRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Tag 8 is pageIndex and 16 is pageSize, both varints, and 26 is the length-delimited keyword;
    // 0 marks the end of input, and other tags go to unknownFields, so fields this class does not
    // know are kept and written back out.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // A false return means an end-group tag, which also stops this message.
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
          this.pageIndex = input.readInt32();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.pageSize = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          // Stored as raw bytes; ClassListRequest.getKeyword decodes it later.
          this.keyword = input.readBytes();
          break;
        }
      }
    }
  }

  private int bitField;

  private int pageIndex;
  public ClassListRequestBuilder setPageIndex(final int value) {
    bitField |= 0x00000001;
    this.pageIndex = value;
    onChanged();
    return this;
  }

  private int pageSize;
  public ClassListRequestBuilder setPageSize(final int value) {
    bitField |= 0x00000002;
    this.pageSize = value;
    onChanged();
    return this;
  }

  private Object keyword = "";
  public ClassListRequestBuilder setKeyword(final String value) {
    // Null is refused before any state changes, so both the bit and the value stay untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.keyword = value;
    onChanged();
    return this;
  }

}
