/*
 * Builder for PageHeader with two fields: a nested ResultHeader (field 1) and an int seq (field 2)
 * that becomes PageHeader.level. Values arrive from a CodedInputStream, from another PageHeader or
 * from setHeader, and bits records which fields were set. buildPartial copies those bits and
 * values into a new PageHeader. The header is held either in the header field or, when
 * headerBuilder is non-null, in headerBuilder, and every read or write checks which is in use.
 * build and checkInitialized both wrap buildPartial with an initialization check but throw
 * different exceptions.
 */
package evtenia.net.course.proto;

public final class HeaderSeqBuilder extends
    com.google.protobuf.GeneratedMessage.Builder
    implements HeaderSeqOrBuilder {
  HeaderSeqBuilder() {
    maybeForceBuilderInitialization();
  }

  // Creates the header field builder eagerly when field builders are forced.
  private void maybeForceBuilderInitialization() {
    if (false) {
      if (headerBuilder == null) {
        headerBuilder = new com.google.protobuf.SingleFieldBuilder(header, getParentForChildren(), isClean());
        header = null;
      }
      com.google.protobuf.SingleFieldBuilder fieldBuilder = headerBuilder;
    }
  }

  // Presence bits: 0x1 = header, 0x2 = seq.
  private int bits;

  // field 1: header message
  private ResultHeader header = ResultHeader.getDefaultInstance();
  private com.google.protobuf.SingleFieldBuilder headerBuilder;

  // field 2: int value
  private int seq;

  /**
   * Used on parse paths: an uninitialized result becomes an InvalidProtocolBufferException,
   * whereas build throws the unchecked UninitializedMessageException.
   */
  static PageHeader checkInitialized(HeaderSeqBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
    PageHeader result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  static HeaderSeqBuilder newBuilder() {
    return new HeaderSeqBuilder();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  // Reads tagged fields until the end of input or an unhandled tag.
  public HeaderSeqBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 at end of input; any other tag packs the field number and wire type as
      // (number << 3) | type.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Unrecognized tags are kept in unknownFields; when parseUnknownField returns false,
        // parsing stops and everything read so far is kept.
        default: {
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // 10 = 1 << 3 | 2: field 1 as a length-delimited nested message.
        case 10: {
          ResultHeaderBuilder subBuilder =
                                                               ResultHeader.newBuilder();
          // If a header is already set, it is first merged into the new sub-builder, so a repeated
          // field 1 combines with the earlier header instead of replacing it.
          if (((bits & 0x00000001) == 0x00000001)) {
            subBuilder.mergeFrom(headerBuilder == null ? this.header : (ResultHeader) headerBuilder.getMessage());
          }
          input.readMessage(subBuilder,
                                            extensionRegistry);
          ResultHeader parsedHeader = subBuilder.buildPartial();
          if (headerBuilder == null) { if(parsedHeader==null) throw new NullPointerException(); this.header = parsedHeader;onChanged(); } else { headerBuilder.setMessage(parsedHeader); }
          bits |= 0x00000001;
          break;
        }
        // 16 = 2 << 3 | 0: field 2 as a varint; a later occurrence overwrites seq.
        case 16: {
          bits |= 0x00000002;
          this.seq =  input.readInt32();
          break;
        }
      }
    }
  }

  public HeaderSeqBuilder mergeFrom(
      com.google.protobuf.Message other) {
    if (other instanceof PageHeader) {
      return mergeFrom((PageHeader)other);
    } else {
      // Any message other than a PageHeader falls back to the descriptor-driven merge in
      // GeneratedMessage.Builder.
      super.mergeFrom(other);
      return this;
    }
  }

  public final HeaderSeqBuilder mergeFrom(PageHeader other) {
    // The default instance has nothing set, so an identity check skips merging it.
    if (other == PageHeader.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      ResultHeader value = other.getHeader();
      if (headerBuilder == null) {
        // Merges only into a header that is already set and not the default; otherwise the
        // incoming header replaces it.
        if (((bits & 0x00000001) == 0x00000001) &&
            header != ResultHeader.getDefaultInstance()) {
          header =
            ResultHeader.newBuilder(header).mergeFrom(value).buildPartial();
        } else {
          header = value;
        }
        onChanged();
      } else {
        headerBuilder.mergeFrom(value);
      }
      bits |= 0x00000001;
    }
    // Example: merging a PageHeader whose level is 3 sets bit 0x2 and seq to 3, overwriting any
    // earlier value.
    if (other.hasLevel()) {
      int level = other.getLevel();
      bits |= 0x00000002;
      seq = level;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return PageHeader.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return evtenia.net.course.proto.PageHeaderProto.headerFieldAccessorTable;
    }

    @Override
    public final HeaderSeqBuilder clone() {
        // Works from a buildPartial snapshot, so the clone starts with the same values and bits
        // but has its own state.
        return new HeaderSeqBuilder().mergeFrom(buildPartial());
    }

    public PageHeader build() {
        PageHeader result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final PageHeader buildPartial() {
        PageHeader result = new PageHeader(this, (byte) 0);
        // Only bits 0x1 and 0x2 are carried over, but header and level are copied even when their
        // bit is clear, so unset fields keep the builder's current values (the default header and
        // 0 when never set).
        int from_bits  = bits;
        int to_bits = 0;
        if ((from_bits & 0x00000001) == 0x00000001) {
            to_bits = to_bits | 0x00000001;
        }
        if (headerBuilder == null) {
            // The message shares the builder's ResultHeader reference.
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder.build();
        }
        if ((from_bits & 0x00000002) == 0x00000002) {
            to_bits = to_bits | 0x00000002;
        }
        result.level = seq;
        result.bitField0 = to_bits;
        onBuilt();
        return result;
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return PageHeader.getDefaultInstance();
    }

    /**
     * Null is rejected only when headerBuilder is null; otherwise the value goes to
     * headerBuilder.setMessage.
     */
    public HeaderSeqBuilder setHeader(final ResultHeader value) {
        if (headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header = value;
            onChanged();
        } else {
            headerBuilder.setMessage(value);
        }
        bits |= 0x00000001;
        return this;
    }
}
