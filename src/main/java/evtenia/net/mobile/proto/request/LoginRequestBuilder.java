/*
 * Accumulates login fields and turns them into LoginRequest messages. Values arrive from the
 * setters, from mergeFrom with another LoginRequest, or from mergeFrom with a wire stream, and
 * each path sets the matching bit in bitField with the value. buildPartial copies every value and
 * the set bits into a new message. build and buildParsed call it and then apply isInitialized;
 * this message has no required fields.
 */
package evtenia.net.mobile.proto.request;

public final class LoginRequestBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  LoginRequestBuilder() {
  }

  static LoginRequestBuilder create() {
    return new LoginRequestBuilder();
  }

  @Override
  public LoginRequestBuilder clone() {
    // Copies through buildPartial, so only set fields and unknown fields carry over to the new
    // builder.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return LoginRequest.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.loginRequestFieldAccessorTable;
  }

  @Override
  public LoginRequest getDefaultInstanceForType() {
    return LoginRequest.getDefaultInstance();
  }

  @Override
  public LoginRequest build() {
    final LoginRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used by LoginRequest.parseFrom; an incomplete message is reported as the checked
   * InvalidProtocolBufferException instead of the unchecked exception that build throws.
   */
  static LoginRequest buildParsed(final LoginRequestBuilder builder)
      throws com.google.protobuf.InvalidProtocolBufferException {
    final LoginRequest result = builder.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return result;
  }

  @Override
  public LoginRequest buildPartial() {
    // Values are copied whether or not their bit is set, so an unset field carries the "" default;
    // only the bits decide what the message reports and writes. The String or ByteString object is
    // shared by reference.
    final LoginRequest result = new LoginRequest(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.username = username;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.password = password;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.version = version;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.platform = platform;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.extra = extra;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public LoginRequestBuilder mergeFrom(final com.google.protobuf.Message other) {
    if (other instanceof LoginRequest) {
      return mergeFrom((LoginRequest) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public LoginRequestBuilder mergeFrom(final LoginRequest other) {
    // An identity check against the shared default skips a message with nothing set. Each set
    // field in other overwrites the value here, so the last merge wins, and unset fields leave
    // current values alone. Reading through getUsername and the other getters may also cache
    // decoded Strings inside other.
    if (other == LoginRequest.getDefaultInstance()) return this;
    if (other.hasUsername()) {
      bitField |= 0x00000001;
      username = other.getUsername();
      onChanged();
    }
    if (other.hasPassword()) {
      bitField |= 0x00000002;
      password = other.getPassword();
      onChanged();
    }
    if (other.hasVersion()) {
      bitField |= 0x00000004;
      version = other.getVersion();
      onChanged();
    }
    if (other.hasPlatform()) {
      bitField |= 0x00000008;
      platform = other.getPlatform();
      onChanged();
    }
    if (other.hasExtra()) {
      bitField |= 0x00000010;
      extra = other.getExtra();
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
  public LoginRequestBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Seeded with the unknown fields already held, so repeated merges accumulate them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    // Each tag is the field number shifted left three bits plus a wire type. For example, 10 is
    // field 1 with wire type 2 (length-delimited), 18 is field 2, and so on up to 42 for field 5.
    // A field number seen twice keeps the later value.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input; collected unknown fields are stored before returning.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // Unrecognized tags, including a known number with another wire type, go into
          // unknownFields; a false return means an end-group tag closed this message.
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
          // Raw bytes are kept without a UTF-8 check; LoginRequest.getUsername decodes them when
          // read.
          this.username = input.readBytes();
          break;
        }
        case 18: {
          bitField |= 0x00000002;
          this.password = input.readBytes();
          break;
        }
        case 26: {
          bitField |= 0x00000004;
          this.version = input.readBytes();
          break;
        }
        case 34: {
          bitField |= 0x00000008;
          this.platform = input.readBytes();
          break;
        }
        case 42: {
          bitField |= 0x00000010;
          this.extra = input.readBytes();
          break;
        }
      }
    }
  }

  private int bitField;

  /**
   * Defaults to "", which buildPartial copies even while the bit is clear.
   */
  private Object username = "";
  /**
   * Rejects null before changing anything, so a failed call leaves the builder as it was. Setting
   * "" still sets the bit, and the field is then written as two bytes (a tag and a zero length).
   */
  public LoginRequestBuilder setUsername(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    this.username = value;
    onChanged();
    return this;
  }

  private Object password = "";
  public LoginRequestBuilder setPassword(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    this.password = value;
    onChanged();
    return this;
  }

  private Object version = "";
  public LoginRequestBuilder setVersion(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    this.version = value;
    onChanged();
    return this;
  }

  private Object platform = "";
  public LoginRequestBuilder setPlatform(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    this.platform = value;
    onChanged();
    return this;
  }

  private Object extra = "";
  public LoginRequestBuilder setExtra(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.extra = value;
    onChanged();
    return this;
  }

}
