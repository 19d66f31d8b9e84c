package evtenia.net.course.proto;

public final class HeaderBuilder extends
    com.a.a.dc
    implements HeaderOrBuilder{
  private int bitField;
    private long timestamp ;
    private Object title = "";
    private Object author = "";
    private Object summary = "";
    private int sequence ;
    private Object url = "";
    private Object label = "";
    private Object iconUrl = "";
    private float ratio ;
    private Object tag = "";
    private boolean completed ;
    private Object category = "";
    private Object language = "";
    private Object note = "";

  HeaderBuilder() {
    boolean alwaysUseFieldBuilders = ClassInfo.a_4;
  }

  private HeaderBuilder(
      com.a.a.de parent) {
    super(parent);
    boolean alwaysUseFieldBuilders = ClassInfo.a_4;
  }

  HeaderBuilder(
      com.a.a.de parent,
      byte marker) {
    this(parent);
  }

  static HeaderBuilder create() {
    return new HeaderBuilder();
  }

  @Override
  protected final com.a.a.dj
      d_() {
    return HeaderFieldAccessors.fieldAccessorTable;
  }

  private HeaderBuilder mergeFromStream(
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
        case 8:
          bitField |= 0x00000001;
          timestamp = input.e();
          break;
        case 18:
          bitField |= 0x00000002;
          title = input.k();
          break;
        case 26:
          bitField |= 0x00000004;
          author = input.k();
          break;
        case 34:
          bitField |= 0x00000008;
          summary = input.k();
          break;
        case 40:
          bitField |= 0x00000010;
          sequence = input.f();
          break;
        case 50:
          bitField |= 0x00000020;
          url = input.k();
          break;
        case 58:
          bitField |= 0x00000040;
          label = input.k();
          break;
        case 66:
          bitField |= 0x00000080;
          iconUrl = input.k();
          break;
        case 77:
          bitField |= 0x00000100;
          ratio = input.c();
          break;
        case 82:
          bitField |= 0x00000200;
          tag = input.k();
          break;
        case 88:
          bitField |= 0x00000400;
          completed = input.i();
          break;
        case 98:
          bitField |= 0x00000800;
          category = input.k();
          break;
        case 106:
          bitField |= 0x00001000;
          language = input.k();
          break;
        case 114:
          bitField |= 0x00002000;
          note = input.k();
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

  private HeaderBuilder mergeFromMessage( com.a.a.dx m) {
    if (m instanceof evtenia.net.course.proto.ClassInfo) {
      return mergeFrom((evtenia.net.course.proto.ClassInfo)m);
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
    return new HeaderBuilder().mergeFrom(buildPartial());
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
    return ClassInfo.getDescriptor();
  }


  public final ClassInfo buildPartial() {
    final ClassInfo c
      = new ClassInfo(this, (byte) 0);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    
    
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    c.timestamp = timestamp;
     
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    c.title = title;
     
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    c.author = author;
     
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000008;
    }
    c.summary = summary;
     
    if ((from_bitField & 0x00000010) == 0x00000010) {
      to_bitField |= 0x00000010;
    }
    c.sequence = sequence;
     
    if ((from_bitField & 0x00000020) == 0x00000020) {
      to_bitField |= 0x00000020;
    }
    c.url = url;
     
    if ((from_bitField & 0x00000040) == 0x00000040) {
      to_bitField |= 0x00000040;
    }
    c.label = label;
     
    if ((from_bitField & 0x00000080) == 0x00000080) {
      to_bitField |= 0x00000080;
    }
    c.iconUrl = iconUrl;
     
    if ((from_bitField & 0x00000100) == 0x00000100) {
      to_bitField |= 0x00000100;
    }
    c.ratio = ratio;
     
    if ((from_bitField & 0x00000200) == 0x00000200) {
      to_bitField |= 0x00000200;
    }
    c.tag = tag;
     
    if ((from_bitField & 0x00000400) == 0x00000400) {
      to_bitField |= 0x00000400;
    }
    c.completed = completed;
     
    if ((from_bitField & 0x00000800) == 0x00000800) {
      to_bitField |= 0x00000800;
    }
    c.category = category;
     
    if ((from_bitField & 0x00001000) == 0x00001000) {
      to_bitField |= 0x00001000;
    }
    c.language = language;
     
    if ((from_bitField & 0x00002000) == 0x00002000) {
      to_bitField |= 0x00002000;
    }
    c.note = note;
    c.bitField = to_bitField;
    this.n();
    return c;
  }
  
  
  private ClassInfo buildChecked() {
    ClassInfo c = buildPartial();
    if (!c.a()) {
      throw b(c);
    }
    return c;
  }

  public final HeaderBuilder mergeFrom(ClassInfo other) {
    if (other == ClassInfo.getDefaultInstance()) return this;
    if (other.hasTimestamp()) {
      long value = other.getTimestamp();
      bitField |= 0x00000001;
      timestamp = value;
      r();
    }
    if (other.hasTitle()) {
      String value = other.getTitle();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000002;
      title = value;
      r();
    }
    if (other.hasAuthor()) {
      String value = other.getAuthor();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000004;
      author = value;
      r();
    }
    if (other.hasSummary()) {
      String value = other.getSummary();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000008;
      summary = value;
      r();
    }
    if (other.hasSequence()) {
      int value = other.getSequence();
      bitField |= 0x00000010;
      sequence = value;
      r();
    }
    if (other.hasUrl()) {
      String value = other.getUrl();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000020;
      url = value;
      r();
    }
    if (other.hasLabel()) {
      String value = other.getLabel();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000040;
      label = value;
      r();
    }
    if (other.hasIconUrl()) {
      String value = other.getIconUrl();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000080;
      iconUrl = value;
      r();
    }
    if (other.hasRatio()) {
      float value = other.getRatio();
      bitField |= 0x00000100;
      ratio = value;
      r();
    }
    if (other.hasTag()) {
      String value = other.getTag();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000200;
      tag = value;
      r();
    }
    if (other.hasCompleted()) {
      boolean value = other.isCompleted();
      bitField |= 0x00000400;
      completed = value;
      r();
    }
    if (other.hasCategory()) {
      String value = other.getCategory();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00000800;
      category = value;
      r();
    }
    if (other.hasLanguage()) {
      String value = other.getLanguage();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00001000;
      language = value;
      r();
    }
    if (other.hasNote()) {
      String value = other.getNote();
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 0x00002000;
      note = value;
      r();
    }
    d(other.e_());
    return this;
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
    return ClassInfo.getDefaultInstance();
  }
}
