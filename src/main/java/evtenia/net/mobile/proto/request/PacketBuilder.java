/*
 * Collects Packet field values and presence bits and produces Packet instances. Values arrive
 * through the typed setters, through mergeFrom from another Packet, or through mergeFrom on a
 * CodedInputStream that decodes wire tags; each path sets the matching bit in bitField.
 * buildPartial then copies every value and the presence bits into a new Packet, and build and
 * buildParsed wrap it in an initialization check that always passes here. The bit layout must
 * match Packet's, because Packet's has-methods read the bits copied from here.
 */
package evtenia.net.mobile.proto.request;

public final class PacketBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  PacketBuilder() {
  }

  static PacketBuilder create() {
    return new PacketBuilder();
  }

  @Override
  public PacketBuilder clone() {
    // Takes a snapshot through buildPartial and merges it into a fresh builder, so the copy
    // carries only the fields marked present, plus the unknown fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return Packet.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.packetFieldAccessorTable;
  }

  @Override
  public Packet getDefaultInstanceForType() {
    return Packet.getDefaultInstance();
  }

  @Override
  public Packet build() {
    // Would throw UninitializedMessageException for missing required fields; Packet declares none,
    // so this path does not throw.
    final Packet result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used by parsing; it makes the same check as build but reports a failure as
   * InvalidProtocolBufferException, the exception type that parseFrom declares.
   */
  static Packet buildParsed(final PacketBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final Packet result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public Packet buildPartial() {
    final Packet result = new Packet(this);
    // Presence bits are copied one by one with the same layout on both sides; for example, builder
    // bits 0x05 become Packet bits 0x05 (title and size).
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Values are copied whether or not their bit is set; an unset field carries the builder's
    // default ("" or 0), which matches Packet's defaults.
    result.title = title;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.content = content;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.size = size;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.status = status;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.offset = offset;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.fileName = fileName;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.fileType = fileType;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.totalSize = totalSize;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public PacketBuilder mergeFrom(final com.google.protobuf.Message other) {
    // A Packet goes through the field-by-field merge below; any other message type falls back to
    // the reflective merge in the base class.
    if (other instanceof Packet) {
      return mergeFrom((Packet) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public PacketBuilder mergeFrom(final Packet other) {
    // Merging the default instance changes nothing, so it returns early without touching the
    // unknown fields.
    if (other == Packet.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder, and absent ones keep their current
    // values; for example, merging a packet with only status 3 into a builder with title "a"
    // leaves title "a" and sets status 3.
    if (other.hasTitle()) {
      bitField |= 0x00000001;
      // getTitle decodes any bytes held by other into a String, so the builder stores text rather
      // than other's ByteString.
      title = other.getTitle();
      onChanged();
    }
    if (other.hasContent()) {
      bitField |= 0x00000002;
      content = other.getContent();
      onChanged();
    }
    if (other.hasSize()) {
      bitField |= 0x00000004;
      size = other.getSize();
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x00000008;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasOffset()) {
      bitField |= 0x00000010;
      offset = other.getOffset();
      onChanged();
    }
    if (other.hasFileName()) {
      bitField |= 0x00000020;
      fileName = other.getFileName();
      onChanged();
    }
    if (other.hasFileType()) {
      bitField |= 0x00000040;
      fileType = other.getFileType();
      onChanged();
    }
    if (other.hasTotalSize()) {
      bitField |= 0x00000080;
      totalSize = other.getTotalSize();
      onChanged();
    }
    // Unknown fields from other are added to this builder's unknown fields rather than replacing
    // them.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Packet has no required field, so a builder is always ready to build.
    return true;
  }

  @Override
  public PacketBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so a second parse into the same builder adds to
    // them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left by three, OR the wire type; for example, 10 =
      // 1<<3|2 is title as length-delimited bytes, and 24 = 3<<3|0 is size as a varint.
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input; the collected unknown fields are stored before returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // parseUnknownField keeps fields whose tag is not listed here and returns false on an
          // end-group tag, which ends this message. If reading throws, the known fields already
          // read stay set, but the unknown fields collected so far are not stored.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 10: {
          bitField |= 0x00000001;
          // Kept as a raw ByteString; Packet.getTitle decodes it when it is first read.
          this.title = input.readBytes();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          this.content = input.readBytes();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.size = input.readInt32();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.status = input.readInt32();
          break;
        }
        case 40: {
          bitField |= 0x00000010;
          this.offset = input.readInt64();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.fileName = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.fileType = input.readBytes();
          break;
        }
        case 64: {
          bitField |= 0x00000080;
          this.totalSize = input.readInt64();
          break;
        }
      }
    }
  }

  /**
   * Presence bits with the same layout as Packet.bitField; buildPartial copies them across.
   */
  private int bitField;

  /**
   * Starts as "", so buildPartial hands Packet a non-null default when the title was never set.
   */
  private Object title = "";
  /**
   * Rejects null with NullPointerException before touching the bit, so a failed call leaves the
   * builder unchanged.
   */
  public PacketBuilder setTitle(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    this.title = value;
    onChanged();
    return this;
  }

  private Object content = "";
  public PacketBuilder setContent(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.content = value;
    onChanged();
    return this;
  }

  private int size;
  /**
   * Primitive setters have no null check; any int, including 0, marks the field present.
   */
  public PacketBuilder setSize(final int value) {
    bitField |= 0x00000004;
    this.size = value;
    onChanged();
    return this;
  }

  private int status;
  public PacketBuilder setStatus(final int value) {
    bitField |= 0x00000008;
    this.status = value;
    onChanged();
    return this;
  }

  private long offset;
  public PacketBuilder setOffset(final long value) {
    bitField |= 0x00000010;
    this.offset = value;
    onChanged();
    return this;
  }

  private Object fileName = "";
  public PacketBuilder setFileName(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.fileName = value;
    onChanged();
    return this;
  }

  private Object fileType = "";
  public PacketBuilder setFileType(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.fileType = value;
    onChanged();
    return this;
  }

  private long totalSize;
  public PacketBuilder setTotalSize(final long value) {
    bitField |= 0x00000080;
    this.totalSize = value;
    onChanged();
    return this;
  }

}
