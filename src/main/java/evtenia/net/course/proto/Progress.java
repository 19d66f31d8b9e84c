package evtenia.net.course.proto;

import java.io.IOException;

public final class Progress extends
    com.a.a.db implements
    ProgressOrBuilder {
  private static final evtenia.net.course.proto.Progress defaultInstance =
      new evtenia.net.course.proto.Progress();

  static {
    defaultInstance.detail = ResultHeader.getDefaultInstance();
    defaultInstance.ratio = 0.0F;
  }

  private Progress() {}
  private Progress(ProgressBuilder builder) { super(builder); }
  Progress(ProgressBuilder builder, byte marker) { this(builder); }
  private byte memoizedIsInitialized = -1;
  public static evtenia.net.course.proto.Progress parseFrom(final byte[] data)
      throws com.a.a.du {
    return ProgressBuilder.buildParsed(
        (ProgressBuilder) ProgressBuilder.create().a(data));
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
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void a(com.a.a.h output)
                      throws IOException {
    b();
    
         if ((bitField & 0x00000001) == 0x00000001) {
      output.b(1, detail);   
    }
    
         if ((bitField & 0x00000002) == 0x00000002) {
      output.a(2, ratio);   
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
     
        if ((bitField & 0x00000001) == 0x00000001) {
      size += com.a.a.h
        .d(1, detail);
    }
    
     
        if ((bitField & 0x00000002) == 0x00000002) {
      size += com.a.a.h
        .f(2);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static final com.a.a.cd
      getDescriptor() {
    return ProgressProto.headerDescriptor;
  }

  @Override
  protected final com.a.a.dj
      b_() {
    return ProgressProto.headerFieldAccessorTable;
  }

  @Override
  public final com.a.a.dy q() { return ProgressBuilder.create(); }
  
  
  @Override
  protected final com.a.a.dy a(
      com.a.a.de parent) {
    return new ProgressBuilder(parent, (byte) 0);
  }

	@Override
	public final com.a.a.ea r() {
		return ProgressBuilder.create().mergeFrom(this);
	}

	@Override
	public final com.a.a.dx s() {
		return defaultInstance;
	}

}
