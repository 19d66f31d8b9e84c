/*
 * Mutable builder for ResultSummary: setters, addExam and the two mergeFrom paths fill private
 * fields, and buildPartial copies them into a new message. Its bitField uses a different layout
 * from the message's: 0x1 means header set, 0x2 means the exam list is a private mutable copy, and
 * 0x4 means total set; buildPartial maps 0x1 and 0x4 onto the message's 0x1 and 0x2. The exam list
 * is copy-on-write, so a message keeps its list while the builder goes on adding.
 */
package evtenia.net.course.proto;

public final class ResultSummaryBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ResultSummaryBuilder() {
  }

  static ResultSummaryBuilder create() {
    return new ResultSummaryBuilder();
  }

  @Override
  public ResultSummaryBuilder clone() {
    // buildPartial freezes this builder's exam list, so a later add here copies the list first
    // instead of writing into the list the clone was built from.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ResultSummary.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.resultSummaryFieldAccessorTable;
  }

  @Override
  public ResultSummary getDefaultInstanceForType() {
    return ResultSummary.getDefaultInstance();
  }

  @Override
  public ResultSummary build() {
    final ResultSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build, but reports a failure as InvalidProtocolBufferException so that
   * parse callers see a parse error.
   */
  static ResultSummary buildParsed(final ResultSummaryBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ResultSummary result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ResultSummary buildPartial() {
    final ResultSummary result = new ResultSummary(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    // Bit 0x1 keeps its position; the builder's bit 0x4 for total becomes the message's bit 0x2
    // further down.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.header = header;
    // The list is wrapped read-only and the mutable bit is cleared, so the next ensureExamMutable
    // copies it. Example: addExam(a), then buildPartial, gives a message holding [a]; a later
    // addExam(b) copies into a new list [a, b], and the message still sees [a].
    if (((bitField & 0x00000002) == 0x00000002)) {
      exam = java.util.Collections.unmodifiableList(exam);
      bitField = (bitField & ~0x00000002);
    }
    result.exam = exam;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000002;
    }
    result.total = total;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ResultSummaryBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof ResultSummary) {
      return mergeFrom((ResultSummary) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * The identity check against the shared default makes merging an empty default a no-op.
   * Otherwise a set header is merged into an already set, non-default header or simply taken over;
   * exam entries are appended after the existing ones; a set total overwrites ours; unknown fields
   * are merged last.
   */
  public ResultSummaryBuilder mergeFrom(final ResultSummary other) {
    if (other == ResultSummary.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      if (((bitField & 0x00000001) == 0x00000001) &&
          header != ResultHeader.getDefaultInstance()) {
        header = ResultHeader.newBuilder(header).mergeFrom(other.getHeader()).buildPartial();
      } else {
        header = other.getHeader();
      }
      bitField |= 0x00000001;
      onChanged();
    }
    if (!other.exam.isEmpty()) {
      ensureExamMutable();
      exam.addAll(other.exam);
      onChanged();
    }
    if (other.hasTotal()) {
      bitField |= 0x00000004;
      total = other.getTotal();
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
  public ResultSummaryBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeded with the unknown fields already held, so parsing adds to them rather than replacing
    // them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      // A tag is field number * 8 + wire type: 10 is field 1 length-delimited, 18 is field 2
      // length-delimited, 24 is field 3 varint, and 0 means the end of the input.
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField keeps fields it does not recognise and returns false on an end-group
          // tag, which ends this message.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10: {
          final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
          // A header that appears more than once is merged into the earlier one rather than
          // replacing it.
          if (hasHeader()) {
            subBuilder.mergeFrom(header);
          }
          input.readMessage(subBuilder, extensionRegistry);
          bitField |= 0x00000001;
          header = subBuilder.buildPartial();
          break;
        }
        case 18: {
          final ExamInfo2Builder subBuilder = ExamInfo2.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          ensureExamMutable();
          exam.add(subBuilder.buildPartial());
          break;
        }
        case 24: {
          // total is not merged: when it appears more than once, the last value read wins.
          bitField |= 0x00000004;
          this.total = input.readInt32();
          break;
        }
      }
    }
  }

  private int bitField;

  private ResultHeader header = ResultHeader.getDefaultInstance();
  private boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  private java.util.List exam = java.util.Collections.emptyList();
  /**
   * Copies the list at most once until the next buildPartial; the copy also turns the immutable
   * empty list into one that accepts adds.
   */
  private void ensureExamMutable() {
    if (!((bitField & 0x00000002) == 0x00000002)) {
      exam = new java.util.ArrayList(exam);
      bitField |= 0x00000002;
    }
  }

  private int total;

  /**
   * Unlike mergeFrom, this replaces any existing header outright; null is rejected before any
   * state changes.
   */
  public ResultSummaryBuilder setHeader(final ResultHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    header = value;
    onChanged();
    bitField |= 0x00000001;
    return this;
  }

  public ResultSummaryBuilder addExam(final ExamInfo2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureExamMutable();
    exam.add(value);
    onChanged();
    return this;
  }

  /**
   * Sets builder bit 0x4, not 0x2, because 0x2 in the builder marks the exam list as mutable.
   */
  public ResultSummaryBuilder setTotal(final int value) {
    bitField |= 0x00000004;
    this.total = value;
    onChanged();
    return this;
  }
}
