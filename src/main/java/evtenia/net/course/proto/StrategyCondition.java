/*
 * Immutable message with two optional text fields, name and percent, each with a presence bit in
 * bitField. Instances come either from StrategyConditionBuilder.buildPartial, which writes the
 * package-private fields directly, or from the shared default instance filled by initFields. Each
 * text field holds either a String or a UTF-8 ByteString and is converted lazily when read or
 * written, with the new form cached back into the field. Serialization writes only fields whose
 * bit is set, followed by unknown fields, and memoizes the total size.
 */
package evtenia.net.course.proto;

public final class StrategyCondition extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Built through the private constructor; the static block then gives its text fields values so
   * getters on the default instance have something to return.
   */
  private static final StrategyCondition defaultInstance = new StrategyCondition();
  static {
    defaultInstance.initFields();
  }

  private StrategyCondition() {
  }
  StrategyCondition(final StrategyConditionBuilder builder) {
    super(builder);
  }

  public static StrategyCondition getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public StrategyCondition getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.strategyConditionDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CommonProto.strategyConditionFieldAccessorTable;
  }

  int bitField;
  Object name;
  public boolean hasName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * Decodes a ByteString on demand. The decoded String replaces the bytes only when they are valid
   * UTF-8, so invalid input is decoded again on each call and the original bytes are kept for
   * re-serialization.
   */
  public String getName() {
    final Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Opposite conversion to getName: encodes a String to UTF-8 once and caches the bytes for
   * writeTo and getSerializedSize.
   */
  private com.google.protobuf.ByteString getNameBytes() {
    final Object ref = name;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object percent;
  public boolean hasPercent() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public String getPercent() {
    final Object ref = percent;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        percent = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getPercentBytes() {
    final Object ref = percent;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      percent = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    name = "";
    percent = "";
  }
  /**
   * -1 means not yet computed. No field is checked here, so the first call stores 1 and every call
   * returns true.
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
    // Called first so the size is memoized before any bytes are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getPercentBytes());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Only fields with presence bits count. Example: with only name set to "ab", the size is 1 tag
    // byte + 1 length byte + 2 data bytes = 4, plus unknown fields.
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getPercentBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static StrategyConditionBuilder newBuilder() {
    return StrategyConditionBuilder.create();
  }
  @Override
  public StrategyConditionBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public StrategyConditionBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  /**
   * The parent argument is not used; this returns the same kind of builder as newBuilder().
   */
  @Override
  protected StrategyConditionBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
