package evtenia.net.course.proto;

public final class ResultHeaderBuilder extends
com.a.a.dc implements
ResultHeaderOrBuilder {

ResultHeaderBuilder() {
	maybeForceBuilderInitialization();
}

ResultHeaderBuilder(
    final com.a.a.de parent) {
  super(parent);
  maybeForceBuilderInitialization();
}

static ResultHeaderBuilder create() {
  return new ResultHeaderBuilder();
}

private void maybeForceBuilderInitialization() {
  if (ResultHeader.a_4) {
  }
}

@Override
public ResultHeaderBuilder g() {
  return new ResultHeaderBuilder().mergeFrom(buildPartial());
}

@Override
public com.a.a.cd
    c_() {
  return ResultHeader.getDescriptor();
}

@Override
protected com.a.a.dj
    d_() {
  return ResultHeaderProto.fieldAccessorTable;
}

@Override
public ResultHeader s() {
  return ResultHeader.getDefaultInstance();
}

private ResultHeader build() {
  final ResultHeader result = buildPartial();
  if (!result.a()) {
    throw b(result);
  }
  return result;
}

@Override
public com.a.a.dx i() {
  return build();
}
@Override
public com.a.a.dx h() {
  return buildPartial();
}
@Override
public com.a.a.dz j() {
  return build();
}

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
  n();
  return result;
}

private ResultHeaderBuilder mergeFrom(
    final com.a.a.dx other) {
  if (other instanceof ResultHeader) {
    return mergeFrom((ResultHeader)other);
  } else {
    super.a(other);
    return this;
  }
}
@Override
public com.a.a.c a(final com.a.a.dx other) {
  return mergeFrom(other);
}
@Override
public com.a.a.dy c(final com.a.a.dx other) {
  return mergeFrom(other);
}

public ResultHeaderBuilder mergeFrom(final ResultHeader other) {
  if (other == ResultHeader.getDefaultInstance()) return this;
  if (other.hasFlag()) {
    bitField |= 0x00000001;
    flag = other.getFlag();
    r();
  }
  if (other.hasMessage()) {
    final String value = other.getMessage();
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    message = value;
    r();
  }
  if (other.hasSeq()) {
    bitField |= 0x00000004;
    seq = other.getSeq();
    r();
  }
  d(other.e_());
  return this;
}

@Override
public boolean a() {
  return true;
}

private ResultHeaderBuilder mergeFrom(
    final com.a.a.g input,
    final com.a.a.cx extensionRegistry)
    throws java.io.IOException {
  final com.a.a.ey unknownFields = 
          com.a.a.ex.a(this.e_());
  while (true) {
    final int tag = input.a();
    switch (tag) {
      case 0:
        c(unknownFields.b());
        r();
        return this;
      default: {
        if (!a(input, unknownFields,
                                   extensionRegistry, tag)) {
          c(unknownFields.b());
          r();
          return this;
        }
        break;
      }
      case 8: {
        bitField |= 0x00000001;
        flag = input.f();
        break;
      }
      case 18: {
        bitField |= 0x00000002;
        message = input.k();
        break;
      }
      case 24: {
        bitField |= 0x00000004;
        seq = input.f();
        break;
      }
    }
  }
}
@Override
public com.a.a.c a(
    final com.a.a.g input,
    final com.a.a.cx extensionRegistry)
    throws java.io.IOException {
  return mergeFrom(input, extensionRegistry);
}
@Override
public com.a.a.ea c(
    final com.a.a.g input,
    final com.a.a.cx extensionRegistry)
    throws java.io.IOException {
  return mergeFrom(input, extensionRegistry);
}

private int bitField;

private int flag;

private Object message = "";

private int seq;

}
