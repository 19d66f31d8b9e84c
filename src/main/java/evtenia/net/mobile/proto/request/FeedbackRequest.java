/*
 * Immutable request holding two text fields, type and content, each tracked by a bit in bitField.
 * Each field is kept as an Object that is either a String (from the builder) or a ByteString (from
 * parsing), and is converted on demand, with the converted form cached back into the field.
 * writeTo and getSerializedSize both use the byte form, and writeTo calls getSerializedSize first
 * so the conversions and the size are cached before output. parseFrom reads bytes through
 * FeedbackRequestBuilder and finishes with buildParsed.
 */
package evtenia.net.mobile.proto.request;

public final class FeedbackRequest extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance: no bits set, and initFields makes both fields empty strings.
   */
  private static final FeedbackRequest defaultInstance = new FeedbackRequest();
  static {
    defaultInstance.initFields();
  }

  private FeedbackRequest() {
  }
  FeedbackRequest(final FeedbackRequestBuilder builder) {
    super(builder);
  }

  public static FeedbackRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public FeedbackRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.feedbackRequestDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.feedbackRequestFieldAccessorTable;
  }

  int bitField;
  /**
   * Holds either a String or a ByteString; the getters below swap in whichever form was last asked
   * for.
   */
  Object type;
  public boolean hasType() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public String getType() {
    final Object ref = type;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      // Decoded text is cached only when the bytes are valid UTF-8; otherwise the ByteString
      // stays, so writeTo re-emits the original bytes and each call decodes again with malformed
      // sequences replaced.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        type = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTypeBytes() {
    final Object ref = type;
    if (ref instanceof String) {
      // Encodes once and caches the ByteString, so sizing and writing share one conversion.
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      type = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  Object content;
  public boolean hasContent() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public String getContent() {
    final Object ref = content;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        content = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getContentBytes() {
    final Object ref = content;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      content = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    // Keeps both fields non-null; a null here would reach the ByteString cast in the getters and
    // fail.
    type = "";
    content = "";
  }
  /**
   * -1 means unchecked and 1 means initialized; with no required fields the first call always
   * stores 1.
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
    // Runs first so the byte forms and the total size are cached before any output.
    getSerializedSize();
    // Both fields are written as length-delimited bytes, field 1 then field 2, followed by any
    // unknown fields.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getTypeBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getContentBytes());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: type "abc" alone costs 1 tag byte, 1 length byte and 3 data bytes, so 5 in total.
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getTypeBytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getContentBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static FeedbackRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The cast is needed because the inherited byte-array mergeFrom returns the base builder type;
    // buildParsed converts an uninitialized result to InvalidProtocolBufferException.
    return FeedbackRequestBuilder.buildParsed((FeedbackRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static FeedbackRequestBuilder newBuilder() {
    return FeedbackRequestBuilder.create();
  }
  @Override
  public FeedbackRequestBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public FeedbackRequestBuilder toBuilder() {
    // Copies present fields and unknown fields into a new builder; later edits there leave this
    // message unchanged.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected FeedbackRequestBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
