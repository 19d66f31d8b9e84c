/*
 * Accumulates the four CourseRecord fields and their presence bits, then copies them into a new
 * CourseRecord. Values come from setters, from another message through mergeFrom, or from a
 * protobuf stream parsed tag by tag; each of these paths sets the matching bit and calls
 * onChanged. build wraps buildPartial in an initialization check that always passes, because
 * CourseRecord.isInitialized always returns true. The bit layout must match CourseRecord's
 * exactly, because buildPartial copies the bits one to one.
 */
package evtenia.net.course.proto;

public final class CourseRecordBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CourseRecordBuilder() {
  }

  static CourseRecordBuilder create() {
    return new CourseRecordBuilder();
  }

  @Override
  public CourseRecordBuilder clone() {
    // Makes a round trip through buildPartial. The built copy is a new object and never the
    // default instance, so mergeFrom copies each set field.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CourseRecord.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.courseRecordFieldAccessorTable;
  }

  @Override
  public CourseRecord getDefaultInstanceForType() {
    return CourseRecord.getDefaultInstance();
  }

  @Override
  public CourseRecord build() {
    final CourseRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public CourseRecord buildPartial() {
    // Every value is copied whether or not it is set; an unset field still holds its initial
    // value. Only the rebuilt bitField decides what hasX reports and what is serialized.
    final CourseRecord result = new CourseRecord(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    // name may be a String from a setter or merge, or a ByteString from parsing, and CourseRecord
    // accepts either form.
    result.name = name;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.parentId = parentId;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.level = level;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public CourseRecordBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof CourseRecord) {
      return mergeFrom((CourseRecord) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public CourseRecordBuilder mergeFrom(final CourseRecord other) {
    // The check is by identity only, so a different empty CourseRecord still runs the checks below
    // but sets nothing.
    if (other == CourseRecord.getDefaultInstance()) return this;
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasName()) {
      bitField |= 0x00000002;
      // getName returns a String, so a name the other message parsed as bytes is decoded here.
      name = other.getName();
      onChanged();
    }
    if (other.hasParentId()) {
      bitField |= 0x00000004;
      parentId = other.getParentId();
      onChanged();
    }
    if (other.hasLevel()) {
      bitField |= 0x00000008;
      level = other.getLevel();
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
  public CourseRecordBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18 is
      // field 2 length-delimited, and 24 and 32 are fields 3 and 4 as varints. Java matches cases
      // regardless of their order, so default runs only for tags with no case.
      switch (tag) {
        // Tag 0 marks the end of input, and the unknown fields collected so far are stored before
        // returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized fields are kept in unknownFields. A false return, as at an end-group tag,
          // stops parsing.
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
          // The raw bytes are stored without any UTF-8 check; decoding waits until
          // CourseRecord.getName.
          this.name = input.readBytes();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.parentId = input.readInt64();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.level = input.readInt32();
          break;
        }
      }
    }
  }

  private int bitField;

  private long id;

  /**
   * Starts as an empty String, so an unset name copies over as the default.
   */
  private Object name = "";

  private long parentId;

  private int level;

  public CourseRecordBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  public CourseRecordBuilder setName(final String value) {
    // Null is rejected before the bit changes, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.name = value;
    onChanged();
    return this;
  }

  public CourseRecordBuilder setParentId(final long value) {
    bitField |= 0x00000004;
    this.parentId = value;
    onChanged();
    return this;
  }

  public CourseRecordBuilder setLevel(final int value) {
    bitField |= 0x00000008;
    this.level = value;
    onChanged();
    return this;
  }
}
