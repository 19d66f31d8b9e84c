/*
 * Mutable builder for CourseRequest. Setters and both mergeFrom paths store a value and raise its
 * presence bit, and buildPartial copies values and bits into a new message. The wire parser reads
 * tagged fields until the input ends, routing unrecognized tags into an unknown-field set that is
 * attached on return. The bit layout, 0x1 pageIndex through 0x8 type, must match CourseRequest,
 * whose has-methods and writeTo read the copied bits.
 */
package evtenia.net.mobile.proto.request;

public final class CourseRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CourseRequestBuilder() {
  }

  static CourseRequestBuilder create() {
    return new CourseRequestBuilder();
  }

  @Override
  public CourseRequestBuilder clone() {
    // Copies through a built snapshot, so the clone shares no mutable state with this builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CourseRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.courseRequestFieldAccessorTable;
  }

  @Override
  public CourseRequest getDefaultInstanceForType() {
    return CourseRequest.getDefaultInstance();
  }

  @Override
  public CourseRequest build() {
    final CourseRequest result = buildPartial();
    // CourseRequest has no required fields, so isInitialized always returns true and this branch
    // is not taken.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used by parseFrom, where an uninitialized result surfaces as InvalidProtocolBufferException
   * rather than UninitializedMessageException.
   */
  static CourseRequest buildParsed(final CourseRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final CourseRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public CourseRequest buildPartial() {
    final CourseRequest result = new CourseRequest(this);
    // Values are copied unconditionally, so an unset field carries its builder default of 0 or
    // empty; only the rebuilt to_bitField decides presence. The keyword object is shared, which
    // holds up because String and ByteString are immutable and setters replace it.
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
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.type = type;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public CourseRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof CourseRequest) {
      return mergeFrom((CourseRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public CourseRequestBuilder mergeFrom(final CourseRequest other) {
    // The default instance has no bits set, so merging it would change no field.
    if (other == CourseRequest.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder; absent ones keep their value. Example:
    // a builder with pageSize 20, merged with a message holding only pageIndex 3, ends with
    // pageIndex 3 and pageSize 20.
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
      // getKeyword returns a String, decoding bytes if needed, so the builder stores text here.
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
  public CourseRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // A tag is the field number times 8 plus the wire type. So 8, 16 and 32 are varint fields 1, 2
    // and 4, and 26 is length-delimited field 3 (3*8+2). A field repeated on the wire is
    // overwritten, so the last value wins.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which ends the parse.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Java takes default only when no case matches, so its place before the numbered cases
        // does not matter. parseUnknownField returns false on an end-group tag, which also ends
        // the parse.
        default: {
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

  private int pageIndex;
  public CourseRequestBuilder setPageIndex(final int value) {
    bitField |= 0x00000001;
    this.pageIndex = value;
    onChanged();
    return this;
  }

  private int pageSize;
  public CourseRequestBuilder setPageSize(final int value) {
    bitField |= 0x00000002;
    this.pageSize = value;
    onChanged();
    return this;
  }

  /**
   * Starts as an empty String. Parsing replaces it with a ByteString, which getKeyword on the
   * built message decodes later.
   */
  private Object keyword = "";
  public CourseRequestBuilder setKeyword(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.keyword = value;
    onChanged();
    return this;
  }

  private int type;
  public CourseRequestBuilder setType(final int value) {
    bitField |= 0x00000008;
    this.type = value;
    onChanged();
    return this;
  }

}
