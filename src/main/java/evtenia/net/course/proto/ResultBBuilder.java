/*
 * Builds ExamInfo messages: a nested ResultHeader plus fourteen string fields, filled through
 * setters, by merging another ExamInfo, or by parsing wire data. bitField records which fields are
 * set, from 0x01 (header) to 0x4000 (viewScore), and buildPartial passes those bits to the
 * message's bitField0 along with every field value. A later value simply replaces a string field,
 * but the header is merged: a second header from a merge or from the wire is combined field by
 * field with the one already held. checkInitialized gives parsing code a version of build that
 * reports failure as InvalidProtocolBufferException.
 */
package evtenia.net.course.proto;

public final class ResultBBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ResultBBuilder() {
  }

  /**
   * Package-private factory for the package-private constructor; clone uses it too.
   */
  static ResultBBuilder newBuilder() {
    return new ResultBBuilder();
  }

  @Override
  public ResultBBuilder clone() {
    // Snapshots through buildPartial, which makes no lists to freeze, and merges into a new
    // builder.
    return newBuilder().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ExamInfo.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The descriptor and accessor table belong to ExamInfo and ExamProto, not to a type named
    // after this builder.
    return ExamProto.internalFieldAccessorTable;
  }

  @Override
  public ExamInfo getDefaultInstanceForType() {
    return ExamInfo.getDefaultInstance();
  }

  @Override
  public ExamInfo build() {
    // Turns an uninitialized result into an unchecked UninitializedMessageException.
    final ExamInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the failure becomes a checked InvalidProtocolBufferException, so
   * parse callers can report it as bad input. It takes the builder as an argument because it is
   * static.
   */
  static ExamInfo checkInitialized(final ResultBBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ExamInfo result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ExamInfo buildPartial() {
    // Every field of the result is assigned below from this builder's state.
    final ExamInfo result = new ExamInfo(this, (byte) 0);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Copied even when unset, in which case it is ResultHeader's default instance, never null.
    result.header = header;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.filePath = filePath;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.fileDir = fileDir;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.info = info;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.examSeq = examSeq;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.qSize = qSize;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.stime = stime;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.endtime = endtime;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.latestSubmitTime = latestSubmitTime;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.allowCount = allowCount;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.totalScore = totalScore;
    if (((from_bitField & 0x00000800) == 0x00000800)) {
      to_bitField |= 0x00000800;
    }
    result.passScore = passScore;
    if (((from_bitField & 0x00001000) == 0x00001000)) {
      to_bitField |= 0x00001000;
    }
    result.firstName = firstName;
    if (((from_bitField & 0x00002000) == 0x00002000)) {
      to_bitField |= 0x00002000;
    }
    result.viewExam = viewExam;
    if (((from_bitField & 0x00004000) == 0x00004000)) {
      to_bitField |= 0x00004000;
    }
    result.viewScore = viewScore;
    // The message keeps its presence bits in bitField0; only bits 0x01 to 0x4000 can be set.
    result.bitField0 = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ResultBBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof ExamInfo) {
      return mergeFrom((ExamInfo) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ResultBBuilder mergeFrom(final ExamInfo other) {
    if (other == ExamInfo.getDefaultInstance()) return this;
    // If this builder already holds a set, non-default header, the two are merged: fields set in
    // other's header override, and the rest are kept. Example: a held header with only field A
    // set, merged with one having only B set, gives a header with A and B. Otherwise other's
    // header object is taken as is.
    if (other.hasHeader()) {
      if (((bitField & 0x00000001) == 0x00000001) &&
          header != ResultHeader.getDefaultInstance()) {
        header = ResultHeader.newBuilder(header).mergeFrom(other.getHeader()).buildPartial();
      } else {
        header = other.getHeader();
      }
      // The bit is set only after the header value is settled.
      bitField |= 0x00000001;
      onChanged();
    }
    // Each string field set in other replaces this builder's value outright.
    if (other.hasFilePath()) {
      bitField |= 0x00000002;
      filePath = other.getFilePath();
      onChanged();
    }
    if (other.hasFileDir()) {
      bitField |= 0x00000004;
      fileDir = other.getFileDir();
      onChanged();
    }
    if (other.hasInfo()) {
      bitField |= 0x00000008;
      info = other.getInfo();
      onChanged();
    }
    if (other.hasExamSeq()) {
      bitField |= 0x00000010;
      examSeq = other.getExamSeq();
      onChanged();
    }
    if (other.hasQSize()) {
      bitField |= 0x00000020;
      qSize = other.getQSize();
      onChanged();
    }
    if (other.hasStime()) {
      bitField |= 0x00000040;
      stime = other.getStime();
      onChanged();
    }
    if (other.hasEndtime()) {
      bitField |= 0x00000080;
      endtime = other.getEndtime();
      onChanged();
    }
    if (other.hasLatestSubmitTime()) {
      bitField |= 0x00000100;
      latestSubmitTime = other.getLatestSubmitTime();
      onChanged();
    }
    if (other.hasAllowCount()) {
      bitField |= 0x00000200;
      allowCount = other.getAllowCount();
      onChanged();
    }
    if (other.hasTotalScore()) {
      bitField |= 0x00000400;
      totalScore = other.getTotalScore();
      onChanged();
    }
    if (other.hasPassScore()) {
      bitField |= 0x00000800;
      passScore = other.getPassScore();
      onChanged();
    }
    if (other.hasFirstName()) {
      bitField |= 0x00001000;
      firstName = other.getFirstName();
      onChanged();
    }
    if (other.hasViewExam()) {
      bitField |= 0x00002000;
      viewExam = other.getViewExam();
      onChanged();
    }
    if (other.hasViewScore()) {
      bitField |= 0x00004000;
      viewScore = other.getViewScore();
      onChanged();
    }
    // Keeps undeclared fields, so they survive re-encoding.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ResultBBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeded with existing unknown fields and installed only on a normal exit; a thrown read
    // discards what this call gathered.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Position before the numbered cases does not matter in a switch. A false return means an
        // end-group tag, which ends this message.
        default: {
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tag 10 is field 1, length-delimited (1 << 3 | 2). The sub-builder is seeded with the
        // current header so that repeated occurrences on the wire merge rather than replace.
        // Header and bit change only after readMessage returns, so a failed read leaves them as
        // they were.
        case 10: {
          final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
          if (hasHeader()) {
            subBuilder.mergeFrom(header);
          }
          input.readMessage(subBuilder, extensionRegistry);
          bitField |= 0x00000001;
          header = subBuilder.buildPartial();
          break;
        }
        // Tags 18 to 122 are fields 2 to 15, all length-delimited; for example 122 = 15 << 3 | 2
        // for viewScore.
        case 18: {
          bitField |= 0x00000002;
          this.filePath = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.fileDir = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          // Stored as a raw ByteString; ExamInfo's getters handle any decoding.
          this.info = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.examSeq = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.qSize = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.stime = input.readBytes();
          break;
        }
        case 66: {
          bitField |= 0x00000080;
          this.endtime = input.readBytes();
          break;
        }
        case 74: {
          bitField |= 0x00000100;
          this.latestSubmitTime = input.readBytes();
          break;
        }
        case 82: {
          bitField |= 0x00000200;
          this.allowCount = input.readBytes();
          break;
        }
        case 90: {
          bitField |= 0x00000400;
          this.totalScore = input.readBytes();
          break;
        }
        case 98: {
          bitField |= 0x00000800;
          this.passScore = input.readBytes();
          break;
        }
        case 106: {
          bitField |= 0x00001000;
          this.firstName = input.readBytes();
          break;
        }
        case 114: {
          bitField |= 0x00002000;
          this.viewExam = input.readBytes();
          break;
        }
        case 122: {
          bitField |= 0x00004000;
          this.viewScore = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * Presence bits 0x01 (header) to 0x4000 (viewScore), one per field in field-number order.
   */
  private int bitField;

  /**
   * Starts as the default instance and never becomes null, because setHeader rejects null.
   */
  private ResultHeader header = ResultHeader.getDefaultInstance();
  /**
   * Private presence test; the parser uses it to decide whether to merge into the existing header.
   */
  private boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  /**
   * Each string field below is Object so it can hold a setter's String or the parser's ByteString.
   */
  private Object filePath = "";

  private Object fileDir = "";

  private Object info = "";

  private Object examSeq = "";

  private Object qSize = "";

  private Object stime = "";

  private Object endtime = "";

  private Object latestSubmitTime = "";

  private Object allowCount = "";

  private Object totalScore = "";

  private Object passScore = "";

  private Object firstName = "";

  private Object viewExam = "";

  private Object viewScore = "";

  /**
   * Replaces the header outright, unlike mergeFrom and parsing, which merge it.
   */
  public ResultBBuilder setHeader(final ResultHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    header = value;
    onChanged();
    bitField |= 0x00000001;
    return this;
  }

  /**
   * Null is rejected before the bit or the field changes; the other string setters follow the same
   * pattern with their own bits.
   */
  public ResultBBuilder setFilePath(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.filePath = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setFileDir(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.fileDir = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setInfo(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.info = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setExamSeq(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.examSeq = value;
    onChanged();
    return this;
  }

  /**
   * Stored as the given text; nothing here checks that it is numeric.
   */
  public ResultBBuilder setQSize(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.qSize = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setStime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.stime = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setEndtime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000080;
    this.endtime = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setLatestSubmitTime(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000100;
    this.latestSubmitTime = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setAllowCount(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000200;
    this.allowCount = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setTotalScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000400;
    this.totalScore = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setPassScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000800;
    this.passScore = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setFirstName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00001000;
    this.firstName = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setViewExam(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00002000;
    this.viewExam = value;
    onChanged();
    return this;
  }

  public ResultBBuilder setViewScore(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00004000;
    this.viewScore = value;
    onChanged();
    return this;
  }
}
