package evtenia.net.course.proto;

public final class ResultHeader extends
com.a.a.db implements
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

public static ResultHeaderBuilder newBuilder(final ResultHeader prototype) {
  return newBuilder().mergeFrom(prototype);
}

public static ResultHeader getDefaultInstance() {
  return defaultInstance;
}

@Override
public ResultHeader s() {
  return defaultInstance;
}

public static final com.a.a.cd
    getDescriptor() {
  return ResultHeaderProto.descriptor;
}

@Override
protected com.a.a.dj
b_() {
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

Object message;
public boolean hasMessage() {
  return ((bitField & 0x00000002) == 0x00000002);
}
public String getMessage() {
  final Object ref = message;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    final com.a.a.f bs = 
        (com.a.a.f) ref;
    final String s = bs.b();
    if (com.a.a.dr.a(bs)) {
      message = s;
    }
    return s;
  }
}
private com.a.a.f getMessageBytes() {
  final Object ref = message;
  if (ref instanceof String) {
    final com.a.a.f b = 
        com.a.a.f.a((java.lang.String) ref);
    message = b;
    return b;
  } else {
    return (com.a.a.f) ref;
  }
}

int seq;
public boolean hasSeq() {
  return ((bitField & 0x00000004) == 0x00000004);
}
public int getSeq() {
  return seq;
}


private void initFields() {
  flag = 0;
  message = "";
  seq = 0;
}
private byte memoizedIsInitialized = -1;
public final boolean a() {
  final byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) {
    return isInitialized == 1;
  }

  memoizedIsInitialized = 1;
  return true;
}

public final void a(com.a.a.h output)
                    throws java.io.IOException {
  b();
  if (((bitField & 0x00000001) == 0x00000001)) {
    output.a(1, flag);
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    output.a(2, getMessageBytes());
  }
  if (((bitField & 0x00000004) == 0x00000004)) {
    output.a(3, seq);
  }
  e_().a(output);
}

private int memoizedSerializedSize = -1;
public int b() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField & 0x00000001) == 0x00000001)) {
    size += com.a.a.h
      .c(1, flag);
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    size += com.a.a.h
      .b(2, getMessageBytes());
  }
  if (((bitField & 0x00000004) == 0x00000004)) {
    size += com.a.a.h
      .c(3, seq);
  }
  size += e_().b();
  memoizedSerializedSize = size;
  return size;
}

@Override
protected com.a.a.dy a(
    final com.a.a.de parent) {
  final ResultHeaderBuilder builder = new ResultHeaderBuilder(parent);
  return builder;
}
@Override
public com.a.a.dy q() {
  return ResultHeader.newBuilder();
}
public static ResultHeaderBuilder newBuilder() {
  return ResultHeaderBuilder.create();
}
@Override
public com.a.a.ea r() {
  return ResultHeader.newBuilder(this);
}

// @@protoc_insertion_point(class_scope)
}
