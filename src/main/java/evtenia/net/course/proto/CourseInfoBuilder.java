/*
 * Accumulates field values and presence bits for a CourseInfo and turns them into an immutable
 * message. Values arrive in three ways: through the typed setters, through mergeFrom from a
 * CourseInfo or any other Message, or by parsing protobuf wire data from a CodedInputStream. Each
 * path sets the matching bit of bitField. buildPartial copies every value into a new CourseInfo
 * but passes on only the bits that were set. build adds an initialization check that cannot fail
 * here, because CourseInfo reports itself initialized.
 */
package evtenia.net.course.proto;

public final class CourseInfoBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CourseInfoBuilder() {
  }

  static CourseInfoBuilder create() {
    return new CourseInfoBuilder();
  }

  /**
   * Copies through a built snapshot, so the clone receives the set fields and unknown fields as
   * independent builder state.
   */
  @Override
  public CourseInfoBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CourseInfo.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NodeProto.internalFieldAccessorTable;
  }

  @Override
  public CourseInfo getDefaultInstanceForType() {
    return CourseInfo.getDefaultInstance();
  }

  @Override
  public CourseInfo build() {
    // CourseInfo.isInitialized always returns true, so this check never throws and build gives the
    // same result as buildPartial.
    final CourseInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public CourseInfo buildPartial() {
    // This builder goes to the base message constructor; every field of the result is then
    // assigned directly below.
    final CourseInfo result = new CourseInfo(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Values are copied whether or not their bit is set, so an unset field carries the builder's
    // default. For example, after only setTitle("A") the result has bitField 0x4, id 0 and hasId()
    // false.
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.fileType = fileType;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.title = title;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.coverUrl = coverUrl;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.fileUrl = fileUrl;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.time = time;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.parentId = parentId;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.level = level;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.status = status;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.resourceSize = resourceSize;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.fileName = fileName;
    if (((from_bitField & 0x00000800) == 0x00000800)) {
      to_bitField |= 0x00000800;
    }
    result.resourceId = resourceId;
    // The mask is assigned once, after all values, so the message reports exactly the presence the
    // builder had.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public CourseInfoBuilder mergeFrom(final com.google.protobuf.Message other) {
    // CourseInfo takes the typed path below; any other message type goes through the base class's
    // descriptor-driven merge.
    if (other instanceof CourseInfo) {
      return mergeFrom((CourseInfo) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public CourseInfoBuilder mergeFrom(final CourseInfo other) {
    // Merging the shared default instance would change nothing, so an identity comparison returns
    // at once.
    if (other == CourseInfo.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder; absent fields keep their current values
    // and bits, so merging only adds or replaces.
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasFileType()) {
      bitField |= 0x00000002;
      // getFileType decodes any stored ByteString, so the builder receives a String; if other held
      // valid UTF-8 bytes, other also caches that String.
      fileType = other.getFileType();
      onChanged();
    }
    if (other.hasTitle()) {
      bitField |= 0x00000004;
      title = other.getTitle();
      onChanged();
    }
    if (other.hasCoverUrl()) {
      bitField |= 0x00000008;
      coverUrl = other.getCoverUrl();
      onChanged();
    }
    if (other.hasFileUrl()) {
      bitField |= 0x00000010;
      fileUrl = other.getFileUrl();
      onChanged();
    }
    if (other.hasTime()) {
      bitField |= 0x00000020;
      time = other.getTime();
      onChanged();
    }
    if (other.hasParentId()) {
      bitField |= 0x00000040;
      parentId = other.getParentId();
      onChanged();
    }
    if (other.hasLevel()) {
      bitField |= 0x00000080;
      level = other.getLevel();
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x00000100;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasResourceSize()) {
      bitField |= 0x00000200;
      resourceSize = other.getResourceSize();
      onChanged();
    }
    if (other.hasFileName()) {
      bitField |= 0x00000400;
      fileName = other.getFileName();
      onChanged();
    }
    if (other.hasResourceId()) {
      bitField |= 0x00000800;
      resourceId = other.getResourceId();
      onChanged();
    }
    // Unknown fields of other are merged with the ones already held, not substituted for them.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * No field is required, so a builder is always ready to build.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public CourseInfoBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so parsing adds to them rather than dropping
    // them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type; a tag of 0 means the input has ended.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized tags are copied into unknownFields. A false return, such as on an
          // end-group tag, ends the parse the same way tag 0 does.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 8 = (1 << 3) | 0, field 1 as a varint; a repeated tag simply overwrites, so the last
        // value wins.
        case 8: {
          bitField |= 0x00000001;
          this.id = input.readInt64();
          break;
        }
        // Tag 18 = (2 << 3) | 2, a length-delimited value; the raw bytes are stored and decoded
        // only when a getter asks for them.
        case 18: {
          bitField |= 0x00000002;
          this.fileType = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.title = input.readBytes();
          break;
        }
        // Tag 42 = (5 << 3) | 2: coverUrl is field 5 here, matching the number used by
        // CourseInfo.writeTo.
        case 42: {
          bitField |= 0x00000008;
          this.coverUrl = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000010;
          this.fileUrl = input.readBytes();
          break;
        }
        case 56: {
          bitField |= 0x00000020;
          this.time = input.readInt64();
          break;
        }
        case 64: {
          bitField |= 0x00000040;
          this.parentId = input.readInt64();
          break;
        }
        // Tag 72 = (9 << 3) | 0; level is read as int32, unlike the int64 reads around it.
        case 72: {
          bitField |= 0x00000080;
          this.level = input.readInt32();
          break;
        }
        case 82: {
          bitField |= 0x00000100;
          this.status = input.readBytes();
          break;
        }
        case 88: {
          bitField |= 0x00000200;
          this.resourceSize = input.readInt64();
          break;
        }
        case 98: {
          bitField |= 0x00000400;
          this.fileName = input.readBytes();
          break;
        }
        case 106: {
          bitField |= 0x00000800;
          this.resourceId = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Same bit layout as CourseInfo.bitField: 0x1 for id through 0x800 for resourceId.
   */
  private int bitField;

  private long id;

  /**
   * String slots start as empty strings and may hold a ByteString after parsing.
   */
  private Object fileType = "";

  private Object title = "";

  private Object coverUrl = "";

  private Object fileUrl = "";

  private long time;

  private long parentId;

  private int level;

  private Object status = "";

  private long resourceSize;

  private Object fileName = "";

  private Object resourceId = "";

  /**
   * Setting the bit marks the field present even for a default value such as 0, so the field will
   * be serialized.
   */
  public CourseInfoBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected before the bit or the value changes, so a failed call leaves the builder as
   * it was.
   */
  public CourseInfoBuilder setFileType(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.fileType = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.title = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setFileUrl(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.fileUrl = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setTime(final long value) {
    bitField |= 0x00000020;
    this.time = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setParentId(final long value) {
    bitField |= 0x00000040;
    this.parentId = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setLevel(final int value) {
    bitField |= 0x00000080;
    this.level = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setStatus(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000100;
    this.status = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setResourceSize(final long value) {
    bitField |= 0x00000200;
    this.resourceSize = value;
    onChanged();
    return this;
  }

  public CourseInfoBuilder setFileName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000400;
    this.fileName = value;
    onChanged();
    return this;
  }
}
