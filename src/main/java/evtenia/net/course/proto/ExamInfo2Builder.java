/*
 * Collects the fields of an ExamInfo2 message and then produces the message. Fields can come from
 * typed setters, from another message, or from parsed protobuf wire data. Each field owns one bit
 * in bitField that records whether it was set, and every write path raises that bit together with
 * the value. buildPartial copies both the values and the bits into a new ExamInfo2. Text fields
 * are held as Object, so they can carry a String from a setter or a ByteString from the parser
 * without conversion.
 */
package evtenia.net.course.proto;

public final class ExamInfo2Builder extends
    com.google.protobuf.GeneratedMessage.Builder {

  /**
   * Package-private, so instances come from create or from other code in this package.
   */
  ExamInfo2Builder() {
  }

  static ExamInfo2Builder create() {
    return new ExamInfo2Builder();
  }

  @Override
  public ExamInfo2Builder clone() {
    // Clones by round trip: buildPartial snapshots the current state, and the typed mergeFrom
    // replays every field whose bit is set into a fresh builder. The snapshot is a new object, so
    // the default-instance shortcut in mergeFrom never skips it.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ExamInfo2.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The base Builder uses this shared table from CommonProto for reflective get and set by field
    // descriptor.
    return CommonProto.examInfo2FieldAccessorTable;
  }

  @Override
  public ExamInfo2 getDefaultInstanceForType() {
    return ExamInfo2.getDefaultInstance();
  }

  @Override
  public ExamInfo2 build() {
    // build is buildPartial plus the isInitialized check on the result. A failing result is not
    // returned; newUninitializedMessageException builds the UninitializedMessageException that is
    // thrown instead.
    final ExamInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ExamInfo2 buildPartial() {
    // Every value is copied whether or not its bit is set, so an unset field reaches the message
    // as its default (0 or the empty string). Only to_bitField tells the message which fields are
    // present.
    final ExamInfo2 result = new ExamInfo2(this);
    final int from_bitField = bitField;
    // The mask is rebuilt bit by bit rather than copied, so only the fourteen known bits (0x1
    // through 0x2000) can reach the message. Bit positions match on both sides: a builder with
    // bitField 0x5 (id and imageUrl set) yields a message whose bitField is 0x5.
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    // Text fields pass through in whichever form they currently hold, String or ByteString; no
    // conversion happens here.
    result.title = title;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.imageUrl = imageUrl;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.startDate = startDate;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.endDate = endDate;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.teacher = teacher;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.category = category;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.status = status;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.location = location;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.remark = remark;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.type = type;
    if (((from_bitField & 0x00000800) == 0x00000800)) {
      to_bitField |= 0x00000800;
    }
    result.score = score;
    if (((from_bitField & 0x00001000) == 0x00001000)) {
      to_bitField |= 0x00001000;
    }
    result.summary = summary;
    if (((from_bitField & 0x00002000) == 0x00002000)) {
      to_bitField |= 0x00002000;
    }
    result.creator = creator;
    // The presence mask is installed after all values are copied, and onBuilt is then reported to
    // the base builder before the message is returned.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ExamInfo2Builder mergeFrom(final com.google.protobuf.Message other) {
    // A message of the same type takes the typed, field-by-field merge; any other Message goes to
    // the base class merge.
    if (other instanceof ExamInfo2) {
      return mergeFrom((ExamInfo2) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ExamInfo2Builder mergeFrom(final ExamInfo2 other) {
    // Merging the shared default instance is skipped by an identity check. An equal but distinct
    // empty message still runs every check below and only merges its unknown fields.
    if (other == ExamInfo2.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder; an absent field keeps this builder's
    // value and bit. Example: if this builder has title "A" and other has only id 7, the result
    // has id 7 and still has title "A".
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasTitle()) {
      bitField |= 0x00000002;
      title = other.getTitle();
      onChanged();
    }
    if (other.hasImageUrl()) {
      bitField |= 0x00000004;
      imageUrl = other.getImageUrl();
      onChanged();
    }
    if (other.hasStartDate()) {
      bitField |= 0x00000008;
      startDate = other.getStartDate();
      onChanged();
    }
    if (other.hasEndDate()) {
      bitField |= 0x00000010;
      endDate = other.getEndDate();
      onChanged();
    }
    if (other.hasTeacher()) {
      bitField |= 0x00000020;
      teacher = other.getTeacher();
      onChanged();
    }
    if (other.hasCategory()) {
      bitField |= 0x00000040;
      category = other.getCategory();
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x00000080;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasLocation()) {
      bitField |= 0x00000100;
      location = other.getLocation();
      onChanged();
    }
    if (other.hasRemark()) {
      bitField |= 0x00000200;
      remark = other.getRemark();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000400;
      type = other.getType();
      onChanged();
    }
    if (other.hasScore()) {
      bitField |= 0x00000800;
      score = other.getScore();
      onChanged();
    }
    if (other.hasSummary()) {
      bitField |= 0x00001000;
      summary = other.getSummary();
      onChanged();
    }
    if (other.hasCreator()) {
      bitField |= 0x00002000;
      creator = other.getCreator();
      onChanged();
    }
    // Unknown fields from other are merged into the existing set rather than replacing it.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Reports true unconditionally; the builder checks no field here.
    return true;
  }

  @Override
  public ExamInfo2Builder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so parsing adds to them instead of discarding
    // them. The set is written back only on the two return paths. If a read throws IOException,
    // values already assigned stay in the builder, but unknown fields gathered in this call are
    // not written back.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type, and readTag returns 0 at end of input. For
      // example, 8 is field 1 as a varint, 18 is field 2 length-delimited, and 101 is field 12 as
      // fixed 32-bit (12 * 8 + 5).
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Tags with no matching case go to parseUnknownField. It returns false on an end-group
          // tag, which ends this message the same way end of input does.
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
          // Assignments inside the loop skip onChanged; it fires once, when parsing returns.
          this.id = input.readInt64();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          // readBytes keeps the raw ByteString, and no UTF-8 check is made at this point.
          this.title = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.imageUrl = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.startDate = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.endDate = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.teacher = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.category = input.readBytes();
          break;
        }
        case 66: {
          bitField |= 0x00000080;
          this.status = input.readBytes();
          break;
        }
        case 74: {
          bitField |= 0x00000100;
          this.location = input.readBytes();
          break;
        }
        case 82: {
          bitField |= 0x00000200;
          this.remark = input.readBytes();
          break;
        }
        case 88: {
          bitField |= 0x00000400;
          this.type = input.readInt32();
          break;
        }
        case 101: {
          bitField |= 0x00000800;
          // Tag 101 has wire type 5, so score is read as a 4-byte little-endian float.
          this.score = input.readFloat();
          break;
        }
        case 106: {
          bitField |= 0x00001000;
          this.summary = input.readBytes();
          break;
        }
        case 114: {
          bitField |= 0x00002000;
          this.creator = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Presence mask: bit 0x1 is id, and each following field in declaration order takes the next
   * bit, up to 0x2000 for creator.
   */
  private int bitField;

  private long id;

  /**
   * This and the other Object fields start as the empty string and later hold either a String or a
   * ByteString.
   */
  private Object title = "";

  private Object imageUrl = "";

  private Object startDate = "";

  private Object endDate = "";

  private Object teacher = "";

  private Object category = "";

  private Object status = "";

  private Object location = "";

  private Object remark = "";

  private int type;

  private float score;

  private Object summary = "";

  private Object creator = "";

  public ExamInfo2Builder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected with NullPointerException before the bit is touched, so a failed call leaves
   * the builder unchanged. An empty string is accepted and still marks the field present.
   */
  public ExamInfo2Builder setTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.title = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setImageUrl(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.imageUrl = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setStartDate(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.startDate = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setEndDate(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.endDate = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setTeacher(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.teacher = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setCategory(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.category = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setStatus(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000080;
    this.status = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setLocation(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000100;
    this.location = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setRemark(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000200;
    this.remark = value;
    onChanged();
    return this;
  }

  /**
   * Any int is accepted, and 0 still sets bit 0x400, so the field counts as present.
   */
  public ExamInfo2Builder setType(final int value) {
    bitField |= 0x00000400;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Any float, including 0 or NaN, sets bit 0x800 and is stored as given.
   */
  public ExamInfo2Builder setScore(final float value) {
    bitField |= 0x00000800;
    this.score = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setSummary(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00001000;
    this.summary = value;
    onChanged();
    return this;
  }

  public ExamInfo2Builder setCreator(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00002000;
    this.creator = value;
    onChanged();
    return this;
  }
}
