/*
 * Mutable builder for CourseStatusRequest. Setters, mergeFrom(CourseStatusRequest) and the wire
 * parser store values and raise presence bits 0x1 courseId, 0x2 value and 0x4 content.
 * buildPartial copies those bits into a new message along with the values. Unknown wire fields are
 * collected during parsing and attached when the input ends, so they survive a later writeTo.
 */
package evtenia.net.mobile.proto.request;

public final class CourseStatusRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CourseStatusRequestBuilder() {
  }

  static CourseStatusRequestBuilder create() {
    return new CourseStatusRequestBuilder();
  }

  @Override
  public CourseStatusRequestBuilder clone() {
    // Goes through buildPartial, so the copy receives only the fields marked present plus unknown
    // fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CourseStatusRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.courseStatusRequestFieldAccessorTable;
  }

  @Override
  public CourseStatusRequest getDefaultInstanceForType() {
    return CourseStatusRequest.getDefaultInstance();
  }

  @Override
  public CourseStatusRequest build() {
    final CourseStatusRequest result = buildPartial();
    // No field is required, so CourseStatusRequest.isInitialized always returns true and this
    // throw is not reached.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the parseFrom path, an uninitialized result would surface as
   * InvalidProtocolBufferException, matching other parse failures.
   */
  static CourseStatusRequest buildParsed(final CourseStatusRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final CourseStatusRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public CourseStatusRequest buildPartial() {
    final CourseStatusRequest result = new CourseStatusRequest(this);
    // Presence comes only from to_bitField. The values themselves are copied whether set or not,
    // carrying 0 or the empty String for unset fields.
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.courseId = courseId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.value = value;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.content = content;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public CourseStatusRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof CourseStatusRequest) {
      return mergeFrom((CourseStatusRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public CourseStatusRequestBuilder mergeFrom(final CourseStatusRequest other) {
    // The shared default instance has no bits set, so this identity check skips a merge that would
    // change no field.
    if (other == CourseStatusRequest.getDefaultInstance()) return this;
    // Present fields overwrite and absent ones leave the builder alone. Example: a builder with
    // value 2, merged with a message holding only courseId 7, ends with courseId 7 and value 2.
    if (other.hasCourseId()) {
      bitField |= 0x00000001;
      courseId = other.getCourseId();
      onChanged();
    }
    if (other.hasValue()) {
      bitField |= 0x00000002;
      value = other.getValue();
      onChanged();
    }
    if (other.hasContent()) {
      bitField |= 0x00000004;
      content = other.getContent();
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
  public CourseStatusRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // A tag is the field number times 8 plus the wire type: 8 is field 1 and 16 is field 2 as
    // varints, and 26 is field 3 length-delimited. A repeated field keeps the last value read.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // A tag of 0 marks end of input; the accumulated unknown fields then replace the builder's
        // set.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Returns false on an end-group tag, which stops parsing the same way end of input does.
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
          this.courseId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.value = input.readInt32();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.content = input.readBytes();
          break;
        }
      }
    }
  }

  private int bitField;

  private long courseId;
  public CourseStatusRequestBuilder setCourseId(final long value) {
    bitField |= 0x00000001;
    this.courseId = value;
    onChanged();
    return this;
  }

  private int value;
  public CourseStatusRequestBuilder setValue(final int value) {
    bitField |= 0x00000002;
    this.value = value;
    onChanged();
    return this;
  }

  /**
   * Starts as an empty String. Parsing stores a ByteString here, which getContent on the built
   * message decodes later.
   */
  private Object content = "";
  public CourseStatusRequestBuilder setContent(final String value) {
    // null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.content = value;
    onChanged();
    return this;
  }

}
