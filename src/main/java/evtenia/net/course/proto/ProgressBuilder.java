/*
 * Mutable builder for Progress that holds a presence mask and the two field values. detail can
 * live either as a plain ResultHeader or behind a SingleFieldBuilder, and each method that touches
 * detail checks detailBuilder first and uses whichever one holds the value. Data enters through
 * mergeFromStream (wire bytes), mergeFrom(Progress) or the setters, and leaves through
 * buildPartial. build and buildParsed both add an initialization check and differ only in the
 * exception they throw.
 */
package evtenia.net.course.proto;

public final class ProgressBuilder extends
    com.google.protobuf.GeneratedMessage.Builder
    implements ProgressOrBuilder {
  /**
   * 0x1 marks detail as present and 0x2 marks ratio.
   */
  private int bitField;
    
  private ResultHeader detail = ResultHeader.getDefaultInstance();
  private com.google.protobuf.SingleFieldBuilder detailBuilder;

  private float ratio ;

  ProgressBuilder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Used by Progress.parseFrom. An incomplete result surfaces as the checked
   * InvalidProtocolBufferException rather than the unchecked exception that build throws.
   */
  static Progress buildParsed(ProgressBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
    Progress c = builder.buildPartial();
    if (!c.isInitialized()) {
      throw newUninitializedMessageException(c).asInvalidProtocolBufferException();
    }
    return c;
  }

  static ProgressBuilder create() {
    return new ProgressBuilder();
  }

  @Override
  protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProgressProto.headerFieldAccessorTable;
  }
  
  
  private ProgressBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
    // Starts from the unknown fields already held, so earlier ones are not replaced.
    final com.google.protobuf.UnknownFieldSet.Builder
      unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(
          getUnknownFields());

    while (true) {
      int tagNumber = input.readTag();
      switch (tagNumber) {
        case 0:
          // tag 0 marks the end of the input
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Field 1, length-delimited. When detail is already present, its current value is merged
        // into the sub-builder first, so a second occurrence on the wire merges into the first
        // instead of replacing it.
        case 10: {
          ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
          if ((bitField & 0x00000001) == 0x00000001) {
            subBuilder.mergeFrom(
                detailBuilder == null ? detail : (ResultHeader) detailBuilder.getMessage());
          }
          input.readMessage(subBuilder, extensionRegistry);
          ResultHeader value = subBuilder.buildPartial();
          if (detailBuilder == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            detail = value;
            onChanged();
          } else {
            detailBuilder.setMessage(value);
          }
          bitField |= 0x00000001;
          break;
        }
        // Field 2 with wire type 5, since (2 << 3) | 5 = 21, read as a 32-bit float. A repeated
        // occurrence overwrites the earlier value.
        case 21:
          bitField |= 0x00000002;
          ratio = input.readFloat();
          break;
        default:
          // A false result means an end-group tag, which ends this message just like tag 0.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tagNumber)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
      }
    }
  }

  private ProgressBuilder mergeFromMessage( com.google.protobuf.Message m) {
    if (m instanceof evtenia.net.course.proto.Progress) {
      return mergeFrom((evtenia.net.course.proto.Progress)m);
    } else {
      super.mergeFrom(m);
      return this;
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final ProgressBuilder mergeFrom(com.google.protobuf.Message other) {
    return mergeFromMessage(other);
  }

  @Override
  public final ProgressBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final ProgressBuilder clone() {
    // Snapshots the state with buildPartial and merges it into a fresh builder.
    return new ProgressBuilder().mergeFrom(buildPartial());
  }
  
  @Override
  public final Progress build() {
    return buildChecked();
  }

  @Override
  public final com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return Progress.getDescriptor();
  }


  /**
   * Values are copied unconditionally and only the presence bits depend on bitField. detail is
   * taken from detailBuilder.build() when a nested builder holds it.
   */
  public final Progress buildPartial() {
    final Progress c
      = new Progress(this, (byte) 0);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    
    
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    if (detailBuilder == null) {
      c.detail = detail;
    } else {
      c.detail = (ResultHeader) detailBuilder.build();
    }
     
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    c.ratio = ratio;
    c.bitField = to_bitField;
    this.onBuilt();
    return c;
  }
  
  
  private Progress buildChecked() {
    Progress c = buildPartial();
    if (!c.isInitialized()) {
      throw newUninitializedMessageException(c);
    }
    return c;
  }

  public final ProgressBuilder mergeFrom(Progress other) {
    // Identity with the default instance skips the merge. For detail: if this builder already
    // holds a non-default detail with its bit set, the two are merged field by field through a
    // ResultHeader builder; otherwise the incoming value replaces it. ratio is overwritten
    // whenever other has it.
    if (other == Progress.getDefaultInstance()) return this;
    if (other.hasDetail()) {
      ResultHeader value = other.getDetail();
      if (detailBuilder == null) {
        if (((bitField & 0x00000001) == 0x00000001) &&
            detail != ResultHeader.getDefaultInstance()) {
          detail =
            ResultHeader.newBuilder(detail).mergeFrom(value).buildPartial();
        } else {
          detail = value;
        }

        onChanged();
      } else {
        detailBuilder.mergeFrom(value);
      }
      bitField |= 0x00000001;
    }
    if (other.hasRatio()) {
      float value = other.getRatio();
      bitField |= 0x00000002;
      ratio = value;
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

      private void maybeForceBuilderInitialization() {
        if (false) {
          if (detailBuilder == null) {
            detailBuilder = new com.google.protobuf.SingleFieldBuilder(detail, getParentForChildren(), isClean());
            detail = null;
          }
        }
      }

  @Override
  public final com.google.protobuf.Message
      getDefaultInstanceForType() {
    return Progress.getDefaultInstance();
  }

  public ProgressBuilder setDetail(final ResultHeader value) {
    // Null is rejected only on the plain-field path; with a nested builder the value goes straight
    // to setMessage.
    if (detailBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      detail = value;
      onChanged();
    } else {
      detailBuilder.setMessage(value);
    }
    bitField |= 0x00000001;
    return this;
  }

  public ProgressBuilder setRatio(final float value) {
    bitField |= 0x00000002;
    ratio = value;
    onChanged();
    return this;
  }
}
