package evtenia.net.course.proto;

public final class ProgressBuilder extends
    com.a.a.dc
    implements ProgressOrBuilder {
  private int bitField;
    
  private ResultHeader detail = ResultHeader.getDefaultInstance();
  private com.a.a.ei detailBuilder;

  private float ratio ;

  ProgressBuilder() {
    maybeForceBuilderInitialization();
  }

  private ProgressBuilder(
      com.a.a.de parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }

  ProgressBuilder(
      com.a.a.de parent,
      byte marker) {
    this(parent);
  }

  static Progress buildParsed(ProgressBuilder builder) throws com.a.a.du {
    Progress c = builder.buildPartial();
    if (!c.a()) {
      throw b(c).a();
    }
    return c;
  }

  static ProgressBuilder create() {
    return new ProgressBuilder();
  }

  @Override
  protected final com.a.a.dj
      d_() {
    return ProgressProto.headerFieldAccessorTable;
  }
  
  
  private ProgressBuilder mergeFromStream(
      com.a.a.g input,
      com.a.a.cx extensionRegistry)
      {
    final com.a.a.ey
      unknownFields = com.a.a.ex.a(
          e_());

    while (true) {
      int tagNumber = input.a();
      switch (tagNumber) {
        case 0:
          // tag 0 marks the end of the input
          c(unknownFields.b());
          r();
          return this;
        case 10: {
          ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
          if ((bitField & 0x00000001) == 0x00000001) {
            subBuilder.mergeFromResultHeader(
                detailBuilder == null ? detail : (ResultHeader) detailBuilder.b());
          }
          input.a(subBuilder, extensionRegistry);
          ResultHeader value = subBuilder.buildPartial();
          if (detailBuilder == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            detail = value;
            r();
          } else {
            detailBuilder.a(value);
          }
          bitField |= 0x00000001;
          break;
        }
        case 21:
          bitField |= 0x00000002;
          ratio = input.c();
          break;
        default:
          if (!a(input, unknownFields, extensionRegistry, tagNumber)) {
            c(unknownFields.b());
            r();
            return this;
          }
          break;
      }
    }
  }

  private ProgressBuilder mergeFromMessage( com.a.a.dx m) {
    if (m instanceof evtenia.net.course.proto.Progress) {
      return mergeFrom((evtenia.net.course.proto.Progress)m);
    } else {
      super.a(m);
      return this;
    }
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public final com.a.a.c a(com.a.a.dx other) {
    return mergeFromMessage(other);
  }

  @Override
  public final com.a.a.c a(
      com.a.a.g input, com.a.a.cx extensionRegistry)
      {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.a.a.dc g() {
    return new ProgressBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final com.a.a.dx h() {
    return buildPartial();
  }
  
  @Override
  public final com.a.a.dx i() {
    return buildChecked();
  }

  @Override
  public final com.a.a.dz j() {
    return buildChecked();
  }

  @Override
  public final com.a.a.cd
      c_() {
    return Progress.getDescriptor();
  }


  final Progress buildPartial() {
    final Progress c
      = new Progress(this, (byte) 0);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    
    
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    if (detailBuilder == null) {
      c.detail = detail;
    } else {
      c.detail = (ResultHeader) detailBuilder.c();
    }
     
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    c.ratio = ratio;
    c.bitField = to_bitField;
    this.n();
    return c;
  }
  
  
  private Progress buildChecked() {
    Progress c = buildPartial();
    if (!c.a()) {
      throw b(c);
    }
    return c;
  }

  public final ProgressBuilder mergeFrom(Progress other) {
    if (other == Progress.getDefaultInstance()) return this;
    if (other.hasDetail()) {
      ResultHeader value = other.getDetail();
      if (detailBuilder == null) {
        if (((bitField & 0x00000001) == 0x00000001) &&
            detail != ResultHeader.getDefaultInstance()) {
          detail =
            ResultHeader.newBuilder(detail).mergeFromResultHeader(value).buildPartial();
        } else {
          detail = value;
        }

        r();
      } else {
        detailBuilder.b(value);
      }
      bitField |= 0x00000001;
    }
    if (other.hasRatio()) {
      float value = other.getRatio();
      bitField |= 0x00000002;
      ratio = value;
      r();
    }
    d(other.e_());
    return this;
  }

      private void maybeForceBuilderInitialization() {
        if (Progress.a_4) {
          if (detailBuilder == null) {
            detailBuilder = new com.a.a.ei(detail, q(), p());
            detail = null;
          }
        }
      }

  @Override
  public final com.a.a.dy c(com.a.a.dx other) {
    return mergeFromMessage(other);
  }

  @Override
  public final com.a.a.ea c(
      com.a.a.g input,
      com.a.a.cx extensionRegistry)
      {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.a.a.dx
      s() {
    return Progress.getDefaultInstance();
  }
}
