package evtenia.net.course.proto;

public final class HeaderSeqBuilder extends
    com.a.a.dc
    implements HeaderSeqOrBuilder {
  HeaderSeqBuilder() {
    maybeForceBuilderInitialization();
  }

  private HeaderSeqBuilder(
      com.a.a.de parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }

  HeaderSeqBuilder(com.a.a.de parent, byte unused) {
    this(parent);
  }

  // Creates the header field builder eagerly when field builders are forced.
  private void maybeForceBuilderInitialization() {
    if (PageHeader.alwaysUseFieldBuilders) {
      if (headerBuilder == null) {
        headerBuilder = new com.a.a.ei(header, q(), p());
        header = null;
      }
      com.a.a.ei fieldBuilder = headerBuilder;
    }
  }

  // Presence bits: 0x1 = header, 0x2 = seq.
  private int bits;

  // field 1: header message
  private ResultHeader header = ResultHeader.getDefaultInstance();
  private com.a.a.ei headerBuilder;

  // field 2: int value
  private int seq;

  static PageHeader checkInitialized(HeaderSeqBuilder builder) throws com.a.a.du {
    PageHeader result = builder.buildPartial();
    if (!result.a()) {
      throw b(result).a();
    }
    return result;
  }

  static HeaderSeqBuilder newBuilder() {
    return new HeaderSeqBuilder();
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public final com.a.a.c a(
      com.a.a.g input,
      com.a.a.cx extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  // Reads tagged fields until the end of input or an unhandled tag.
  private HeaderSeqBuilder mergeFrom(
      com.a.a.g input,
      com.a.a.cx extensionRegistry) {
    com.a.a.ey unknownFields = com.a.a.ex.a(e_());
    while (true) {
      int tag = input.a();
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
        case 10: {
          ResultHeaderBuilder subBuilder =
                                                               ResultHeader.newBuilder();
          if (((bits & 0x00000001) == 0x00000001)) {
            subBuilder.mergeFromResultHeader(headerBuilder == null ? this.header : (ResultHeader) headerBuilder.b());
          }
          input.a(subBuilder,
                                            extensionRegistry);
          ResultHeader parsedHeader = subBuilder.buildPartial();
          if (headerBuilder == null) { if(parsedHeader==null) throw new NullPointerException(); this.header = parsedHeader;r(); } else { headerBuilder.a(parsedHeader); }
          bits |= 0x00000001;
          break;
        }
        case 16: {
          bits |= 0x00000002;
          this.seq =  input.f();
          break;
        }
      }
    }
  }

  @Override
  public final com.a.a.c a(
      com.a.a.dx other) {
    return mergeFrom(other);
  }

  private HeaderSeqBuilder mergeFrom(
      com.a.a.dx other) {
    if (other instanceof PageHeader) {
      return mergeFrom((PageHeader)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public final HeaderSeqBuilder mergeFrom(PageHeader other) {
    if (other == PageHeader.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      ResultHeader value = other.getHeader();
      if (headerBuilder == null) {
        if (((bits & 0x00000001) == 0x00000001) &&
            header != ResultHeader.getDefaultInstance()) {
          header =
            ResultHeader.newBuilder(header).mergeFromResultHeader(value).buildPartial();
        } else {
          header = value;
        }
        r();
      } else {
        headerBuilder.b(value);
      }
      bits |= 0x00000001;
    }
    if (other.hasLevel()) {
      int level = other.getLevel();
      bits |= 0x00000002;
      seq = level;
      r();
    }
    this.d(other.e_());
    return this;
  }

    @Override
    public final com.a.a.cd c_() {
        return PageHeader.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return evtenia.net.course.proto.PageHeaderProto.headerFieldAccessorTable;
    }

    @Override
    public final com.a.a.dc g() {
        return new HeaderSeqBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.a.a.dx h() {
        return buildPartial();
    }

    @Override
    public final com.a.a.dx i() {
        return build();
    }

    private PageHeader build() {
        PageHeader result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    final PageHeader buildPartial() {
        PageHeader result = new PageHeader(this, (byte) 0);
        int from_bits  = bits;
        int to_bits = 0;
        if ((from_bits & 0x00000001) == 0x00000001) {
            to_bits = to_bits | 0x00000001;
        }
        if (headerBuilder == null) {
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder.c();
        }
        if ((from_bits & 0x00000002) == 0x00000002) {
            to_bits = to_bits | 0x00000002;
        }
        result.level = seq;
        result.bitField0 = to_bits;
        n();
        return result;
    }

    @Override
    public final com.a.a.dx s() {
        return PageHeader.getDefaultInstance();
    }

    @Override
    public final com.a.a.dy c(com.a.a.dx dx) {
        return this.mergeFrom(dx);
    }

    @Override
    public final com.a.a.ea c(com.a.a.g inputStream, com.a.a.cx cx) {
        return this.mergeFrom(inputStream, cx);
    }

    @Override
    public final com.a.a.dz j() {
        return build();
    }
}
