/*
 * Mutable builder for ChapterInfoRequest: the setters, the merge overloads and the wire parser
 * write private copies of courseId, type, tag and seq and record each one in bitField, and
 * buildPartial hands those values and bits to a new message. ChapterInfoRequest.parseFrom reaches
 * this class through newBuilder, the stream mergeFrom and buildParsed. Values are copied into the
 * message, so later setter calls do not change a message that is already built.
 */
package evtenia.net.mobile.proto.request;

public final class ChapterInfoRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  ChapterInfoRequestBuilder() {
  }

  static ChapterInfoRequestBuilder create() {
    return new ChapterInfoRequestBuilder();
  }

  @Override
  public ChapterInfoRequestBuilder clone() {
    // A fresh builder merged from buildPartial, so the clone starts with the same set fields,
    // presence bits and unknown fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return ChapterInfoRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.chapterInfoRequestFieldAccessorTable;
  }

  @Override
  public ChapterInfoRequest getDefaultInstanceForType() {
    return ChapterInfoRequest.getDefaultInstance();
  }

  @Override
  public ChapterInfoRequest build() {
    final ChapterInfoRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Called by parseFrom; it wraps the uninitialized-message error as
   * InvalidProtocolBufferException so parse callers see a single exception type.
   */
  static ChapterInfoRequest buildParsed(final ChapterInfoRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final ChapterInfoRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public ChapterInfoRequest buildPartial() {
    final ChapterInfoRequest result = new ChapterInfoRequest(this);
    final int from_bitField = bitField;
    // Starts empty and gains a bit only for fields set in this builder; all four values are copied
    // regardless, so an unset seq arrives as 0 with hasSeq false.
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.courseId = courseId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.type = type;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.tag = tag;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.seq = seq;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public ChapterInfoRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    // A ChapterInfoRequest takes the typed path below; other messages go to the library's
    // descriptor-based merge.
    if (other instanceof ChapterInfoRequest) {
      return mergeFrom((ChapterInfoRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ChapterInfoRequestBuilder mergeFrom(final ChapterInfoRequest other) {
    // The identity test against the empty instance skips a merge that could change nothing.
    if (other == ChapterInfoRequest.getDefaultInstance()) return this;
    if (other.hasCourseId()) {
      bitField |= 0x00000001;
      courseId = other.getCourseId();
      onChanged();
    }
    if (other.hasType()) {
      bitField |= 0x00000002;
      type = other.getType();
      onChanged();
    }
    if (other.hasTag()) {
      bitField |= 0x00000004;
      // getTag may decode bytes, so the builder stores a String here even if the source held raw
      // bytes.
      tag = other.getTag();
      onChanged();
    }
    if (other.hasSeq()) {
      bitField |= 0x00000008;
      seq = other.getSeq();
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
  public ChapterInfoRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Tags combine the field number and wire type: 8 is courseId read as int64, 16 is type, 32 is
    // seq and 26 is the length-delimited tag bytes; 0 ends the input, and other tags are skipped
    // into unknownFields.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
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
          // A later occurrence of the same field overwrites the earlier one, so the last value in
          // the stream wins.
          this.courseId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.type = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.tag = input.readBytes();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.seq = input.readInt32();
          break;
        }
      }
    }
  }

  private int bitField;

  private long courseId;
  public ChapterInfoRequestBuilder setCourseId(final long value) {
    bitField |= 0x00000001;
    this.courseId = value;
    onChanged();
    return this;
  }

  private int type;
  public ChapterInfoRequestBuilder setType(final int value) {
    bitField |= 0x00000002;
    this.type = value;
    onChanged();
    return this;
  }

  private Object tag = "";
  public ChapterInfoRequestBuilder setTag(final String value) {
    // Rejecting null keeps tag a String or a ByteString, which getTag and getTagBytes rely on.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.tag = value;
    onChanged();
    return this;
  }

  private int seq;
  public ChapterInfoRequestBuilder setSeq(final int value) {
    bitField |= 0x00000008;
    this.seq = value;
    onChanged();
    return this;
  }

}
