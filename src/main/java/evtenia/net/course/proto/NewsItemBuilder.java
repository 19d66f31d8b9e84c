/*
 * Collects fields for a NoticeItem message from setters, from another NoticeItem, or from protobuf
 * wire data, and then builds the message. The descriptor and the accessor table come from
 * NoticeItem and NewsItemOuterClass. Eleven fields each own one bit in bitField, from 0x1 for id
 * to 0x400 for completed. Every write path sets the bit together with the value, and buildPartial
 * transfers both values and bits to the result. Text fields, score among them, are held as Object,
 * so they can be a String from a setter or a ByteString from parsing.
 */
package evtenia.net.course.proto;

public final class NewsItemBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  NewsItemBuilder() {
  }

  static NewsItemBuilder create() {
    return new NewsItemBuilder();
  }

  @Override
  public NewsItemBuilder clone() {
    // Copies by building a snapshot and merging it into a fresh builder, so every field whose bit
    // is set is carried over.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return NoticeItem.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NewsItemOuterClass.internalFieldAccessorTable;
  }

  @Override
  public NoticeItem getDefaultInstanceForType() {
    return NoticeItem.getDefaultInstance();
  }

  @Override
  public NoticeItem build() {
    // Identical to buildPartial except that an uninitialized result is thrown as
    // UninitializedMessageException instead of being returned.
    final NoticeItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public NoticeItem buildPartial() {
    // All eleven values are copied unconditionally; only the bits in to_bitField mark which ones
    // are present. An unset name therefore reaches the message as the empty string with its bit
    // clear. Example: a builder mask of 0x401 gives the message id and completed as present.
    final NoticeItem result = new NoticeItem(this);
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
    result.courseTitle = courseTitle;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.startTime = startTime;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.endTime = endTime;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.location = location;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.teacher = teacher;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.score = score;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.remark = remark;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.code = code;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.completed = completed;
    // The mask is assigned after every value is copied, then onBuilt is reported to the base
    // builder.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public NewsItemBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Same-type messages use the typed merge below; any other Message is handed to the base class
    // merge.
    if (other instanceof NoticeItem) {
      return mergeFrom((NoticeItem) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public NewsItemBuilder mergeFrom(final NoticeItem other) {
    // The default instance is skipped by identity. A distinct but empty NoticeItem still walks
    // every check and merges its unknown fields.
    if (other == NoticeItem.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder. Example: if this builder has code "X"
    // and other has only completed true, the result keeps code "X" and gains completed true with
    // bit 0x400.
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
    if (other.hasCourseTitle()) {
      bitField |= 0x00000004;
      courseTitle = other.getCourseTitle();
      onChanged();
    }
    if (other.hasStartTime()) {
      bitField |= 0x00000008;
      startTime = other.getStartTime();
      onChanged();
    }
    if (other.hasEndTime()) {
      bitField |= 0x00000010;
      endTime = other.getEndTime();
      onChanged();
    }
    if (other.hasLocation()) {
      bitField |= 0x00000020;
      location = other.getLocation();
      onChanged();
    }
    if (other.hasTeacher()) {
      bitField |= 0x00000040;
      teacher = other.getTeacher();
      onChanged();
    }
    if (other.hasScore()) {
      bitField |= 0x00000080;
      score = other.getScore();
      onChanged();
    }
    if (other.hasRemark()) {
      bitField |= 0x00000100;
      remark = other.getRemark();
      onChanged();
    }
    if (other.hasCode()) {
      bitField |= 0x00000200;
      code = other.getCode();
      onChanged();
    }
    if (other.hasCompleted()) {
      bitField |= 0x00000400;
      // Unlike the other fields, the boolean is read from other through isCompleted rather than a
      // get method.
      completed = other.isCompleted();
      onChanged();
    }
    // Unknown fields are merged into those this builder already holds, not replaced.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Always true; the builder checks no field before build.
    return true;
  }

  @Override
  public NewsItemBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Parsing adds to the unknown fields already held. They are written back only when the loop
    // returns normally, so an IOException mid-stream drops the unknown fields read in this call
    // while keeping the values already assigned.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // A tag encodes field number and wire type. Example: 66 is field 8 (66 >> 3) with wire type
      // 2 (66 & 7), so score is length-delimited bytes, while 88 is field 11 as a varint. readTag
      // returns 0 at end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // A false return means an end-group tag, which ends parsing like end of input.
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
          // Reads inside the loop do not call onChanged; it fires once when the loop returns.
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
          this.courseTitle = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          // startTime and endTime are length-delimited text in this message, so they are stored as
          // ByteString like the other text fields.
          this.startTime = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.endTime = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.location = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.teacher = input.readBytes();
          break;
        }
        case 66: {
          bitField |= 0x00000080;
          this.score = input.readBytes();
          break;
        }
        case 74: {
          bitField |= 0x00000100;
          this.remark = input.readBytes();
          break;
        }
        case 82: {
          bitField |= 0x00000200;
          this.code = input.readBytes();
          break;
        }
        case 88: {
          bitField |= 0x00000400;
          // readBool reads a varint and treats any non-zero value as true.
          this.completed = input.readBool();
          break;
        }
      }
    }
  }

  /**
   * Presence mask: 0x1 is id, and each following field in declaration order takes the next bit, up
   * to 0x400 for completed.
   */
  private int bitField;

  private long id;

  private Object name = "";

  private Object courseTitle = "";

  private Object startTime = "";

  private Object endTime = "";

  private Object location = "";

  private Object teacher = "";

  /**
   * score is text in this message and starts as the empty string like the other Object fields;
   * parsing sets it to a ByteString.
   */
  private Object score = "";

  private Object remark = "";

  private Object code = "";

  private boolean completed;

  public NewsItemBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  /**
   * Null throws NullPointerException before the bit or value changes. The empty string is accepted
   * and marks the field present.
   */
  public NewsItemBuilder setName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.name = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setCourseTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.courseTitle = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setStartTime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.startTime = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setEndTime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.endTime = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setLocation(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.location = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setTeacher(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.teacher = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setRemark(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000100;
    this.remark = value;
    onChanged();
    return this;
  }

  public NewsItemBuilder setCode(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000200;
    this.code = value;
    onChanged();
    return this;
  }

  /**
   * Setting false still sets bit 0x400, so the field counts as present even though its value
   * equals the default.
   */
  public NewsItemBuilder setCompleted(final boolean value) {
    bitField |= 0x00000400;
    this.completed = value;
    onChanged();
    return this;
  }
}
