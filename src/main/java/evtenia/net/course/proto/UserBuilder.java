/*
 * Mutable builder for User2. Fields are filled by the setters, by mergeFrom of another User2
 * (copying only the fields it marks present), or by mergeFrom of a protobuf stream, and each
 * assignment sets the matching bit of bitField. buildPartial copies all eight values and the set
 * bits into a new User2, and build adds the initialization check. setId and setUpdateTime take
 * primitives and need no null check, while the text setters reject null.
 */
package evtenia.net.course.proto;

public final class UserBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  UserBuilder() {
  }

  static UserBuilder create() {
    return new UserBuilder();
  }

  @Override
  public UserBuilder clone() {
    // Snapshot and re-merge: the clone gets the same present fields and unknown fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return User2.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return UserInfoProto.userInfoFieldAccessorTable;
  }

  @Override
  public User2 getDefaultInstanceForType() {
    return User2.getDefaultInstance();
  }

  @Override
  public User2 build() {
    final User2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public User2 buildPartial() {
    // All values are copied whether set or not; to_bitField keeps only the bits that were set, so
    // has...() on the result reflects this builder's calls. Example: after setId and setSummary,
    // bitField is 0x41, and so is the result's.
    final User2 result = new User2(this);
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
    result.author = author;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.createTime = createTime;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.imageUrl = imageUrl;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.updateTime = updateTime;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.summary = summary;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.fileSize = fileSize;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public UserBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof User2) {
      return mergeFrom((User2) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public UserBuilder mergeFrom(final User2 other) {
    // Identity shortcut: the default instance contributes nothing.
    if (other == User2.getDefaultInstance()) return this;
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
    if (other.hasAuthor()) {
      bitField |= 0x00000004;
      author = other.getAuthor();
      onChanged();
    }
    if (other.hasCreateTime()) {
      bitField |= 0x00000008;
      createTime = other.getCreateTime();
      onChanged();
    }
    if (other.hasImageUrl()) {
      bitField |= 0x00000010;
      imageUrl = other.getImageUrl();
      onChanged();
    }
    if (other.hasUpdateTime()) {
      bitField |= 0x00000020;
      updateTime = other.getUpdateTime();
      onChanged();
    }
    if (other.hasSummary()) {
      bitField |= 0x00000040;
      summary = other.getSummary();
      onChanged();
    }
    if (other.hasFileSize()) {
      bitField |= 0x00000080;
      fileSize = other.getFileSize();
      onChanged();
    }
    // Unknown fields are merged into this builder's set rather than replacing it.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public UserBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is field number << 3 | wire type: 8 is field 1 as a varint (id), 130 is field 16
      // length-delimited (16*8+2, summary), and 136 is field 17 as a varint (fileSize). A tag of 0
      // means end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // An unrecognized tag is kept in unknownFields; a false return means an end-group tag
          // ended the message.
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
          // readInt64 reads a varint as a signed 64-bit value; if the same field appears again
          // later, the later value overwrites the earlier one.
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
          this.author = input.readBytes();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.createTime = input.readInt64();
          break;
        }
        case 66: {
          bitField |= 0x00000010;
          this.imageUrl = input.readBytes();
          break;
        }
        case 80: {
          bitField |= 0x00000020;
          this.updateTime = input.readInt64();
          break;
        }
        case 130: {
          bitField |= 0x00000040;
          this.summary = input.readBytes();
          break;
        }
        case 136: {
          bitField |= 0x00000080;
          this.fileSize = input.readInt64();
          break;
        }
      }
    }
  }

  /**
   * Presence bits in the same layout as User2: 0x01 id through 0x80 fileSize.
   */
  private int bitField;

  private long id;

  /**
   * Typed Object so it can hold a String from a setter or a ByteString from parsing; User2
   * converts between the two lazily.
   */
  private Object name = "";

  private Object author = "";

  private long createTime;

  private Object imageUrl = "";

  private long updateTime;

  private Object summary = "";

  private long fileSize;

  /**
   * A primitive input cannot be null, so only the bit and the value are set.
   */
  public UserBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  public UserBuilder setName(final String value) {
    // Rejects null before changing any state.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.name = value;
    onChanged();
    return this;
  }

  public UserBuilder setAuthor(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.author = value;
    onChanged();
    return this;
  }

  public UserBuilder setImageUrl(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.imageUrl = value;
    onChanged();
    return this;
  }

  public UserBuilder setUpdateTime(final long value) {
    bitField |= 0x00000020;
    this.updateTime = value;
    onChanged();
    return this;
  }

  public UserBuilder setSummary(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.summary = value;
    onChanged();
    return this;
  }
}
