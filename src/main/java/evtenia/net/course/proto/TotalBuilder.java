package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TotalBuilder extends com.a.a.dc
        implements
        TotalOrBuilder {
    TotalBuilder() {
        maybeForceBuilderInitialization();
    }

    private TotalBuilder(final com.a.a.de parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    TotalBuilder(final com.a.a.de parent, final byte unused) {
        this(parent);
    }

    static Total access$000(final TotalBuilder builder) throws com.a.a.du {
        final Total result = builder.buildPartial();
        if (!result.a()) {
            throw b(result).a();
        }
        return result;
    }

    static TotalBuilder access$100() {
        return new TotalBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (Total.a_4) {
            if (headerBuilder_ == null) {
                headerBuilder_ = new com.a.a.ei(header, q(), p());
                header = null;
            }
            getCourseFieldBuilder();
        }
    }

    private TotalBuilder mergeFromMessage(final com.a.a.dx message) {
        TotalBuilder builder = this;
        if (message instanceof Total) {
            builder = mergeFrom((Total) message);
        } else {
            super.a(message);
        }
        return builder;
    }

    public final TotalBuilder mergeFrom(final Total other) {
        if (other == Total.getDefaultInstance())
            return this;
        if (other.hasHeader()) {
            final ResultHeader value = other.getHeader();
            if (headerBuilder_ == null) {
                if (((bitField & 0x00000001) == 0x00000001) &&
                        header != ResultHeader.getDefaultInstance()) {
                    header =
                            ResultHeader.newBuilder(header).mergeFromResultHeader(value).buildPartial();
                } else {
                    header = value;
                }
                r();
            } else {
                headerBuilder_.b(value);
            }
            bitField |= 0x00000001;
        }
        if (other.hasTotal()) {
            final int value = other.getTotal();
            bitField |= 0x00000002;
            total = value;
            r();
        }
        if (courseBuilder_ == null) {
            if (!other.course.isEmpty()) {
                if (course.isEmpty()) {
                    course = other.course;
                    bitField = (bitField & ~0x00000004);
                } else {
                    ensureCourseListMutable();
                    course.addAll(other.course);
                }
                r();
            }
        } else {
            if (!other.course.isEmpty()) {
                if (courseBuilder_.d()) {
                    courseBuilder_.b();
                    courseBuilder_ = null;
                    course = other.course;
                    bitField = (bitField & ~0x00000004);
                    courseBuilder_ = Total.a_4 ? getCourseFieldBuilder() : null;
                } else {
                    courseBuilder_.a(other.course);
                }
            }
        }
        d(other.e_());
        return this;
    }

    @Override
    public final boolean a() {
        return true;
    }

    private TotalBuilder mergeFrom(final com.a.a.g input,
                                  final com.a.a.cx extensionRegistry) {
        final com.a.a.ey unknownFields =
                com.a.a.ex.a(
                        e_());
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    this.c(unknownFields.b());
                    r();
                    return this;
                default: {
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        this.c(unknownFields.b());
                        r();
                        return this;
                    }
                    break;
                }
                case 10: {
                    final ResultHeaderBuilder subBuilder =
                            ResultHeader.newBuilder();
                    if ((bitField & 0x00000001) == 0x00000001) {
                        subBuilder.mergeFromResultHeader(headerBuilder_ == null ? header : (ResultHeader) headerBuilder_.b());
                    }
                    input.a(subBuilder, extensionRegistry);
                    final ResultHeader value = subBuilder.buildPartial();
                    if (headerBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        header = value;
                        r();
                    } else {
                        headerBuilder_.a(value);
                    }
                    bitField |= 0x00000001;
                    break;
                }
                case 18: {
                    final CourseBuilder item =
                            Course.newBuilder();
                    input.a(item, extensionRegistry);
                    final Course value = item.buildPartial();
                    if (courseBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureCourseListMutable();
                        course.add(value);
                        r();
                    } else {
                        courseBuilder_.a(value);
                    }
                    break;
                }
                case 32: {
                    bitField |= 0x00000002;
                    total = input.f();
                    break;
                }
            }
        }
    }

    private int bitField;

    private int total;

    private ResultHeader header = ResultHeader.getDefaultInstance();
    private com.a.a.ei headerBuilder_;

    private List course = Collections.emptyList();
    private void ensureCourseListMutable() {
        if ((bitField & 0x00000004) != 0x00000004) {
            course = new ArrayList(course);
            bitField |= 0x00000004;
        }
    }

    private com.a.a.ee courseBuilder_;

    private com.a.a.ee getCourseFieldBuilder() {
        if (courseBuilder_ == null) {
            courseBuilder_ = new com.a.a.ee(course, (bitField & 0x00000004) == 0x00000004, q(), p());
            course = null;
        }
        return courseBuilder_;
    }

    @Override
    public final com.a.a.cd c_() {
        return Total.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return ProtocolMessages.internalFieldAccessorTable;
    }

    @Override
    public final com.a.a.dc g() {
        return new TotalBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.a.a.dx h() {
        return buildPartial();
    }

    @Override
    public final com.a.a.dx i() {
        return build();
    }

    @Override
    public final com.a.a.dz j() {
        return build();
    }

    private Total build() {
        final Total result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    final Total buildPartial() {
        final Total result = new Total(this, (byte) 0);
        final int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        if (headerBuilder_ == null) {
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder_.c();
        }
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        result.total = total;
        if (courseBuilder_ == null) {
            if (((bitField & 0x00000004) == 0x00000004)) {
                course = Collections.unmodifiableList(course);
                bitField = (bitField & ~0x00000004);
            }
            result.course = course;
        } else {
            result.course = courseBuilder_.e();
        }
        result.bitField = to_bitField;
        n();
        return result;
    }

    @Override
    public final com.a.a.c a(final com.a.a.dx message) {
        return mergeFromMessage(message);
    }

    @Override
    public final com.a.a.dy c(final com.a.a.dx message) {
        return mergeFromMessage(message);
    }

    @Override
    public final com.a.a.dx s() {
        return Total.getDefaultInstance();
    }

    @Override
    public final com.a.a.c a(final com.a.a.g input,
                             final com.a.a.cx extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final com.a.a.ea c(final com.a.a.g
                                      input,
                              final com.a.a.cx extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }
}
