/*
 * Immutable message with three optional fields, int32 flag, string message and int32 seq, whose
 * presence bits in bitField are 0x1, 0x2 and 0x4. Instances are filled directly by
 * ResultHeaderBuilder.buildPartial, and newBuilder(prototype) and toBuilder copy the set fields
 * back into a new builder. The message field holds either a String or a ByteString and is
 * converted lazily, then cached in whichever form was last requested. Writing computes and caches
 * the size first, then emits fields 1 to 3 in order, followed by the unknown fields.
 */
package evtenia.net.course.proto;

public final class ResultHeader extends
com.google.protobuf.GeneratedMessage implements
ResultHeaderOrBuilder {
private static final ResultHeader defaultInstance = new ResultHeader();
static {
  defaultInstance.initFields();
}

private ResultHeader() {
}
ResultHeader(final ResultHeaderBuilder builder) {
  super(builder);
}

/**
 * Only fields whose presence bit is set in prototype are copied, through
 * ResultHeaderBuilder.mergeFrom.
 */
public static ResultHeaderBuilder newBuilder(final ResultHeader prototype) {
  return newBuilder().mergeFrom(prototype);
}

public static ResultHeader getDefaultInstance() {
  return defaultInstance;
}

@Override
public ResultHeader getDefaultInstanceForType() {
  return defaultInstance;
}

public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
  return ResultHeaderProto.descriptor;
}

@Override
protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
internalGetFieldAccessorTable() {
  return ResultHeaderProto.fieldAccessorTable;
}

int bitField;
int flag;
public boolean hasFlag() {
  return ((bitField & 0x00000001) == 0x00000001);
}
public int getFlag() {
  return flag;
}

/**
 * A String after a set call or after a successful decode, and a ByteString after parsing or after
 * getMessageBytes.
 */
Object message;
public boolean hasMessage() {
  return ((bitField & 0x00000002) == 0x00000002);
}
/**
 * A ByteString is decoded as UTF-8, and the String is cached only when the bytes are valid UTF-8.
 * Invalid bytes therefore stay stored as received instead of being replaced by a lossy decoding.
 */
public String getMessage() {
  final Object ref = message;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    final com.google.protobuf.ByteString bs = 
        (com.google.protobuf.ByteString) ref;
    final String s = bs.toStringUtf8();
    if (com.google.protobuf.Internal.isValidUtf8(bs)) {
      message = s;
    }
    return s;
  }
}
/**
 * Encodes the String once and caches the bytes, so getSerializedSize and writeTo do not encode it
 * twice; a later getMessage decodes the bytes again.
 */
private com.google.protobuf.ByteString getMessageBytes() {
  final Object ref = message;
  if (ref instanceof String) {
    final com.google.protobuf.ByteString b = 
        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
    message = b;
    return b;
  } else {
    return (com.google.protobuf.ByteString) ref;
  }
}

int seq;
public boolean hasSeq() {
  return ((bitField & 0x00000004) == 0x00000004);
}
public int getSeq() {
  return seq;
}


/**
 * message starts as the empty string, so getMessage on the default instance returns "" rather than
 * null.
 */
private void initFields() {
  flag = 0;
  message = "";
  seq = 0;
}
private byte memoizedIsInitialized = -1;
public final boolean isInitialized() {
  final byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) {
    return isInitialized == 1;
  }

  memoizedIsInitialized = 1;
  return true;
}

public final void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
  // Fills the size cache before writing; the return value is ignored.
  getSerializedSize();
  if (((bitField & 0x00000001) == 0x00000001)) {
    output.writeInt32(1, flag);
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    output.writeBytes(2, getMessageBytes());
  }
  if (((bitField & 0x00000004) == 0x00000004)) {
    output.writeInt32(3, seq);
  }
  getUnknownFields().writeTo(output);
}

private int memoizedSerializedSize = -1;
/**
 * Computed once and reused; getMessageBytes here also switches message to its byte form for the
 * following writeTo.
 */
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField & 0x00000001) == 0x00000001)) {
    size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, flag);
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getMessageBytes());
  }
  if (((bitField & 0x00000004) == 0x00000004)) {
    size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, seq);
  }
  size += getUnknownFields().getSerializedSize();
  memoizedSerializedSize = size;
  return size;
}

@Override
protected com.google.protobuf.Message.Builder newBuilderForType(final BuilderParent parent) {
  final ResultHeaderBuilder builder = new ResultHeaderBuilder();
  return builder;
}
@Override
public com.google.protobuf.Message.Builder newBuilderForType() {
  return ResultHeader.newBuilder();
}
public static ResultHeaderBuilder newBuilder() {
  return ResultHeaderBuilder.create();
}
@Override
public com.google.protobuf.Message.Builder toBuilder() {
  return ResultHeader.newBuilder(this);
}

// @@protoc_insertion_point(class_scope)
}
