/*
 * Builds CourseItem messages with seven optional fields: a 64-bit id and six strings (name, url,
 * type, format, author, cover). Data enters through setters, through mergeFrom of another
 * CourseItem, or by parsing a protobuf stream, and each path sets a presence bit in bitField and
 * calls onChanged. buildPartial creates the CourseItem and copies every value together with the
 * presence bits, so the bit layout must agree with the one CourseItem reads. The descriptor comes
 * from CourseItem and the field accessor table from ItemProto.
 */
package evtenia.net.course.proto;

public final class DataBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  DataBuilder() {
  }

  static DataBuilder create() {
    return new DataBuilder();
  }

  @Override
  public DataBuilder clone() {
    // The built copy is never the default instance, so every set field carries over to the new
    // builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CourseItem.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ItemProto.internalFieldAccessorTable;
  }

  @Override
  public CourseItem getDefaultInstanceForType() {
    return CourseItem.getDefaultInstance();
  }

  @Override
  public CourseItem build() {
    final CourseItem result = buildPartial();
    // This check always passes, since DataBuilder's isInitialized returns true.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public CourseItem buildPartial() {
    // All seven values are copied regardless of their bits; the bits alone mark which count as
    // present.
    final CourseItem result = new CourseItem(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.name = name;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.url = url;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.type = type;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.format = format;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.author = author;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.cover = cover;
    // The fresh to_bitField holds only the bits tested above, so bits outside 0x1 to 0x40 never
    // reach the message.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public DataBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Messages of other types fall back to the base-class merge instead of the field-by-field copy
    // below.
    if (other instanceof CourseItem) {
      return mergeFrom((CourseItem) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public DataBuilder mergeFrom(final CourseItem other) {
    // The check is by identity: another empty CourseItem still walks every check but changes
    // nothing.
    if (other == CourseItem.getDefaultInstance()) return this;
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasName()) {
      bitField |= 0x00000002;
      name = other.getName();
      onChanged();
    }
    if (other.hasUrl()) {
      bitField |= 0x00000004;
      url = other.getUrl();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000008;
      type = other.getType();
      onChanged();
    }
    if (other.hasFormat()) {
      bitField |= 0x00000010;
      format = other.getFormat();
      onChanged();
    }
    if (other.hasAuthor()) {
      bitField |= 0x00000020;
      author = other.getAuthor();
      onChanged();
    }
    if (other.hasCover()) {
      bitField |= 0x00000040;
      cover = other.getCover();
      onChanged();
    }
    // Unknown fields merge regardless of how many known fields were set.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public DataBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      // A tag is the field number times 8 plus the wire type, with wire type 2 for strings: 8 is
      // field 1 (id), 18 field 2, 26 field 3, 34 field 4, 50 field 6 (format), 58 field 7 (author)
      // and 74 field 9 (cover). Any other tag goes to default.
      switch (tag) {
        // Tag 0 is the end of input; the collected unknown fields are stored before returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unknown fields are kept so they can be carried into the built message. A false return,
          // as at an end-group tag, ends parsing.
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
        case 18: {
          bitField |= 0x00000002;
          this.name = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          // Each string field stores the bytes exactly as read, with no UTF-8 validation at this
          // point.
          this.url = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.type = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000010;
          this.format = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000020;
          this.author = input.readBytes();
          break;
        }
        case 74: {
          bitField |= 0x00000040;
          this.cover = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Presence bits: 0x1 id, 0x2 name, 0x4 url, 0x8 type, 0x10 format, 0x20 author, 0x40 cover.
   */
  private int bitField;

  private long id;

  /**
   * Each string field holds a String from a setter or merge, or a ByteString from parsing; the
   * empty String is the unset default.
   */
  private Object name = "";

  private Object url = "";

  private Object type = "";

  private Object format = "";

  private Object author = "";

  private Object cover = "";

  public DataBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  public DataBuilder setName(final String value) {
    // Null throws before the bit is set, so a failed call leaves both the bit and the value as
    // they were.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.name = value;
    onChanged();
    return this;
  }

  public DataBuilder setUrl(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.url = value;
    onChanged();
    return this;
  }

  public DataBuilder setType(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.type = value;
    onChanged();
    return this;
  }

  public DataBuilder setFormat(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.format = value;
    onChanged();
    return this;
  }

  public DataBuilder setAuthor(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.author = value;
    onChanged();
    return this;
  }

  /**
   * Same pattern as the other string setters: a null value throws first, and otherwise bit 0x40 is
   * set and the value is stored.
   */
  public DataBuilder setCover(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.cover = value;
    onChanged();
    return this;
  }
}
