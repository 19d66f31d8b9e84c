/*
 * Represents a login message with five optional text fields: username, password, version, platform
 * and extra, numbered 1 to 5. Each field has its own presence bit in bitField, and its value is
 * held either as a String or as raw UTF-8 ByteString. LoginRequestBuilder.buildPartial fills the
 * package-private fields directly, and parseFrom sends bytes through the builder's stream merge
 * and then buildParsed. writeTo and getSerializedSize emit only fields whose bit is set, in
 * field-number order, followed by any unknown fields kept from parsing.
 */
package evtenia.net.mobile.proto.request;

public final class LoginRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance: the static block sets every text field to "" and leaves no presence bit
   * set, and the builder's mergeFrom returns early when handed this exact object.
   */
  private static final LoginRequest defaultInstance = new LoginRequest();
  static {
    defaultInstance.initFields();
  }

  private LoginRequest() {
  }
  LoginRequest(final LoginRequestBuilder builder) {
    super(builder);
  }

  public static LoginRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public LoginRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.loginRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.loginRequestFieldAccessorTable;
  }

  /**
   * One bit per field: 0x01 username, 0x02 password, 0x04 version, 0x08 platform, 0x10 extra. For
   * example, a message with only username and version set has bitField 0x05. A value is written
   * only when its bit is set, even if the value is "".
   */
  int bitField;
  /**
   * Holds a String when set through the builder or a ByteString when read from the wire; the
   * getters below swap the stored form so later calls skip the conversion.
   */
  Object username;
  public boolean hasUsername() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
   * Invalid input is decoded again on each call, and the original bytes stay in place for writing.
   * Returns "" when unset, because both initFields and the builder default supply "".
   */
  public String getUsername() {
    final Object ref = username;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        username = s;
      }
      return s;
    }
  }
  /**
   * Encodes a String to UTF-8 once and stores the bytes in its place, so getSerializedSize and
   * writeTo, which both call this, share one encoding.
   */
  private com.google.protobuf.ByteString getUsernameBytes() {
    final Object ref = username;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      username = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object password;
  public boolean hasPassword() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public String getPassword() {
    final Object ref = password;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        password = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getPasswordBytes() {
    final Object ref = password;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      password = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object version;
  public boolean hasVersion() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getVersion() {
    final Object ref = version;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        version = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getVersionBytes() {
    final Object ref = version;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      version = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object platform;
  public boolean hasPlatform() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public String getPlatform() {
    final Object ref = platform;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        platform = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getPlatformBytes() {
    final Object ref = platform;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      platform = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object extra;
  public boolean hasExtra() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getExtra() {
    final Object ref = extra;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        extra = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getExtraBytes() {
    final Object ref = extra;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      extra = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    username = "";
    password = "";
    version = "";
    platform = "";
    extra = "";
  }
  /**
   * Stays -1 until the first call; with no required fields it is only ever set to 1, so
   * isInitialized returns true in every case.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called first so that the length is memoized and every present string has already been turned
    // into bytes before anything is written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getUsernameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getPasswordBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getVersionBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getPlatformBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getExtraBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Encoded length, -1 until getSerializedSize first computes it; later calls return it without
   * reading the fields again.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Each present field costs one tag byte, a varint length and the UTF-8 bytes. For example,
   * username "bob" costs 1 + 1 + 3 = 5, and an empty password adds 1 + 1 + 0 = 2, for 7 plus any
   * unknown-field bytes.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getUsernameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getPasswordBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getVersionBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getPlatformBytes());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getExtraBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The cast is needed because the inherited byte-array mergeFrom is not typed to
   * LoginRequestBuilder; buildParsed reports an incomplete message as
   * InvalidProtocolBufferException.
   */
  public static LoginRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return LoginRequestBuilder.buildParsed((LoginRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static LoginRequestBuilder newBuilder() {
    return LoginRequestBuilder.create();
  }
  @Override
  public LoginRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public LoginRequestBuilder toBuilder() {
    // Only fields with a set bit, plus unknown fields, reach the new builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected LoginRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
