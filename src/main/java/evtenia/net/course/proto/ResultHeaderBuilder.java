/*
 * Mutable builder for ResultHeader that holds flag, message and seq with presence bits 0x1, 0x2
 * and 0x4 in bitField. Values arrive through setters, by merging another ResultHeader (only its
 * set fields overwrite), or by parsing a stream. buildPartial copies all three values and the
 * presence bits into a new message. It holds no lists or nested builders, so nothing needs copying
 * before it changes a value.
 */
package evtenia.net.course.proto;

public final class ResultHeaderBuilder extends
com.google.protobuf.GeneratedMessage.Builder implements
ResultHeaderOrBuilder {

ResultHeaderBuilder() {
	maybeForceBuilderInitialization();
}

static ResultHeaderBuilder create() {
  return new ResultHeaderBuilder();
}

private void maybeForceBuilderInitialization() {
  if (false) {
  }
}

@Override
public ResultHeaderBuilder clone() {
  // Copies this builder's state by building a partial message and merging it into a fresh builder.
  return new ResultHeaderBuilder().mergeFrom(buildPartial());
}

@Override
public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
  return ResultHeader.getDescriptor();
}

@Override
protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
  return ResultHeaderProto.fieldAccessorTable;
}

@Override
public ResultHeader getDefaultInstanceForType() {
  return ResultHeader.getDefaultInstance();
}

public ResultHeader build() {
  final ResultHeader result = buildPartial();
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
  return result;
}

/**
 * Values are copied even when their bit is clear, and the bits map one to one. For example, after
 * only setFlag(3) the result has bitField 0x1, hasMessage is false and getMessage returns "".
 */
public final ResultHeader buildPartial() {
  final ResultHeader result = new ResultHeader(this);
  int from_bitField = bitField;
  int to_bitField = 0;
  if (((from_bitField & 0x00000001) == 0x00000001)) {
    to_bitField |= 0x00000001;
  }
  result.flag = flag;
  if (((from_bitField & 0x00000002) == 0x00000002)) {
    to_bitField |= 0x00000002;
  }
  result.message = message;
  if (((from_bitField & 0x00000004) == 0x00000004)) {
    to_bitField |= 0x00000004;
  }
  result.seq = seq;
  result.bitField = to_bitField;
  onBuilt();
  return result;
}

public ResultHeaderBuilder mergeFrom(
    final com.google.protobuf.Message other) {
  if (other instanceof ResultHeader) {
    return mergeFrom((ResultHeader)other);
  } else {
    super.mergeFrom(other);
    return this;
  }
}

public ResultHeaderBuilder mergeFrom(final ResultHeader other) {
  // The shared default instance has no fields set, so the merge is skipped by identity.
  if (other == ResultHeader.getDefaultInstance()) return this;
  if (other.hasFlag()) {
    bitField |= 0x00000001;
    flag = other.getFlag();
    onChanged();
  }
  if (other.hasMessage()) {
    // Reading through getMessage stores the decoded String here, not the source's raw bytes.
    final String value = other.getMessage();
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    message = value;
    onChanged();
  }
  if (other.hasSeq()) {
    bitField |= 0x00000004;
    seq = other.getSeq();
    onChanged();
  }
  // Unknown fields are carried over so they are written again when the built message is
  // serialized.
  mergeUnknownFields(other.getUnknownFields());
  return this;
}

@Override
public boolean isInitialized() {
  return true;
}

public ResultHeaderBuilder mergeFrom(
    final com.google.protobuf.CodedInputStream input,
    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  // Starts from the current unknown fields so repeated parses accumulate them.
  final com.google.protobuf.UnknownFieldSet.Builder unknownFields = 
          com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
  while (true) {
    final int tag = input.readTag();
    // Tags are field number times 8 plus the wire type: 8 is field 1 varint, 18 is field 2
    // length-delimited and 24 is field 3 varint; 0 ends the input.
    switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default: {
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      }
      case 8: {
        bitField |= 0x00000001;
        flag = input.readInt32();
        break;
      }
      case 18: {
        bitField |= 0x00000002;
        // Stored as the raw ByteString; decoding to String waits until getMessage is first called
        // on the built message.
        message = input.readBytes();
        break;
      }
      case 24: {
        bitField |= 0x00000004;
        seq = input.readInt32();
        break;
      }
    }
  }
}

private int bitField;

private int flag;

private Object message = "";

private int seq;

/**
 * Setting the bit means even a value of 0 counts as present and is serialized.
 */
public ResultHeaderBuilder setFlag(final int value) {
  bitField |= 0x00000001;
  flag = value;
  onChanged();
  return this;
}

/**
 * Rejects null before touching bitField, so a failed call leaves the builder unchanged.
 */
public ResultHeaderBuilder setMessage(final String value) {
  if (value == null) {
    throw new NullPointerException();
  }
  bitField |= 0x00000002;
  message = value;
  onChanged();
  return this;
}
}
