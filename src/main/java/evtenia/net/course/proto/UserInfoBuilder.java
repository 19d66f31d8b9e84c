package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInfoBuilder extends com.a.a.dc implements HeaderOrBuilder2 {
    UserInfoBuilder() {
        maybeForceBuilderInitialization();
    }

    private UserInfoBuilder(final com.a.a.de parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    UserInfoBuilder(final com.a.a.de parent, final byte unused) {
        this(parent);
    }

    static LoginResponse access$000(final UserInfoBuilder builder) throws com.a.a.du {
        final LoginResponse result = builder.buildPartial();
        if (!result.a()) {
            throw b(result).a();
        }
        return result;
    }

    static UserInfoBuilder access$100() {
        return new UserInfoBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (LoginResponse.a_4) {
            if (headerBuilder_ == null) {
                headerBuilder_ = new com.a.a.ei(header, q(), p());
                header = null;
            }
            if (summaryBuilder_ == null) {
                summaryBuilder_ = new com.a.a.ei(summary, q(), p());
                summary = null;
            }
            getItemsFieldBuilder();
            getCoursesFieldBuilder();
        }
    }

    private UserInfoBuilder mergeFromMessage(final com.a.a.dx message) {
        UserInfoBuilder builder = this;
        if (message instanceof LoginResponse) {
            builder = mergeFrom((LoginResponse) message);
        } else {
            super.a(message);
        }
        return builder;
    }

    public final UserInfoBuilder mergeFrom(final LoginResponse other) {
        if (other == LoginResponse.getDefaultInstance()) {
            return this;
        }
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
        if (other.hasSender()) {
            final String value = other.getSender();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000002;
            this.sender = value;
            r();
        }
        if (other.hasRecipient()) {
            final String value = other.getRecipient();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000004;
            this.recipient = value;
            r();
        }
        if (other.hasTimestamp()) {
            final long value = other.getTimestamp();
            bitField |= 0x00000008;
            timestamp = value;
            r();
        }
        if (other.hasSubject()) {
            final String value = other.getSubject();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000010;
            this.subject = value;
            r();
        }
        if (other.hasUserProfile()) {
            final UserProfile value = other.getUserProfile();
            if (summaryBuilder_ == null) {
                if (((bitField & 0x00000020) == 0x00000020) &&
                        summary != UserProfile.getDefaultInstance()) {
                    summary =
                            UserProfile.newBuilder(summary).mergeFrom(value).buildPartial();
                } else {
                    summary = value;
                }
                r();
            } else {
                summaryBuilder_.b(value);
            }
            bitField |= 0x00000020;
        }
        if (itemsBuilder_ == null) {
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField = (bitField & ~0x00000040);
                } else {
                    ensureItemsMutable();
                    items.addAll(other.items);
                }
                r();
            }
        } else {
            if (!other.items.isEmpty()) {
                if (itemsBuilder_.d()) {
                    itemsBuilder_.b();
                    itemsBuilder_ = null;
                    items = other.items;
                    bitField = (bitField & ~0x00000040);
                    itemsBuilder_ = LoginResponse.a_4 ? getItemsFieldBuilder() : null;
                } else {
                    itemsBuilder_.a(other.items);
                }
            }
        }
        if (other.hasLevel()) {
            final int value = other.getLevel();
            bitField |= 0x00000080;
            level = value;
            r();
        }
        if (other.hasPageSize()) {
            final int value = other.getPageSize();
            bitField |= 0x00000100;
            pageSize = value;
            r();
        }
        if (other.hasStartTime()) {
            final long value = other.getStartTime();
            bitField |= 0x00000200;
            startTime = value;
            r();
        }
        if (other.hasEndTime()) {
            final long value = other.getEndTime();
            bitField |= 0x00000400;
            endTime = value;
            r();
        }
        if (other.hasDuration()) {
            final long value = other.getDuration();
            bitField |= 0x00000800;
            duration = value;
            r();
        }
        if (coursesBuilder_ == null) {
            if (!other.courses.isEmpty()) {
                if (courses.isEmpty()) {
                    courses = other.courses;
                    bitField = (bitField & ~0x00001000);
                } else {
                    ensureCoursesMutable();
                    courses.addAll(other.courses);
                }
                r();
            }
        } else {
            if (!other.courses.isEmpty()) {
                if (coursesBuilder_.d()) {
                    coursesBuilder_.b();
                    coursesBuilder_ = null;
                    courses = other.courses;
                    bitField = (bitField & ~0x00001000);
                    coursesBuilder_ = LoginResponse.a_4 ? getCoursesFieldBuilder() : null;
                } else {
                    coursesBuilder_.a(other.courses);
                }
            }
        }
        if (other.hasFlag()) {
            final boolean value = other.getFlag();
            bitField |= 0x00002000;
            flag = value;
            r();
        }
        d(other.e_());
        return this;
    }

    @Override
    public final boolean a() {
        return true;
    }

    private UserInfoBuilder mergeFrom(final com.a.a.g input,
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
                    bitField |= 0x00000002;
                    sender = input.k();
                    break;
                }
                case 26: {
                    bitField |= 0x00000004;
                    recipient = input.k();
                    break;
                }
                case 32: {
                    bitField |= 0x00000008;
                    timestamp = input.e();
                    break;
                }
                case 42: {
                    bitField |= 0x00000010;
                    subject = input.k();
                    break;
                }
                case 50: {
                    final UserProfileBuilder subBuilder =
                            UserProfile.newBuilder();
                    if ((bitField & 0x00000020) == 0x00000020) {
                        subBuilder.mergeFrom(summaryBuilder_ == null ? summary : (UserProfile) summaryBuilder_.b());
                    }
                    input.a(subBuilder, extensionRegistry);
                    final UserProfile value = subBuilder.buildPartial();
                    if (summaryBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        summary = value;
                        r();
                    } else {
                        summaryBuilder_.a(value);
                    }
                    bitField |= 0x00000020;
                    break;
                }
                case 58: {
                    final SubItemInfoBuilder item =
                            CourseRecord.newBuilder();
                    input.a(item, extensionRegistry);
                    final CourseRecord value = item.buildPartial();
                    if (itemsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureItemsMutable();
                        items.add(value);
                        r();
                    } else {
                        itemsBuilder_.a(value);
                    }
                    break;
                }
                case 64: {
                    bitField |= 0x00000080;
                    this.level = input.f();
                    break;
                }
                case 72: {
                    bitField |= 0x00000100;
                    this.pageSize = input.f();
                    break;
                }
                case 80: {
                    bitField |= 0x00000200;
                    this.startTime = input.e();
                    break;
                }
                case 88: {
                    bitField |= 0x00000400;
                    this.endTime = input.e();
                    break;
                }
                case 96: {
                    bitField |= 0x00000800;
                    this.duration = input.e();
                    break;
                }
                case 106: {
                    final CourseItemBuilder item =
                            CourseItem.newBuilder();
                    input.a(item, extensionRegistry);
                    final CourseItem value = item.buildPartial();
                    if (coursesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureCoursesMutable();
                        courses.add(value);
                        r();
                    } else {
                        coursesBuilder_.a(value);
                    }
                    break;
                }
                case 112: {
                    bitField |= 0x00002000;
                    flag = input.i();
                    break;
                }
            }
        }
    }

    @Override
    public final com.a.a.cd c_() {
        return LoginResponse.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return UserProto.fieldAccessorTable;
    }

    @Override
    public final com.a.a.dc g() {
        return new UserInfoBuilder().mergeFrom(buildPartial());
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

    private LoginResponse build() {
        final LoginResponse result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    final LoginResponse buildPartial() {
        final LoginResponse result = new LoginResponse(this, (byte) 0);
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
        result.sender = sender;
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        result.recipient = recipient;
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField |= 0x00000008;
        }
        result.timestamp = timestamp;
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField |= 0x00000010;
        }
        result.subject = subject;
        if (((from_bitField & 0x00000020) == 0x00000020)) {
            to_bitField |= 0x00000020;
        }
        if (summaryBuilder_ == null) {
            result.userProfile = summary;
        } else {
            result.userProfile = (UserProfile) summaryBuilder_.c();
        }
        if (itemsBuilder_ == null) {
            if (((bitField & 0x00000040) == 0x00000040)) {
                items = Collections.unmodifiableList(items);
                bitField = (bitField & ~0x00000040);
            }
            result.items = items;
        } else {
            result.items = itemsBuilder_.e();
        }
        if (((from_bitField & 0x00000080) == 0x00000080)) {
            to_bitField |= 0x00000040;
        }
        result.level = level;
        if (((from_bitField & 0x00000100) == 0x00000100)) {
            to_bitField |= 0x00000080;
        }
        result.pageSize = pageSize;
        if (((from_bitField & 0x00000200) == 0x00000200)) {
            to_bitField |= 0x00000100;
        }
        result.startTime = startTime;
        if (((from_bitField & 0x00000400) == 0x00000400)) {
            to_bitField |= 0x00000200;
        }
        result.endTime = endTime;
        if (((from_bitField & 0x00000800) == 0x00000800)) {
            to_bitField |= 0x00000400;
        }
        result.duration = duration;
        if (coursesBuilder_ == null) {
            if (((bitField & 0x00001000) == 0x00001000)) {
                courses = Collections.unmodifiableList(courses);
                bitField = (bitField & ~0x00001000);
            }
            result.courses = courses;
        } else {
            result.courses = coursesBuilder_.e();
        }
        if (((from_bitField & 0x00002000) == 0x00002000)) {
            to_bitField |= 0x00000800;
        }
        result.flag = flag;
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
        return LoginResponse.getDefaultInstance();
    }

    @Override
    public final com.a.a.c a(final com.a.a.g input,
                             final com.a.a.cx extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final com.a.a.ea c(final com.a.a.g input,
                              final com.a.a.cx extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    private int bitField;

    private ResultHeader header = ResultHeader.getDefaultInstance();
    private com.a.a.ei headerBuilder_;

    private Object sender = "";

    private Object recipient = "";

    private long timestamp;

    private Object subject = "";

    private UserProfile summary = UserProfile.getDefaultInstance();
    private com.a.a.ei summaryBuilder_;

    private List items = Collections.emptyList();
    private void ensureItemsMutable() {
        if ((bitField & 0x00000040) != 0x00000040) {
            items = new ArrayList(items);
            bitField |= 0x00000040;
        }
    }

    private com.a.a.ee itemsBuilder_;

    private com.a.a.ee getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
            itemsBuilder_ = new com.a.a.ee(items, (bitField & 0x00000040) == 0x00000040, q(), p());
            items = null;
        }
        return itemsBuilder_;
    }

    private int level;

    private int pageSize;

    private long startTime;

    private long endTime;

    private long duration;

    private List courses = Collections.emptyList();
    private void ensureCoursesMutable() {
        if ((bitField & 0x00001000) != 0x00001000) {
            courses = new ArrayList(courses);
            bitField |= 0x00001000;
        }
    }

    private com.a.a.ee coursesBuilder_;

    private com.a.a.ee getCoursesFieldBuilder() {
        if (coursesBuilder_ == null) {
            coursesBuilder_ = new com.a.a.ee(courses, (bitField & 0x00001000) == 0x00001000, q(), p());
            courses = null;
        }
        return coursesBuilder_;
    }

    private boolean flag;
}
