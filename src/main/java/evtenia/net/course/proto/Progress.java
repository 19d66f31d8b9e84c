/*
 * Immutable message with two optional fields: a nested ResultHeader named detail (field 1) and a
 * float named ratio (field 2), each tracked by a presence bit in bitField. Instances come from
 * ProgressBuilder.buildPartial, which fills the package-private fields directly, or from
 * parseFrom, which feeds bytes through a builder. Serialization writes only the fields whose bits
 * are set, followed by any unknown fields. Both the serialized size and the initialization result
 * are cached after their first computation.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class Progress extends
    com.google.protobuf.GeneratedMessage implements
    ProgressOrBuilder {
  /**
   * Shared empty instance. The static block gives it an empty ResultHeader and a zero ratio, and
   * its bitField stays 0, so both fields report absent.
   */
  private static final evtenia.net.course.proto.Progress defaultInstance =
      new evtenia.net.course.proto.Progress();

  static {
    defaultInstance.detail = ResultHeader.getDefaultInstance();
    defaultInstance.ratio = 0.0F;
  }

  private Progress() {}
  private Progress(ProgressBuilder builder) { super(builder); }
  Progress(ProgressBuilder builder, byte marker) { this(builder); }
  /**
   * -1 means not yet computed; 1 means initialized and 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  public static evtenia.net.course.proto.Progress parseFrom(final byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // An incomplete parse is rejected with InvalidProtocolBufferException by buildParsed.
    return ProgressBuilder.buildParsed(
        (ProgressBuilder) ProgressBuilder.create().mergeFrom(data));
  }
  
  int bitField;

  public static evtenia.net.course.proto.Progress getDefaultInstance() {
    return defaultInstance;
  }
    
  ResultHeader detail;
  public final boolean hasDetail() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public final ResultHeader getDetail() {
    return detail;
  }
  
  float ratio;
  public final boolean hasRatio() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public final float getRatio() {
    return ratio;
  }
  
  @Override
  public final boolean isInitialized() {
    // No required fields are checked, so the first call stores 1 and every later call answers true
    // from the cache.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes and caches the sizes first, so the length prefix that writeMessage puts before the
    // nested detail is already known.
    getSerializedSize();
    
         if ((bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, detail);   
    }
    
         if ((bitField & 0x00000002) == 0x00000002) {
      output.writeFloat(2, ratio);   
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. Example: with only ratio set the size is 5, one tag byte plus four
   * float bytes, plus the size of any unknown fields.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
     
        if ((bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, detail);
    }
    
     
        if ((bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeFloatSize(2, ratio);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ProgressProto.headerDescriptor;
  }

  @Override
  protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProgressProto.headerFieldAccessorTable;
  }

  @Override
  public final com.google.protobuf.Message.Builder newBuilderForType() { return ProgressBuilder.create(); }
  
  
  /**
   * The parent is ignored, so a builder created here does not report changes to an enclosing
   * builder.
   */
  @Override
  protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
    return new ProgressBuilder();
  }

	@Override
	public final com.google.protobuf.Message.Builder toBuilder() {
		return ProgressBuilder.create().mergeFrom(this);
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return defaultInstance;
	}

}
