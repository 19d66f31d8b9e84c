/*
 * Collects the fourteen values of a ClassInfo message and turns them into an immutable ClassInfo,
 * with each value paired with a presence bit in bitField. Values arrive three ways: from the
 * protobuf wire format through mergeFromStream, from another ClassInfo through
 * mergeFrom(ClassInfo), or one at a time through the chained setters. Each route stores the value,
 * sets the matching bit and calls onChanged. buildPartial copies every stored value into a new
 * message but carries over only the bits that were set. build adds the message's own
 * initialization check on top of that.
 */
package evtenia.net.course.proto;

public final class HeaderBuilder extends
    com.google.protobuf.GeneratedMessage.Builder
    implements HeaderOrBuilder{
  /**
   * Presence mask, one bit per field in declaration order: 0x1 for timestamp up to 0x2000 for
   * note. A set bit means the value was given explicitly, even when it equals the default.
   */
  private int bitField;
    private long timestamp ;
    /**
     * The Object-typed text fields hold a ByteString after stream parsing, because readBytes
     * returns one, and a String after a setter or a merge. The empty string is the unset default.
     */
    private Object title = "";
    private Object author = "";
    private Object summary = "";
    private int sequence ;
    private Object url = "";
    private Object label = "";
    private Object iconUrl = "";
    private float ratio ;
    private Object tag = "";
    private boolean completed ;
    private Object category = "";
    private Object language = "";
    private Object note = "";

  HeaderBuilder() {
    boolean alwaysUseFieldBuilders = false;
  }

  static HeaderBuilder create() {
    return new HeaderBuilder();
  }

  @Override
  protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HeaderFieldAccessors.trainClassFieldAccessorTable;
  }

  private HeaderBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
    // Seeded with the unknown fields already on the builder, so unrecognized fields gathered by
    // earlier merges are kept rather than replaced.
    final com.google.protobuf.UnknownFieldSet.Builder
      unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(
          getUnknownFields());

    // Each tag is the field number shifted left by three, ORed with the wire type. For example 18
    // = (2 << 3) | 2 is field 2, length-delimited, and 77 = (9 << 3) | 5 is field 9 as a 32-bit
    // float. A field that appears twice keeps its last value.
    while (true) {
      int tagNumber = input.readTag();
      switch (tagNumber) {
        case 0:
          // tag 0 marks the end of the input
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        case 8:
          bitField |= 0x00000001;
          timestamp = input.readInt64();
          break;
        case 18:
          bitField |= 0x00000002;
          title = input.readBytes();
          break;
        case 26:
          bitField |= 0x00000004;
          author = input.readBytes();
          break;
        case 34:
          bitField |= 0x00000008;
          summary = input.readBytes();
          break;
        case 40:
          bitField |= 0x00000010;
          sequence = input.readInt32();
          break;
        case 50:
          bitField |= 0x00000020;
          url = input.readBytes();
          break;
        case 58:
          bitField |= 0x00000040;
          label = input.readBytes();
          break;
        case 66:
          bitField |= 0x00000080;
          iconUrl = input.readBytes();
          break;
        case 77:
          bitField |= 0x00000100;
          ratio = input.readFloat();
          break;
        case 82:
          bitField |= 0x00000200;
          tag = input.readBytes();
          break;
        case 88:
          bitField |= 0x00000400;
          completed = input.readBool();
          break;
        case 98:
          bitField |= 0x00000800;
          category = input.readBytes();
          break;
        case 106:
          bitField |= 0x00001000;
          language = input.readBytes();
          break;
        case 114:
          bitField |= 0x00002000;
          note = input.readBytes();
          break;
        default:
          // parseUnknownField files the field under unknownFields and returns true. It returns
          // false on an end-group tag, which ends this message the same way tag 0 does.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tagNumber)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  private HeaderBuilder mergeFromMessage( com.google.protobuf.Message m) {
    // A ClassInfo takes the typed field-by-field merge; any other message goes through the
    // superclass's reflective merge.
    if (m instanceof evtenia.net.course.proto.ClassInfo) {
      return mergeFrom((evtenia.net.course.proto.ClassInfo)m);
    } else {
      super.mergeFrom(m);
      return this;
    }
  }

  /**
   * The builder itself always reports initialized; whether the built result is complete is decided
   * by ClassInfo.isInitialized inside buildChecked.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final HeaderBuilder mergeFrom(com.google.protobuf.Message other) {
    return mergeFromMessage(other);
  }

  @Override
  public final HeaderBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final HeaderBuilder clone() {
    // Copies by taking a snapshot with buildPartial and merging it into a fresh builder, so each
    // builder keeps its own fields afterwards.
    return new HeaderBuilder().mergeFrom(buildPartial());
  }
  
  @Override
  public final ClassInfo build() {
    return buildChecked();
  }

  /**
   * Both the descriptor and the default instance come from ClassInfo, so reflective callers treat
   * this builder as one for ClassInfo.
   */
  @Override
  public final com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ClassInfo.getDescriptor();
  }


  /**
   * Every value is copied into the new message unconditionally; only the message's bitField0_
   * depends on which bits are set here, so an unset field still holds its default and reports
   * absent. The builder and message names differ: timestamp goes to recordId, title to name,
   * sequence to isSign, ratio to classScore, and so on down to note into organizer.
   */
  public final ClassInfo buildPartial() {
    final ClassInfo c
      = new ClassInfo(this, (byte) 0);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    
    
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    c.recordId = timestamp;
     
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    c.name = title;
     
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    c.startDate = author;
     
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000008;
    }
    c.endDate = summary;
     
    if ((from_bitField & 0x00000010) == 0x00000010) {
      to_bitField |= 0x00000010;
    }
    c.isSign = sequence;
     
    if ((from_bitField & 0x00000020) == 0x00000020) {
      to_bitField |= 0x00000020;
    }
    c.chargePerson = url;
     
    if ((from_bitField & 0x00000040) == 0x00000040) {
      to_bitField |= 0x00000040;
    }
    c.chargePhone = label;
     
    if ((from_bitField & 0x00000080) == 0x00000080) {
      to_bitField |= 0x00000080;
    }
    c.classExam = iconUrl;
     
    if ((from_bitField & 0x00000100) == 0x00000100) {
      to_bitField |= 0x00000100;
    }
    c.classScore = ratio;
     
    if ((from_bitField & 0x00000200) == 0x00000200) {
      to_bitField |= 0x00000200;
    }
    c.status = tag;
     
    if ((from_bitField & 0x00000400) == 0x00000400) {
      to_bitField |= 0x00000400;
    }
    c.isElectives = completed;
     
    if ((from_bitField & 0x00000800) == 0x00000800) {
      to_bitField |= 0x00000800;
    }
    c.describe = category;
     
    if ((from_bitField & 0x00001000) == 0x00001000) {
      to_bitField |= 0x00001000;
    }
    c.sponsor = language;
     
    if ((from_bitField & 0x00002000) == 0x00002000) {
      to_bitField |= 0x00002000;
    }
    c.organizer = note;
    // Presence bits are assigned only after all values are in place. onBuilt then tells the base
    // class that a message was produced.
    c.bitField0_ = to_bitField;
    this.onBuilt();
    return c;
  }
  
  
  /**
   * Throws the library's uninitialized-message exception instead of returning a message whose
   * isInitialized is false.
   */
  private ClassInfo buildChecked() {
    ClassInfo c = buildPartial();
    if (!c.isInitialized()) {
      throw newUninitializedMessageException(c);
    }
    return c;
  }

  /**
   * Overwrites only the fields that other reports as present; absent fields keep this builder's
   * values and bits. Comparing by identity with the default instance skips the whole merge, since
   * that instance has nothing set. Example: if other has only name "A", then afterwards title is
   * "A", bit 0x2 is set and everything else is unchanged. Unknown fields are merged last.
   */
  public final HeaderBuilder mergeFrom(ClassInfo other) {
    if (other == ClassInfo.getDefaultInstance()) return this;
    // Getters follow the message's names: getId feeds timestamp, getIsSign feeds sequence,
    // getClassScore feeds ratio and getIsElectives feeds completed.
    if (other.hasId()) {
      long value = other.getId();
      bitField |= 0x00000001;
      timestamp = value;
      onChanged();
    }
    if (other.hasName()) {
      String value = other.getName();
      // A present string that comes back null aborts the merge with an exception. Any fields
      // already copied before that point stay applied.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000002;
      title = value;
      onChanged();
    }
    if (other.hasStartDate()) {
      String value = other.getStartDate();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000004;
      author = value;
      onChanged();
    }
    if (other.hasEndDate()) {
      String value = other.getEndDate();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000008;
      summary = value;
      onChanged();
    }
    if (other.hasIsSign()) {
      int value = other.getIsSign();
      bitField |= 0x00000010;
      sequence = value;
      onChanged();
    }
    if (other.hasChargePerson()) {
      String value = other.getChargePerson();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000020;
      url = value;
      onChanged();
    }
    if (other.hasChargePhone()) {
      String value = other.getChargePhone();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000040;
      label = value;
      onChanged();
    }
    if (other.hasClassExam()) {
      String value = other.getClassExam();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000080;
      iconUrl = value;
      onChanged();
    }
    if (other.hasClassScore()) {
      float value = other.getClassScore();
      bitField |= 0x00000100;
      ratio = value;
      onChanged();
    }
    if (other.hasStatus()) {
      String value = other.getStatus();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000200;
      tag = value;
      onChanged();
    }
    if (other.hasIsElectives()) {
      boolean value = other.getIsElectives();
      bitField |= 0x00000400;
      completed = value;
      onChanged();
    }
    if (other.hasDescribe()) {
      String value = other.getDescribe();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000800;
      category = value;
      onChanged();
    }
    if (other.hasSponsor()) {
      String value = other.getSponsor();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00001000;
      language = value;
      onChanged();
    }
    if (other.hasOrganizer()) {
      String value = other.getOrganizer();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00002000;
      note = value;
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final com.google.protobuf.Message
      getDefaultInstanceForType() {
    return ClassInfo.getDefaultInstance();
  }

  /**
   * Every setter follows the same steps: set the presence bit, store the value, call onChanged so
   * a parent builder hears of it, and return this for chaining.
   */
  public HeaderBuilder setId(final long value) {
    bitField |= 0x00000001;
    timestamp = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected before the bit is touched, so a failed call leaves the builder unchanged. An
   * empty string is accepted and still marks the field present.
   */
  public HeaderBuilder setName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    title = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setStartDate(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    author = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setEndDate(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    summary = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setIsSign(final int value) {
    bitField |= 0x00000010;
    sequence = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setChargePerson(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    url = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setChargePhone(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    label = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setClassExam(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000080;
    iconUrl = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setClassScore(final float value) {
    bitField |= 0x00000100;
    ratio = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setStatus(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000200;
    tag = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setIsElectives(final boolean value) {
    bitField |= 0x00000400;
    completed = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setDescribe(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000800;
    category = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setSponsor(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00001000;
    language = value;
    onChanged();
    return this;
  }

  public HeaderBuilder setOrganizer(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00002000;
    note = value;
    onChanged();
    return this;
  }
}
