/*
 * Collects the fields of a QuestionItem message from setters, from merging another message, or
 * from parsing protobuf wire data, and then produces an immutable QuestionItem. One int, bitField,
 * does two jobs. Bits 0x01 to 0x40 record which scalar fields were set. Bits 0x80 and 0x100 record
 * whether the option and childQuestion lists are this builder's own mutable copies. buildPartial
 * hands the field values and lists to the new message and freezes the lists, so a later addition
 * first makes a fresh copy; build adds the initialization check. String-like fields hold a String
 * when set by a setter and a ByteString when read by the parser.
 */
package evtenia.net.course.proto;

public final class QuestionItemBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  QuestionItemBuilder() {
  }

  /**
   * Package-private factory behind the package-private constructor; clone uses it too.
   */
  static QuestionItemBuilder create() {
    return new QuestionItemBuilder();
  }

  @Override
  public QuestionItemBuilder clone() {
    // Snapshots the current state with buildPartial and merges it into a fresh builder.
    // buildPartial freezes the lists, so this builder and the clone each copy a list before their
    // next addition and never share a mutable list.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return QuestionItem.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reading this static field triggers QuestionItemProto's static initializer, so the table
    // exists by the time it is returned.
    return QuestionItemProto.questionItemAccessorTable;
  }

  @Override
  public QuestionItem getDefaultInstanceForType() {
    return QuestionItem.getDefaultInstance();
  }

  @Override
  public QuestionItem build() {
    // buildPartial does the work; this only adds the check that turns an uninitialized result into
    // an UninitializedMessageException.
    final QuestionItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public QuestionItem buildPartial() {
    // Every field value is copied whether or not its presence bit is set, so an unset field
    // carries the builder default ("" or 0L) into the message. The result's fields are only those
    // assigned below.
    final QuestionItem result = new QuestionItem(this);
    // from_bitField is read once; to_bitField collects only the presence bits 0x01 to 0x40, so the
    // list-ownership bits never reach the message.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.examId = examId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.id = id;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.title = title;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.description = description;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.startTime = startTime;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.endTime = endTime;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.duration = duration;
    // If the list is the builder's own ArrayList, it is wrapped read-only and the bit is cleared,
    // so the message and the builder now share a frozen list. Example: two addOption calls leave
    // an ArrayList of 2 with bit 0x80 set. buildPartial wraps it and clears the bit. A third
    // addOption then copies it into a new ArrayList of 3, and the built message still sees 2.
    if (((bitField & 0x00000080) == 0x00000080)) {
      option = java.util.Collections.unmodifiableList(option);
      bitField = (bitField & ~0x00000080);
    }
    result.option = option;
    if (((bitField & 0x00000100) == 0x00000100)) {
      childQuestion = java.util.Collections.unmodifiableList(childQuestion);
      bitField = (bitField & ~0x00000100);
    }
    result.childQuestion = childQuestion;
    // The message gets presence bits only; its list fields need no ownership bits.
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public QuestionItemBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Any other message type falls back to the library's descriptor-driven merge.
    if (other instanceof QuestionItem) {
      return mergeFrom((QuestionItem) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public QuestionItemBuilder mergeFrom(final QuestionItem other) {
    // Identity check: the default instance has nothing set, so merging it could change nothing.
    if (other == QuestionItem.getDefaultInstance()) return this;
    // A scalar set in other overwrites this builder's value; unset ones leave it alone, and the
    // getters hand back the String form.
    if (other.hasExamId()) {
      bitField |= 0x00000001;
      examId = other.getExamId();
      onChanged();
    }
    if (other.hasId()) {
      bitField |= 0x00000002;
      id = other.getId();
      onChanged();
    }
    if (other.hasTitle()) {
      bitField |= 0x00000004;
      title = other.getTitle();
      onChanged();
    }
    if (other.hasDescription()) {
      bitField |= 0x00000008;
      description = other.getDescription();
      onChanged();
    }
    if (other.hasStartTime()) {
      bitField |= 0x00000010;
      startTime = other.getStartTime();
      onChanged();
    }
    if (other.hasEndTime()) {
      bitField |= 0x00000020;
      endTime = other.getEndTime();
      onChanged();
    }
    if (other.hasDuration()) {
      bitField |= 0x00000040;
      duration = other.getDuration();
      onChanged();
    }
    // Lists are appended, not replaced. A builder holding options [a] that merges other with [b,
    // c] ends with [a, b, c]. The ensure call must come first because the list may still be the
    // shared empty list or a frozen one.
    if (!other.option.isEmpty()) {
      ensureOptionMutable();
      option.addAll(other.option);
      onChanged();
    }
    if (!other.childQuestion.isEmpty()) {
      ensureChildQuestionMutable();
      childQuestion.addAll(other.childQuestion);
      onChanged();
    }
    // Fields this message type does not declare are kept, so they survive a re-encode.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // The builder does no field checks, so it always reports initialized.
    return true;
  }

  @Override
  public QuestionItemBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeded with the unknown fields already held. The set is installed only when parsing ends
    // normally (tag 0 or an end-group tag). If a read throws, the fields already read stay in the
    // builder, but the unknown fields gathered in this call are dropped.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // A wire tag is (field number << 3) | wire type; readTag returns 0 at end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // The default branch sits before the numbered cases, but a Java switch matches by value,
        // so its position changes nothing. parseUnknownField stores the field and returns false on
        // an end-group tag, which ends this message.
        default: {
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 16 is field 2. Tags 26 to 58 are fields 3
        // to 7, length-delimited (3 << 3 | 2 = 26), and are kept as raw ByteString.
        case 8: {
          bitField |= 0x00000001;
          this.examId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.id = input.readInt64();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.title = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.description = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.startTime = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.endTime = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.duration = input.readBytes();
          break;
        }
        // Tag 66 is field 8, length-delimited, and tag 74 is field 9. Each occurrence is one
        // sub-message parsed into its own builder and appended, so repeated entries accumulate in
        // wire order.
        case 66: {
          final ItemBuilder subBuilder = OptionItem.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureOptionMutable();
          option.add(subBuilder.buildPartial());
          break;
        }
        case 74: {
          final ItemListBuilder subBuilder = ChildQuestionItem.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureChildQuestionMutable();
          childQuestion.add(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  /**
   * Presence bits 0x01 examId to 0x40 duration; ownership bits 0x80 option and 0x100
   * childQuestion.
   */
  private int bitField;

  private long examId;

  private long id;

  /**
   * Declared Object so it can hold either a String from a setter or a ByteString from the parser.
   */
  private Object title = "";

  private Object description = "";

  private Object startTime = "";

  private Object endTime = "";

  private Object duration = "";

  /**
   * Starts as the shared immutable empty list; ensureOptionMutable must run before any add.
   */
  private java.util.List option = java.util.Collections.emptyList();
  /**
   * Copies the current contents, which may be the empty list or a list frozen by buildPartial,
   * into a new ArrayList once. It then sets the bit so later calls reuse that copy.
   */
  private void ensureOptionMutable() {
    if (!((bitField & 0x00000080) == 0x00000080)) {
      option = new java.util.ArrayList(option);
      bitField |= 0x00000080;
    }
  }

  /**
   * Same ownership scheme as option, under bit 0x100.
   */
  private java.util.List childQuestion = java.util.Collections.emptyList();
  private void ensureChildQuestionMutable() {
    if (!((bitField & 0x00000100) == 0x00000100)) {
      childQuestion = new java.util.ArrayList(childQuestion);
      bitField |= 0x00000100;
    }
  }

  public QuestionItemBuilder setExamId(final long value) {
    bitField |= 0x00000001;
    this.examId = value;
    onChanged();
    return this;
  }

  public QuestionItemBuilder setId(final long value) {
    bitField |= 0x00000002;
    this.id = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected before any state changes, so a failed call leaves the presence bit untouched.
   */
  public QuestionItemBuilder setTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.title = value;
    onChanged();
    return this;
  }

  public QuestionItemBuilder setDescription(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.description = value;
    onChanged();
    return this;
  }

  public QuestionItemBuilder setStartTime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.startTime = value;
    onChanged();
    return this;
  }

  public QuestionItemBuilder setEndTime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.endTime = value;
    onChanged();
    return this;
  }

  public QuestionItemBuilder setDuration(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.duration = value;
    onChanged();
    return this;
  }

  /**
   * Each call appends one entry. The list is copied only on the first add after construction or
   * after a buildPartial.
   */
  public QuestionItemBuilder addOption(final OptionItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOptionMutable();
    option.add(value);
    onChanged();
    return this;
  }

  public QuestionItemBuilder addChildQuestion(final ChildQuestionItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChildQuestionMutable();
    childQuestion.add(value);
    onChanged();
    return this;
  }
}
