/*
 * Holds an immutable answer message with a 64-bit question id, two string fields for question type
 * and answer, and a repeated list of nested messages, and serializes it to protobuf wire format.
 * The three scalar fields carry presence bits in bitField, while the list has no bit: its length
 * alone decides how many entries are written. String fields are kept as a String or a ByteString
 * and converted lazily in either direction. getSerializedSize caches its result, and writeTo calls
 * it first. The descriptor and the accessor table come from the slots that PageAssigner fills in
 * RequestProto at index 18.
 */
package evtenia.net.mobile.proto.request;

public final class QuestionAnswer extends
    com.google.protobuf.GeneratedMessage {
  /**
   * Empty message from getDefaultInstance; the private constructor leaves all fields unset, so the
   * static block fills in the defaults, including an empty list.
   */
  private static final QuestionAnswer defaultInstance = new QuestionAnswer();
  static {
    defaultInstance.initFields();
  }

  private QuestionAnswer() {
  }
  QuestionAnswer(final QuestionAnswerBuilder builder) {
    super(builder);
  }

  public static QuestionAnswer getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public QuestionAnswer getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestProto.questionAnswerDescriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.questionAnswerFieldAccessorTable;
  }

  /**
   * Presence bits: 0x01 questionId, 0x02 questionType, 0x04 answer; for example, a message with
   * only an id and an answer has 0x05.
   */
  int bitField;
  long questionId;
  public boolean hasQuestionId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getQuestionId() {
    return questionId;
  }

  Object questionType;
  public boolean hasQuestionType() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Returns stored text as it is, or decodes stored bytes; the decoded String is cached in the
   * field only when the bytes are valid UTF-8.
   */
  public String getQuestionType() {
    final Object ref = questionType;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        questionType = s;
      }
      return s;
    }
  }
  /**
   * Encodes the text once and caches the ByteString for later size and write calls.
   */
  private com.google.protobuf.ByteString getQuestionTypeBytes() {
    final Object ref = questionType;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      questionType = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Same String-or-ByteString handling as questionType, with presence bit 0x04.
   */
  Object answer;
  public boolean hasAnswer() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getAnswer() {
    final Object ref = answer;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      final String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        answer = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getAnswerBytes() {
    final Object ref = answer;
    if (ref instanceof String) {
      final com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      answer = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * A raw list whose elements must be protobuf messages: getSerializedSize and writeTo both cast
   * each element to MessageLite, so an element of any other type throws ClassCastException there.
   */
  java.util.List matrixAnswers;
  /**
   * Returns the stored list itself, not a copy; for the default instance this is the immutable
   * empty list set in initFields.
   */
  public java.util.List getMatrixAnswersList() {
    return matrixAnswers;
  }

  /**
   * Defaults for the default instance; bitField stays 0, so no scalar field reports as present.
   */
  private void initFields() {
    questionId = 0L;
    questionType = "";
    answer = "";
    matrixAnswers = java.util.Collections.emptyList();
  }
  /**
   * -1 means not yet checked; no field is required, so the check always stores 1 and returns true.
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
    // Fills the size cache and turns set string fields into cached ByteStrings before anything is
    // written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, this.questionId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getQuestionTypeBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getAnswerBytes());
    }
    // Each element is written as its own field-4 entry, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < matrixAnswers.size(); i++) {
      output.writeMessage(4, (com.google.protobuf.MessageLite) matrixAnswers.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, this.questionId);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getQuestionTypeBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getAnswerBytes());
    }
    // Each entry counts its tag, a length prefix and the nested message's own size; for example, a
    // 20-byte nested message adds 1 + 1 + 20 = 22 bytes.
    for (int i = 0; i < matrixAnswers.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.google.protobuf.MessageLite) matrixAnswers.get(i));
    }
    // Unknown fields are counted so that the total matches what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static QuestionAnswerBuilder newBuilder() {
    return QuestionAnswerBuilder.create();
  }
  @Override
  public QuestionAnswerBuilder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public QuestionAnswerBuilder toBuilder() {
    // Starts a new builder and merges this message's values into it.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected QuestionAnswerBuilder newBuilderForType(
      final BuilderParent parent) {
    return newBuilder();
  }
}
