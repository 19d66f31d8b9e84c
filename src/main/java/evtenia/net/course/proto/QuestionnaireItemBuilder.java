/*
 * Collects the id and seven string fields of a QuestionnaireItem through setters, by merging
 * another message, or by parsing wire data, and produces the immutable message. bitField marks
 * which fields were set, using the same bit layout as QuestionnaireItem, and buildPartial copies
 * those bits and every field value into the result. The builder has no repeated or nested fields,
 * so it keeps no list state, and a later set, merge or parse simply overwrites a field.
 */
package evtenia.net.course.proto;

public final class QuestionnaireItemBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  QuestionnaireItemBuilder() {
  }

  static QuestionnaireItemBuilder create() {
    return new QuestionnaireItemBuilder();
  }

  @Override
  public QuestionnaireItemBuilder clone() {
    // Snapshots through buildPartial and merges into a new builder. The String or ByteString
    // values are shared, and both types are immutable.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return QuestionnaireItem.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QuestionnaireProto.fieldAccessorTable;
  }

  @Override
  public QuestionnaireItem getDefaultInstanceForType() {
    return QuestionnaireItem.getDefaultInstance();
  }

  @Override
  public QuestionnaireItem build() {
    // QuestionnaireItem.isInitialized, as shown, always returns true, so this check does not throw
    // for this message.
    final QuestionnaireItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public QuestionnaireItem buildPartial() {
    // Values are copied whether or not their bit is set, so unset fields carry "" or 0L into the
    // message.
    final QuestionnaireItem result = new QuestionnaireItem(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.userName = userName;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.score = score;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.submitTime = submitTime;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.status = status;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.examTitle = examTitle;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.remark = remark;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.duration = duration;
    // The message's hasX methods read exactly the bits this builder had set.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public QuestionnaireItemBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Other message types go through the library's descriptor-driven merge.
    if (other instanceof QuestionnaireItem) {
      return mergeFrom((QuestionnaireItem) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public QuestionnaireItemBuilder mergeFrom(final QuestionnaireItem other) {
    // Merging the default instance would change nothing, so it returns at once.
    if (other == QuestionnaireItem.getDefaultInstance()) return this;
    // Each field set in other overwrites this one. The getters return Strings, so merged text
    // fields end up in String form even if other held bytes.
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasUserName()) {
      bitField |= 0x00000002;
      userName = other.getUserName();
      onChanged();
    }
    if (other.hasScore()) {
      bitField |= 0x00000004;
      score = other.getScore();
      onChanged();
    }
    if (other.hasSubmitTime()) {
      bitField |= 0x00000008;
      submitTime = other.getSubmitTime();
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x00000010;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasExamTitle()) {
      bitField |= 0x00000020;
      examTitle = other.getExamTitle();
      onChanged();
    }
    if (other.hasRemark()) {
      bitField |= 0x00000040;
      remark = other.getRemark();
      onChanged();
    }
    if (other.hasDuration()) {
      bitField |= 0x00000080;
      duration = other.getDuration();
      onChanged();
    }
    // Keeps fields this type does not declare, so they survive a later write.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public QuestionnaireItemBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeded with the existing unknown fields and installed only when the loop ends normally; an
    // exception drops what this call gathered.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Tag = (field << 3) | wire type: 8 is field 1 as a varint, 18 is field 2 length-delimited
      // (2 << 3 | 2), and so on up to 66 for field 8. 0 means end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Unrecognized tags are stored as unknown fields; a false return marks an end-group tag
        // and ends the message.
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
        case 18: {
          bitField |= 0x00000002;
          // Kept as raw bytes; QuestionnaireItem decodes them on first getter call.
          this.userName = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.score = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.submitTime = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.status = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.examTitle = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.remark = input.readBytes();
          break;
        }
        case 66: {
          bitField |= 0x00000080;
          this.duration = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Presence bits 0x01 (id) to 0x80 (duration), matching QuestionnaireItem.
   */
  private int bitField;

  private long id;

  /**
   * Object so it can hold a String from a setter or a ByteString from the parser.
   */
  private Object userName = "";

  private Object score = "";

  private Object submitTime = "";

  private Object status = "";

  private Object examTitle = "";

  private Object remark = "";

  private Object duration = "";

  /**
   * Any long is accepted. The bit is set even for 0, so an explicit 0 is still written.
   */
  public QuestionnaireItemBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected before the bit or the field changes.
   */
  public QuestionnaireItemBuilder setUserName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.userName = value;
    onChanged();
    return this;
  }

  public QuestionnaireItemBuilder setScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.score = value;
    onChanged();
    return this;
  }

  public QuestionnaireItemBuilder setSubmitTime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.submitTime = value;
    onChanged();
    return this;
  }

  public QuestionnaireItemBuilder setStatus(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.status = value;
    onChanged();
    return this;
  }

  public QuestionnaireItemBuilder setExamTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.examTitle = value;
    onChanged();
    return this;
  }

  public QuestionnaireItemBuilder setRemark(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.remark = value;
    onChanged();
    return this;
  }

  public QuestionnaireItemBuilder setDuration(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000080;
    this.duration = value;
    onChanged();
    return this;
  }
}
