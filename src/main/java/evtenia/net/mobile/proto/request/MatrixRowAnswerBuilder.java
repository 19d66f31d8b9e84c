/*
 * Collects a row id and answer text and turns them into MatrixRowAnswer messages. The setters,
 * mergeFrom with a message and mergeFrom with a wire stream each store a value and set its bit.
 * buildPartial copies values and bits into a new message, and build adds the isInitialized check,
 * which never fails here.
 */
package evtenia.net.mobile.proto.request;

public final class MatrixRowAnswerBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  MatrixRowAnswerBuilder() {
  }

  static MatrixRowAnswerBuilder create() {
    return new MatrixRowAnswerBuilder();
  }

  @Override
  public MatrixRowAnswerBuilder clone() {
    // Clones through buildPartial and a merge, so only set fields and unknown fields carry over.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return MatrixRowAnswer.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.matrixRowAnswerFieldAccessorTable;
  }

  @Override
  public MatrixRowAnswer getDefaultInstanceForType() {
    return MatrixRowAnswer.getDefaultInstance();
  }

  @Override
  public MatrixRowAnswer build() {
    final MatrixRowAnswer result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public MatrixRowAnswer buildPartial() {
    final MatrixRowAnswer result = new MatrixRowAnswer(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Copied regardless of the bit, so an unset row id arrives as 0.
    result.rowId = rowId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.answer = answer;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public MatrixRowAnswerBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof MatrixRowAnswer) {
      return mergeFrom((MatrixRowAnswer) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public MatrixRowAnswerBuilder mergeFrom(final MatrixRowAnswer other) {
    // Skips the shared default instance; otherwise set fields in other overwrite this builder's
    // values, and unset ones are left alone.
    if (other == MatrixRowAnswer.getDefaultInstance()) return this;
    if (other.hasRowId()) {
      bitField |= 0x00000001;
      rowId = other.getRowId();
      onChanged();
    }
    if (other.hasAnswer()) {
      bitField |= 0x00000002;
      answer = other.getAnswer();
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
  public MatrixRowAnswerBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 is field 2 length-delimited (2 << 3 |
    // 2). Tag 0 ends the input, and any other tag goes to the unknown-field set, where a false
    // return means an end-group tag closed the message.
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
          this.rowId = input.readInt64();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          // Stored as raw bytes; MatrixRowAnswer.getAnswer decodes them on read.
          this.answer = input.readBytes();
          break;
        }
      }
    }
  }

  private int bitField;

  private long rowId;
  public MatrixRowAnswerBuilder setRowId(final long value) {
    bitField |= 0x00000001;
    this.rowId = value;
    onChanged();
    return this;
  }

  private Object answer = "";
  /**
   * Throws NullPointerException before any change; an empty string still sets the presence bit.
   */
  public MatrixRowAnswerBuilder setAnswer(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.answer = value;
    onChanged();
    return this;
  }

}
