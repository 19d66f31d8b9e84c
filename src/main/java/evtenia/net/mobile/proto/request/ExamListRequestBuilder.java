/*
 * Collects the course id, page index, page size and sort type for an ExamListRequest and turns
 * them into an immutable message. Values arrive through chained setters, through a merge from
 * another message, or through the wire-format reader, and every path sets the field's bit in
 * bitField. buildPartial passes values and bits to the message's package-level fields; build and
 * buildParsed add an initialization check that the message always passes.
 */
package evtenia.net.mobile.proto.request;

public final class ExamListRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ExamListRequestBuilder() {
  }

  static ExamListRequestBuilder create() {
    return new ExamListRequestBuilder();
  }

  @Override
  public ExamListRequestBuilder clone() {
    // Copies through a partial message, so the clone gets the set fields and unknown fields but
    // shares no state with this builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ExamListRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.examListRequestFieldAccessorTable;
  }

  @Override
  public ExamListRequest getDefaultInstanceForType() {
    return ExamListRequest.getDefaultInstance();
  }

  @Override
  public ExamListRequest build() {
    // ExamListRequest.isInitialized always returns true, so this never throws and yields the same
    // message as buildPartial.
    final ExamListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  static ExamListRequest buildParsed(final ExamListRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ExamListRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ExamListRequest buildPartial() {
    final ExamListRequest result = new ExamListRequest(this);
    // Every value is copied, set or not, and the bits move over one to one; for example,
    // setPageIndex(2) and setPageSize(20) give 0x06, so courseId and sortType arrive as 0 but
    // report not present.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.courseId = courseId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.pageIndex = pageIndex;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.pageSize = pageSize;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.sortType = sortType;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ExamListRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    // Same-type messages use the typed merge below; other message types fall back to the base
    // class's descriptor-based merge.
    if (other instanceof ExamListRequest) {
      return mergeFrom((ExamListRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ExamListRequestBuilder mergeFrom(final ExamListRequest other) {
    // Merging the shared empty instance changes nothing, so it is skipped by identity.
    if (other == ExamListRequest.getDefaultInstance()) return this;
    // Fields absent in the source leave this builder's values and bits as they were.
    if (other.hasCourseId()) {
      bitField |= 0x00000001;
      courseId = other.getCourseId();
      onChanged();
    }
    if (other.hasPageIndex()) {
      bitField |= 0x00000002;
      pageIndex = other.getPageIndex();
      onChanged();
    }
    if (other.hasPageSize()) {
      bitField |= 0x00000004;
      pageSize = other.getPageSize();
      onChanged();
    }
    if (other.hasSortType()) {
      bitField |= 0x00000008;
      sortType = other.getSortType();
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so any builder state counts as complete.
    return true;
  }

  @Override
  public ExamListRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Begins with the unknown fields already held, so repeated parses accumulate them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks end of input; the unknown fields collected so far are saved before
        // returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unknown tags are kept for re-serialization; a false result (end-group tag) stops
          // parsing here.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        // Tags 8, 16, 24 and 32 are fields 1 to 4, each a varint; a field seen twice keeps its
        // last value.
        case 8: {
          bitField |= 0x00000001;
          this.courseId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.pageIndex = input.readInt32();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.pageSize = input.readInt32();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.sortType = input.readInt32();
          break;
        }
      }
    }
  }

  /**
   * Presence bits: 0x01 courseId, 0x02 pageIndex, 0x04 pageSize, 0x08 sortType.
   */
  private int bitField;

  private long courseId;
  public ExamListRequestBuilder setCourseId(final long value) {
    bitField |= 0x00000001;
    this.courseId = value;
    onChanged();
    return this;
  }

  private int pageIndex;
  /**
   * No bound is enforced, so a zero or negative page index or size is stored and marked present.
   */
  public ExamListRequestBuilder setPageIndex(final int value) {
    bitField |= 0x00000002;
    this.pageIndex = value;
    onChanged();
    return this;
  }

  private int pageSize;
  public ExamListRequestBuilder setPageSize(final int value) {
    bitField |= 0x00000004;
    this.pageSize = value;
    onChanged();
    return this;
  }

  private int sortType;
  public ExamListRequestBuilder setSortType(final int value) {
    bitField |= 0x00000008;
    this.sortType = value;
    onChanged();
    return this;
  }

}
