/*
 * Accumulates the five CourseInfoRequest values (id, offset, page, keyword, type) with a presence
 * bit for each, and assembles them into a message. The setters, both mergeFrom overloads and
 * stream parsing all set the same bits. buildPartial copies every value and only the set bits into
 * a new CourseInfoRequest. buildParsed is the final step of CourseInfoRequest.parseFrom, which
 * reports an incomplete result as a protocol-buffer parse error.
 */
package evtenia.net.mobile.proto.request;

public final class CourseInfoBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CourseInfoBuilder() {
  }

  static CourseInfoBuilder create() {
    return new CourseInfoBuilder();
  }

  @Override
  public CourseInfoBuilder clone() {
    // The snapshot is merged into a fresh builder, which carries the set fields and unknown fields
    // into the copy.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CourseInfoRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.courseInfoRequestFieldAccessorTable;
  }

  @Override
  public CourseInfoRequest getDefaultInstanceForType() {
    return CourseInfoRequest.getDefaultInstance();
  }

  @Override
  public CourseInfoRequest build() {
    // CourseInfoRequest.isInitialized always returns true, so the exception cannot be raised with
    // the current fields.
    final CourseInfoRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Static, so that parseFrom can pass in the builder it just filled. The checked
   * InvalidProtocolBufferException lets callers of parseFrom handle every failure as a parse
   * failure.
   */
  static CourseInfoRequest buildParsed(final CourseInfoBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final CourseInfoRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public CourseInfoRequest buildPartial() {
    // Example: setPage(2).setKeyword("java") gives bitField 0x4 | 0x8 = 0xC. The result has
    // hasPage and hasKeyword true, while id, offset and type are copied as 0 but reported as
    // absent.
    final CourseInfoRequest result = new CourseInfoRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.offset = offset;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.page = page;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.keyword = keyword;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.type = type;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public CourseInfoBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof CourseInfoRequest) {
      return mergeFrom((CourseInfoRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public CourseInfoBuilder mergeFrom(final CourseInfoRequest other) {
    // Merging the shared default would add nothing, so it returns at once.
    if (other == CourseInfoRequest.getDefaultInstance()) return this;
    // Only fields present in other replace this builder's values. Values other lacks are left
    // untouched.
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasOffset()) {
      bitField |= 0x00000002;
      offset = other.getOffset();
      onChanged();
    }
    if (other.hasPage()) {
      bitField |= 0x00000004;
      page = other.getPage();
      onChanged();
    }
    if (other.hasKeyword()) {
      bitField |= 0x00000008;
      keyword = other.getKeyword();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000010;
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
  public CourseInfoBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Unknown tags are added to the unknown fields already held instead of replacing them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Tag = (field number << 3) | wire type. Example: 34 = 4 << 3 | 2 is keyword as
      // length-delimited bytes, and 40 = 5 << 3 | 0 is type as a varint.
      final int tag = input.readTag();
      switch (tag) {
        // End of input. The unknown fields must be stored before returning, or they are dropped.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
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
          this.id = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.offset = input.readInt32();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.page = input.readInt32();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          // Kept as an undecoded ByteString; CourseInfoRequest.getKeyword decodes it on first use.
          this.keyword = input.readBytes();
          break;
        }
        case 40: {
          bitField |= 0x00000010;
          this.type = input.readInt32();
          break;
        }
      }
    }
  }

  /**
   * Bit 0x1 is id (field 1) through 0x10 is type (field 5). The same layout is used by
   * CourseInfoRequest.bitField.
   */
  private int bitField;

  private long id;
  public CourseInfoBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  private int offset;
  public CourseInfoBuilder setOffset(final int value) {
    bitField |= 0x00000002;
    this.offset = value;
    onChanged();
    return this;
  }

  private int page;
  public CourseInfoBuilder setPage(final int value) {
    bitField |= 0x00000004;
    this.page = value;
    onChanged();
    return this;
  }

  /**
   * Holds a String from setKeyword or a ByteString from parsing.
   */
  private Object keyword = "";
  public CourseInfoBuilder setKeyword(final String value) {
    // The null check runs before the bit is set, so a rejected call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.keyword = value;
    onChanged();
    return this;
  }

  private int type;
  public CourseInfoBuilder setType(final int value) {
    bitField |= 0x00000010;
    this.type = value;
    onChanged();
    return this;
  }

}
