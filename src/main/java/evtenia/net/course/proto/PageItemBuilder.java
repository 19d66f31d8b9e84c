package evtenia.net.course.proto;

public final class PageItemBuilder extends com.a.a.dc implements PageItemOrBuilder {
    private int bitField0;
    private long id;
    private Object content;
    private long createDate;
    private Object imageUrl;
    private Object name;
    private Course course;
    private com.a.a.ei courseBuilder;

    PageItemBuilder() {
        this.content = "";
        this.imageUrl = "";
        this.name = "";
        this.course = Course.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    private PageItemBuilder(com.a.a.de parent) {
        super(parent);
        this.content = "";
        this.imageUrl = "";
        this.name = "";
        this.course = Course.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    PageItemBuilder(com.a.a.de parent, byte marker) {
        this(parent);
    }

    private PageItemBuilder mergeFromMessage(com.a.a.dx other) {
        if (other instanceof PageItem) {
            return mergePageItem((PageItem) other);
        }
        super.a(other);
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be parsed.
    private PageItemBuilder mergeFromStream(com.a.a.g input, com.a.a.cx extensionRegistry) {
        com.a.a.ey unknownFields = com.a.a.ex.a(e_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.b());
                    r();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    this.id = input.e();
                    break;
                case 18:
                    this.bitField0 |= 2;
                    this.content = input.k();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.createDate = input.e();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.imageUrl = input.k();
                    break;
                case 42:
                    this.bitField0 |= 16;
                    this.name = input.k();
                    break;
                case 50:
                    CourseBuilder subBuilder = Course.newBuilder();
                    if ((this.bitField0 & 32) == 32) {
                        subBuilder.mergeFromCourse(this.courseBuilder == null ? this.course : (Course) this.courseBuilder.b());
                    }
                    input.a(subBuilder, extensionRegistry);
                    Course partialCourse = subBuilder.buildPartial();
                    if (this.courseBuilder == null) {
                        if (partialCourse == null) {
                            throw new NullPointerException();
                        }
                        this.course = partialCourse;
                        r();
                    } else {
                        this.courseBuilder.a(partialCourse);
                    }
                    this.bitField0 |= 32;
                    break;
                default:
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.b());
                        r();
                        return this;
                    }
                    break;
            }
        }
    }

    static PageItemBuilder access$000() {
        return new PageItemBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (PageItem.a_4) {
            if (this.courseBuilder == null) {
                this.courseBuilder = new com.a.a.ei(this.course, q(), p());
                this.course = null;
            }
            com.a.a.ei courseFieldBuilder = this.courseBuilder;
        }
    }

    private PageItem buildChecked() {
        PageItem result = buildPartial();
        if (result.a()) {
            return result;
        }
        throw b(result);
    }

    public final PageItem buildPartial() {
        PageItem result = new PageItem(this, (byte) 0);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 1;
        }
        result.id = this.id;
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        result.content = this.content;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        result.createDate = this.createDate;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        result.imageUrl = this.imageUrl;
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        result.name = this.name;
        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        if (this.courseBuilder == null) {
            result.course = this.course;
        } else {
            result.course = (Course) this.courseBuilder.c();
        }
        result.bitField0 = to_bitField0;
        n();
        return result;
    }

    @Override
    public final com.a.a.c a(com.a.a.dx other) {
        return mergeFromMessage(other);
    }

    @Override
    public final com.a.a.c a(com.a.a.g input, com.a.a.cx extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public final PageItemBuilder mergePageItem(PageItem other) {
        if (other != PageItem.getDefaultInstance()) {
            if (other.hasId()) {
                long value = other.getId();
                this.bitField0 |= 1;
                this.id = value;
                r();
            }
            if (other.hasContent()) {
                String value = other.getContent();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.content = value;
                r();
            }
            if (other.hasCreateDate()) {
                long value = other.getCreateDate();
                this.bitField0 |= 4;
                this.createDate = value;
                r();
            }
            if (other.hasImageUrl()) {
                String value = other.getImageUrl();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.imageUrl = value;
                r();
            }
            if (other.hasName()) {
                String value = other.getName();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.name = value;
                r();
            }
            if (other.hasCourse()) {
                Course value = other.getCourse();
                if (this.courseBuilder == null) {
                    if ((this.bitField0 & 32) != 32 || this.course == Course.getDefaultInstance()) {
                        this.course = value;
                    } else {
                        this.course = Course.newBuilder(this.course).mergeFromCourse(value).buildPartial();
                    }
                    r();
                } else {
                    this.courseBuilder.b(value);
                }
                this.bitField0 |= 32;
            }
            d(other.e_());
        }
        return this;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final com.a.a.dy c(com.a.a.dx other) {
        return mergeFromMessage(other);
    }

    @Override
    public final com.a.a.ea c(com.a.a.g input, com.a.a.cx extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.a.a.cd c_() {
        return PageItem.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return PageProto.pageFieldAccessorTable;
    }

    @Override
    public final com.a.a.dc g() {
        return new PageItemBuilder().mergePageItem(buildPartial());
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
    public final com.a.a.dx s() {
        return PageItem.getDefaultInstance();
    }
}
