/*
 * Collects the values of a Course message and turns them into an immutable Course. Values arrive
 * through chainable setters, are copied from another Course, or are decoded from the protobuf wire
 * format. Each of the 33 fields has a backing member and a presence bit in bitField or bitField1,
 * and every write path sets that bit together with the value. buildPartial hands both values and
 * bits to the new Course, with onChanged() and onBuilt() as the library's change-tracking hooks.
 * Reflective library code reaches this builder through getDescriptorForType and
 * internalGetFieldAccessorTable.
 */
package evtenia.net.course.proto;

/**
 * Holds plain mutable members with no synchronization, so one builder should be used by one thread
 * at a time. The constructor and create() are package-private, which leaves clone() as the only
 * public way shown to get another builder.
 */
public final class CourseBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CourseBuilder() {
  }

  static CourseBuilder create() {
    return new CourseBuilder();
  }

  @Override
  public CourseBuilder clone() {
    // Takes an unchecked snapshot with buildPartial and merges it into a fresh builder, so the
    // copy does not change when this builder is changed later. Only fields the snapshot reports as
    // present are copied, along with its unknown fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return Course.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Generic library code that works by field descriptors, such as the merge used for a
    // non-Course message, looks fields up through this table. It must therefore describe the same
    // fields as the descriptor returned above.
    return ClassProto.fieldAccessorTable;
  }

  @Override
  public Course getDefaultInstanceForType() {
    // mergeFrom(Course) compares against this exact instance by identity to skip merging an empty
    // message.
    return Course.getDefaultInstance();
  }

  @Override
  public Course build() {
    final Course result = buildPartial();
    // This check is the only difference from buildPartial. The builder's own isInitialized always
    // answers true, so whether this throws depends only on Course.isInitialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Course buildPartial() {
    // The constructor receives this builder, and the values and presence bits are then copied in
    // explicitly below.
    final Course result = new Course(this);
    // Every value is copied whether or not its bit is set, so unset fields carry their defaults
    // (0, 0f, false or an empty String); only the bits decide which fields count as present.
    // Example: after only setId and setTitle, bitField is 0x1 | 0x8 = 0x9, to_bitField ends as
    // 0x9, and all 33 values are still copied.
    final int from_bitField = bitField;
    int to_bitField = 0;
    final int from_bitField1 = bitField1;
    int to_bitField1 = 0;
    // Bit positions follow the declaration order of the members: bit 0 for id, bit 1 for progress,
    // and so on up to bit 31 for isZone.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.id = id;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.progress = progress;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.smallImage = smallImage;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.title = title;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.decribe = decribe;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.classroomid = classroomid;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.cobject = cobject;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.ctarget = ctarget;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.cNum = cNum;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.period = period;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.level = level;
    if (((from_bitField & 0x00000800) == 0x00000800)) {
      to_bitField |= 0x00000800;
    }
    result.selected = selected;
    if (((from_bitField & 0x00001000) == 0x00001000)) {
      to_bitField |= 0x00001000;
    }
    result.isFavorites = isFavorites;
    if (((from_bitField & 0x00002000) == 0x00002000)) {
      to_bitField |= 0x00002000;
    }
    result.isEvaluate = isEvaluate;
    if (((from_bitField & 0x00004000) == 0x00004000)) {
      to_bitField |= 0x00004000;
    }
    result.stime = stime;
    if (((from_bitField & 0x00008000) == 0x00008000)) {
      to_bitField |= 0x00008000;
    }
    result.etime = etime;
    if (((from_bitField & 0x00010000) == 0x00010000)) {
      to_bitField |= 0x00010000;
    }
    result.ltimes = ltimes;
    if (((from_bitField & 0x00020000) == 0x00020000)) {
      to_bitField |= 0x00020000;
    }
    result.hits = hits;
    if (((from_bitField & 0x00040000) == 0x00040000)) {
      to_bitField |= 0x00040000;
    }
    result.sortName = sortName;
    if (((from_bitField & 0x00080000) == 0x00080000)) {
      to_bitField |= 0x00080000;
    }
    result.largeImage = largeImage;
    if (((from_bitField & 0x00100000) == 0x00100000)) {
      to_bitField |= 0x00100000;
    }
    result.isElectives = isElectives;
    if (((from_bitField & 0x00200000) == 0x00200000)) {
      to_bitField |= 0x00200000;
    }
    result.isNew = isNew;
    if (((from_bitField & 0x00400000) == 0x00400000)) {
      to_bitField |= 0x00400000;
    }
    result.code = code;
    if (((from_bitField & 0x00800000) == 0x00800000)) {
      to_bitField |= 0x00800000;
    }
    result.credit = credit;
    if (((from_bitField & 0x01000000) == 0x01000000)) {
      to_bitField |= 0x01000000;
    }
    result.score = score;
    if (((from_bitField & 0x02000000) == 0x02000000)) {
      to_bitField |= 0x02000000;
    }
    result.date = date;
    if (((from_bitField & 0x04000000) == 0x04000000)) {
      to_bitField |= 0x04000000;
    }
    result.status = status;
    if (((from_bitField & 0x08000000) == 0x08000000)) {
      to_bitField |= 0x08000000;
    }
    result.trainTeacher = trainTeacher;
    if (((from_bitField & 0x10000000) == 0x10000000)) {
      to_bitField |= 0x10000000;
    }
    result.courseNo = courseNo;
    if (((from_bitField & 0x20000000) == 0x20000000)) {
      to_bitField |= 0x20000000;
    }
    result.dateStr = dateStr;
    if (((from_bitField & 0x40000000) == 0x40000000)) {
      to_bitField |= 0x40000000;
    }
    result.learnedPeriod = learnedPeriod;
    // 0x80000000 is the sign bit, so bitField is negative whenever isZone is present. The
    // mask-and-compare still works because both sides are the same int bit pattern.
    if (((from_bitField & 0x80000000) == 0x80000000)) {
      to_bitField |= 0x80000000;
    }
    result.isZone = isZone;
    // The 33rd field no longer fits in one int, so its bit starts the second word.
    if (((from_bitField1 & 0x00000001) == 0x00000001)) {
      to_bitField1 |= 0x00000001;
    }
    result.enterFlag = enterFlag;
    // Bits are assigned only after every value has been copied, so the result never reports a
    // field whose value has not been set.
    result.bitField = to_bitField;
    result.bitField1 = to_bitField1;
    // Tells the library this builder has produced a message; it comes last so it follows a
    // finished copy.
    onBuilt();
    return result;
  }

  @Override
  public CourseBuilder mergeFrom(final com.google.protobuf.Message other) {
    // A Course goes to the typed overload, which copies members directly; any other Message takes
    // the library's reflective path.
    if (other instanceof Course) {
      return mergeFrom((Course) other);
    } else {
      // The library's generic merge works through the descriptor and the field accessor table,
      // field by field.
      super.mergeFrom(other);
      return this;
    }
  }

  public CourseBuilder mergeFrom(final Course other) {
    // Identity check only: an equal but distinct empty Course skips this shortcut, runs through
    // every test below and changes nothing but unknown fields.
    if (other == Course.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder; absent ones leave the current values
    // and bits alone. Example: merging a Course with just id 7 into a builder holding title "A"
    // gives id 7 and keeps title "A".
    if (other.hasId()) {
      bitField |= 0x00000001;
      id = other.getId();
      onChanged();
    }
    if (other.hasProgress()) {
      bitField |= 0x00000002;
      progress = other.getProgress();
      onChanged();
    }
    // The accessor name (ImagePath) differs from the member it fills (smallImage); bit 0x4 is what
    // ties them together here and in buildPartial.
    if (other.hasImagePath()) {
      bitField |= 0x00000004;
      smallImage = other.getImagePath();
      onChanged();
    }
    if (other.hasTitle()) {
      bitField |= 0x00000008;
      title = other.getTitle();
      onChanged();
    }
    if (other.hasDescription()) {
      bitField |= 0x00000010;
      decribe = other.getDescription();
      onChanged();
    }
    if (other.hasClassId()) {
      bitField |= 0x00000020;
      classroomid = other.getClassId();
      onChanged();
    }
    if (other.hasLocation()) {
      bitField |= 0x00000040;
      cobject = other.getLocation();
      onChanged();
    }
    if (other.hasResourceId()) {
      bitField |= 0x00000080;
      ctarget = other.getResourceId();
      onChanged();
    }
    if (other.hasLessonCount()) {
      bitField |= 0x00000100;
      cNum = other.getLessonCount();
      onChanged();
    }
    if (other.hasPeriod()) {
      bitField |= 0x00000200;
      period = other.getPeriod();
      onChanged();
    }
    if (other.hasLevel()) {
      bitField |= 0x00000400;
      level = other.getLevel();
      onChanged();
    }
    if (other.hasSelected()) {
      // The test is on presence, not on the value, so a present false still overwrites a true held
      // by this builder.
      bitField |= 0x00000800;
      selected = other.isSelected();
      onChanged();
    }
    if (other.hasFavorite()) {
      bitField |= 0x00001000;
      isFavorites = other.isFavorite();
      onChanged();
    }
    if (other.hasFinished()) {
      bitField |= 0x00002000;
      isEvaluate = other.isFinished();
      onChanged();
    }
    if (other.hasStartTime()) {
      bitField |= 0x00004000;
      stime = other.getStartTime();
      onChanged();
    }
    if (other.hasEndTime()) {
      bitField |= 0x00008000;
      etime = other.getEndTime();
      onChanged();
    }
    if (other.hasLtimes()) {
      bitField |= 0x00010000;
      ltimes = other.getLtimes();
      onChanged();
    }
    if (other.hasLearnCount()) {
      bitField |= 0x00020000;
      hits = other.getLearnCount();
      onChanged();
    }
    if (other.hasCategory()) {
      bitField |= 0x00040000;
      sortName = other.getCategory();
      onChanged();
    }
    if (other.hasPath()) {
      bitField |= 0x00080000;
      largeImage = other.getPath();
      onChanged();
    }
    if (other.hasRequired()) {
      bitField |= 0x00100000;
      isElectives = other.isRequired();
      onChanged();
    }
    if (other.hasRecommended()) {
      bitField |= 0x00200000;
      isNew = other.isRecommended();
      onChanged();
    }
    if (other.hasCode()) {
      bitField |= 0x00400000;
      code = other.getCode();
      onChanged();
    }
    if (other.hasCredit()) {
      bitField |= 0x00800000;
      credit = other.getCredit();
      onChanged();
    }
    if (other.hasScore()) {
      bitField |= 0x01000000;
      score = other.getScore();
      onChanged();
    }
    if (other.hasStartDate()) {
      bitField |= 0x02000000;
      date = other.getStartDate();
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x04000000;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasTeacher()) {
      bitField |= 0x08000000;
      trainTeacher = other.getTeacher();
      onChanged();
    }
    if (other.hasCourseNo()) {
      bitField |= 0x10000000;
      courseNo = other.getCourseNo();
      onChanged();
    }
    if (other.hasEndDate()) {
      bitField |= 0x20000000;
      dateStr = other.getEndDate();
      onChanged();
    }
    if (other.hasStudyDuration()) {
      bitField |= 0x40000000;
      learnedPeriod = other.getStudyDuration();
      onChanged();
    }
    // This is the sign bit of bitField, matching the value set by setDownloadable.
    if (other.hasDownloadable()) {
      bitField |= 0x80000000;
      isZone = other.isDownloadable();
      onChanged();
    }
    // The only field tracked in the second presence word.
    if (other.hasActive()) {
      bitField1 |= 0x00000001;
      enterFlag = other.isActive();
      onChanged();
    }
    // Keeps fields the schema here does not know, so they survive a merge and can be written out
    // again.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Reports the builder as ready at any time, so no field has to be set before build().
    return true;
  }

  @Override
  public CourseBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeded with the unknown fields already held, so parsing adds to them instead of replacing
    // them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type, and readTag returns 0 at the end of input. If
      // an IOException is thrown part way, fields read so far stay set, but the unknown fields
      // collected in this call are lost because they are stored only on return.
      final int tag = input.readTag();
      switch (tag) {
        // A clean end of input: the collected unknown fields are stored and parsing returns.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Java takes default only when no case label matches, so placing it first has no effect.
        // parseUnknownField keeps an unrecognized field in unknownFields, and a false result ends
        // parsing the same way as end of input.
        default: {
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // 8 = (1 << 3) | 0 is field 1 as a varint. If the tag appears more than once, the later
        // value replaces the earlier one, as in every case below.
        case 8: {
          bitField |= 0x00000001;
          this.id = input.readInt64();
          break;
        }
        // 21 = (2 << 3) | 5 is field 2 as a fixed 32-bit float.
        case 21: {
          bitField |= 0x00000002;
          this.progress = input.readFloat();
          break;
        }
        // 26 = (3 << 3) | 2 is a length-delimited field. It is kept as a raw ByteString with no
        // text check here.
        case 26: {
          bitField |= 0x00000004;
          this.smallImage = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.title = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.decribe = input.readBytes();
          break;
        }
        case 48: {
          bitField |= 0x00000020;
          this.classroomid = input.readInt64();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.cobject = input.readBytes();
          break;
        }
        case 66: {
          bitField |= 0x00000080;
          this.ctarget = input.readBytes();
          break;
        }
        case 72: {
          bitField |= 0x00000100;
          this.cNum = input.readInt32();
          break;
        }
        case 85: {
          bitField |= 0x00000200;
          this.period = input.readFloat();
          break;
        }
        case 93: {
          bitField |= 0x00000400;
          this.level = input.readFloat();
          break;
        }
        case 96: {
          bitField |= 0x00000800;
          this.selected = input.readBool();
          break;
        }
        case 104: {
          bitField |= 0x00001000;
          this.isFavorites = input.readBool();
          break;
        }
        case 112: {
          bitField |= 0x00002000;
          this.isEvaluate = input.readBool();
          break;
        }
        case 120: {
          bitField |= 0x00004000;
          this.stime = input.readInt64();
          break;
        }
        // 128 = (16 << 3) | 0. From field 16 onward the tag takes two varint bytes on the wire,
        // but readTag still returns this plain int.
        case 128: {
          bitField |= 0x00008000;
          this.etime = input.readInt64();
          break;
        }
        case 136: {
          bitField |= 0x00010000;
          this.ltimes = input.readInt32();
          break;
        }
        case 144: {
          bitField |= 0x00020000;
          this.hits = input.readInt32();
          break;
        }
        case 154: {
          bitField |= 0x00040000;
          this.sortName = input.readBytes();
          break;
        }
        case 162: {
          bitField |= 0x00080000;
          this.largeImage = input.readBytes();
          break;
        }
        case 168: {
          bitField |= 0x00100000;
          this.isElectives = input.readBool();
          break;
        }
        case 176: {
          bitField |= 0x00200000;
          this.isNew = input.readBool();
          break;
        }
        case 186: {
          bitField |= 0x00400000;
          this.code = input.readBytes();
          break;
        }
        // 197 = (24 << 3) | 5 is field 24 as a fixed 32-bit float.
        case 197: {
          bitField |= 0x00800000;
          this.credit = input.readFloat();
          break;
        }
        case 205: {
          bitField |= 0x01000000;
          this.score = input.readFloat();
          break;
        }
        case 210: {
          bitField |= 0x02000000;
          this.date = input.readBytes();
          break;
        }
        case 216: {
          bitField |= 0x04000000;
          this.status = input.readInt32();
          break;
        }
        case 226: {
          bitField |= 0x08000000;
          this.trainTeacher = input.readBytes();
          break;
        }
        case 234: {
          bitField |= 0x10000000;
          this.courseNo = input.readBytes();
          break;
        }
        case 242: {
          bitField |= 0x20000000;
          this.dateStr = input.readBytes();
          break;
        }
        case 253: {
          bitField |= 0x40000000;
          this.learnedPeriod = input.readFloat();
          break;
        }
        // 256 = (32 << 3) | 0 is field 32, the one that sets the sign bit of bitField.
        case 256: {
          bitField |= 0x80000000;
          this.isZone = input.readBool();
          break;
        }
        // 264 = (33 << 3) | 0 is field 33, tracked in bitField1.
        case 264: {
          bitField1 |= 0x00000001;
          this.enterFlag = input.readBool();
          break;
        }
      }
    }
  }

  /**
   * One presence bit for each of the first 32 members in declaration order. Each setter, merge
   * branch and parse case sets its bit, and nothing shown here clears one.
   */
  private int bitField;
  /**
   * Only bit 0 is used, for enterFlag.
   */
  private int bitField1;

  /**
   * Stays zero until set. Presence comes from the bit, not the value, so setId(0) still counts as
   * present.
   */
  private long id;

  private float progress;

  /**
   * Holds a String when filled by a setter or a ByteString when filled by parsing, and is passed
   * to the Course as it is. It starts as an empty String.
   */
  private Object smallImage = "";

  private Object title = "";

  private Object decribe = "";

  private long classroomid;

  private Object cobject = "";

  private Object ctarget = "";

  private int cNum;

  private float period;

  private float level;

  private boolean selected;

  private boolean isFavorites;

  private boolean isEvaluate;

  private long stime;

  private long etime;

  private int ltimes;

  private int hits;

  private Object sortName = "";

  private Object largeImage = "";

  private boolean isElectives;

  private boolean isNew;

  private Object code = "";

  private float credit;

  private float score;

  private Object date = "";

  private int status;

  private Object trainTeacher = "";

  private Object courseNo = "";

  private Object dateStr = "";

  private float learnedPeriod;

  private boolean isZone;

  private boolean enterFlag;

  /**
   * Like every setter, this sets the presence bit and the value, calls onChanged(), and returns
   * this so calls can be chained.
   */
  public CourseBuilder setId(final long value) {
    bitField |= 0x00000001;
    this.id = value;
    onChanged();
    return this;
  }

  public CourseBuilder setProgress(final float value) {
    bitField |= 0x00000002;
    this.progress = value;
    onChanged();
    return this;
  }

  /**
   * A null value throws before the bit or the member is touched, so the failed call leaves the
   * builder unchanged; every String setter below does the same.
   */
  public CourseBuilder setImagePath(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.smallImage = value;
    onChanged();
    return this;
  }

  public CourseBuilder setTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.title = value;
    onChanged();
    return this;
  }

  public CourseBuilder setDescription(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.decribe = value;
    onChanged();
    return this;
  }

  /**
   * Accepts any long, negative values included, with no range check.
   */
  public CourseBuilder setClassId(final long value) {
    bitField |= 0x00000020;
    this.classroomid = value;
    onChanged();
    return this;
  }

  public CourseBuilder setLocation(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.cobject = value;
    onChanged();
    return this;
  }

  public CourseBuilder setResourceId(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000080;
    this.ctarget = value;
    onChanged();
    return this;
  }

  public CourseBuilder setLessonCount(final int value) {
    bitField |= 0x00000100;
    this.cNum = value;
    onChanged();
    return this;
  }

  public CourseBuilder setPeriod(final float value) {
    bitField |= 0x00000200;
    this.period = value;
    onChanged();
    return this;
  }

  public CourseBuilder setLevel(final float value) {
    bitField |= 0x00000400;
    this.level = value;
    onChanged();
    return this;
  }

  public CourseBuilder setSelected(final boolean value) {
    bitField |= 0x00000800;
    this.selected = value;
    onChanged();
    return this;
  }

  /**
   * The setter name differs from the member it writes (isFavorites), but bit 0x1000 is the one
   * mergeFrom and parsing use for the same member.
   */
  public CourseBuilder setFavorite(final boolean value) {
    bitField |= 0x00001000;
    this.isFavorites = value;
    onChanged();
    return this;
  }

  public CourseBuilder setFinished(final boolean value) {
    bitField |= 0x00002000;
    this.isEvaluate = value;
    onChanged();
    return this;
  }

  public CourseBuilder setStartTime(final long value) {
    bitField |= 0x00004000;
    this.stime = value;
    onChanged();
    return this;
  }

  public CourseBuilder setEndTime(final long value) {
    bitField |= 0x00008000;
    this.etime = value;
    onChanged();
    return this;
  }

  /**
   * Unlike most members here, this one shares its name with its setter and accessors.
   */
  public CourseBuilder setLtimes(final int value) {
    bitField |= 0x00010000;
    this.ltimes = value;
    onChanged();
    return this;
  }

  public CourseBuilder setLearnCount(final int value) {
    bitField |= 0x00020000;
    this.hits = value;
    onChanged();
    return this;
  }

  public CourseBuilder setCategory(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00040000;
    this.sortName = value;
    onChanged();
    return this;
  }

  public CourseBuilder setPath(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00080000;
    this.largeImage = value;
    onChanged();
    return this;
  }

  public CourseBuilder setRequired(final boolean value) {
    bitField |= 0x00100000;
    this.isElectives = value;
    onChanged();
    return this;
  }

  public CourseBuilder setRecommended(final boolean value) {
    bitField |= 0x00200000;
    this.isNew = value;
    onChanged();
    return this;
  }

  public CourseBuilder setCode(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00400000;
    this.code = value;
    onChanged();
    return this;
  }

  public CourseBuilder setCredit(final float value) {
    bitField |= 0x00800000;
    this.credit = value;
    onChanged();
    return this;
  }

  public CourseBuilder setScore(final float value) {
    bitField |= 0x01000000;
    this.score = value;
    onChanged();
    return this;
  }

  public CourseBuilder setStartDate(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x02000000;
    this.date = value;
    onChanged();
    return this;
  }

  public CourseBuilder setStatus(final int value) {
    bitField |= 0x04000000;
    this.status = value;
    onChanged();
    return this;
  }

  public CourseBuilder setTeacher(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x08000000;
    this.trainTeacher = value;
    onChanged();
    return this;
  }

  public CourseBuilder setCourseNo(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x10000000;
    this.courseNo = value;
    onChanged();
    return this;
  }

  public CourseBuilder setEndDate(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x20000000;
    this.dateStr = value;
    onChanged();
    return this;
  }

  public CourseBuilder setStudyDuration(final float value) {
    bitField |= 0x40000000;
    this.learnedPeriod = value;
    onChanged();
    return this;
  }

  /**
   * Sets the sign bit of bitField, which leaves bitField negative from then on.
   */
  public CourseBuilder setDownloadable(final boolean value) {
    bitField |= 0x80000000;
    this.isZone = value;
    onChanged();
    return this;
  }

  /**
   * The only setter that writes bitField1, so buildPartial copies this presence through
   * to_bitField1.
   */
  public CourseBuilder setActive(final boolean value) {
    bitField1 |= 0x00000001;
    this.enterFlag = value;
    onChanged();
    return this;
  }
}
