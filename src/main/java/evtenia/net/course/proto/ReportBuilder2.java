package evtenia.net.course.proto;

import com.a.a.c;
import com.a.a.cd;
import com.a.a.cx;
import com.a.a.dc;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.du;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.ee;
import com.a.a.ei;
import com.a.a.ex;
import com.a.a.ey;
import com.a.a.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportBuilder2 extends dc implements
        ReportOrBuilder2 {
    private com.a.a.ee sectionsBuilder;
    private float ratio;
    private ei summaryBuilder;
    private float average;
    private boolean enabled;
    private int bitField0;
    private ei headerBuilder;
    private long limit;
    private int rank;
    private long maxCount;
    private long minValue;
    private int order;
    private long lastUpdate;
    private ee courseBuilder;
    private float percent;
    private boolean flagged;
    private boolean hidden;
    private long created;
    private boolean visible;
    private ee sortBuilder;
    private ResultHeader header = ResultHeader.getDefaultInstance();
    private Object title = "";
    private Object author = "";
    private Object description = "";
    private Object label = "";
    private Object tag = "";
    private List courses = Collections.emptyList();
    private Object code = "";
    private Object category = "";
    private List sorts = Collections.emptyList();
    private List sections = Collections.emptyList();
    private Object note = "";
    private Object unit = "";
    private ScoreStrategy summary = ScoreStrategy.getDefaultInstance();
    private Object footer = "";

    ReportBuilder2() {
        this.initFieldBuilders();
    }

    private ReportBuilder2(de parent) {
        super(parent);
        this.initFieldBuilders();
    }

    ReportBuilder2(de parent, byte marker) {
        this(parent);
    }

    private ee getSectionsFieldBuilder() {
        if (this.sectionsBuilder == null) {
            this.sectionsBuilder = new ee(this.sections, (this.bitField0 & 2097152) == 2097152, this.q(), this.p());
            this.sections = null;
        }

        return this.sectionsBuilder;
    }

    static CourseItem2 buildParsed(ReportBuilder2 builder) throws du {
        CourseItem2 message = builder.buildMessage();
        if (!message.a()) {
            throw b(message).a();
        }
        return message;
    }

    private ReportBuilder2 mergeFromMessage(dx message) {
        ReportBuilder2 result;
        if (message instanceof CourseItem2) {
            result = this.mergeFromReport((CourseItem2) message);
        } else {
            super.a(message);
            result = this;
        }

        return result;
    }

    // Reads tagged fields until the end of input or a tag that cannot be handled.
    private ReportBuilder2 mergeFromStream(g input, cx registry) {
        ey unknownFields = ex.a(this.e_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    this.c(unknownFields.b());
                    this.r();
                    return this;
                case 10: {
                    ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
                    if ((this.bitField0 & 1) == 1) {
                        subBuilder.mergeFromResultHeader(this.headerBuilder == null
                                ? this.header : (ResultHeader) this.headerBuilder.b());
                    }
                    input.a(subBuilder, registry);
                    ResultHeader parsed = subBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (parsed == null) {
                            throw new NullPointerException();
                        }
                        this.header = parsed;
                        this.r();
                    } else {
                        this.headerBuilder.a(parsed);
                    }
                    this.bitField0 |= 1;
                    break;
                }
                case 18:
                    this.bitField0 |= 2;
                    this.title = input.k();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.author = input.k();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.description = input.k();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.limit = input.e();
                    break;
                case 50:
                    this.bitField0 |= 32;
                    this.label = input.k();
                    break;
                case 56:
                    this.bitField0 |= 64;
                    this.rank = input.f();
                    break;
                case 64:
                    this.bitField0 |= 128;
                    this.maxCount = input.e();
                    break;
                case 72:
                    this.bitField0 |= 256;
                    this.minValue = input.e();
                    break;
                case 82:
                    this.bitField0 |= 512;
                    this.tag = input.k();
                    break;
                case 88:
                    this.bitField0 |= 1024;
                    this.order = input.f();
                    break;
                case 96:
                    this.bitField0 |= 2048;
                    this.lastUpdate = input.e();
                    break;
                case 106: {
                    CourseEntryBuilder entryBuilder = CourseEntry.newBuilder();
                    input.a(entryBuilder, registry);
                    CourseEntry entry = entryBuilder.buildPartial();
                    if (this.courseBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        this.ensureCoursesIsMutable();
                        this.courses.add(entry);
                        this.r();
                    } else {
                        this.courseBuilder.a(entry);
                    }
                    break;
                }
                case 117:
                    this.bitField0 |= 8192;
                    this.percent = input.c();
                    break;
                case 120:
                    this.bitField0 |= 16384;
                    this.flagged = input.i();
                    break;
                case 128:
                    this.bitField0 |= 32768;
                    this.hidden = input.i();
                    break;
                case 136:
                    this.bitField0 |= 65536;
                    this.created = input.e();
                    break;
                case 146:
                    this.bitField0 |= 131072;
                    this.code = input.k();
                    break;
                case 154:
                    this.bitField0 |= 262144;
                    this.category = input.k();
                    break;
                case 160:
                    this.bitField0 |= 524288;
                    this.visible = input.i();
                    break;
                case 170: {
                    SortEntryBuilder entryBuilder = SortEntry.newBuilder();
                    input.a(entryBuilder, registry);
                    SortEntry entry = entryBuilder.buildPartial();
                    if (this.sortBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        this.ensureSortsIsMutable();
                        this.sorts.add(entry);
                        this.r();
                    } else {
                        this.sortBuilder.a(entry);
                    }
                    break;
                }
                case 178: {
                    SectionEntryBuilder entryBuilder = SectionEntry.newBuilder();
                    input.a(entryBuilder, registry);
                    SectionEntry entry = entryBuilder.buildPartial();
                    if (this.sectionsBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        this.ensureSectionsIsMutable();
                        this.sections.add(entry);
                        this.r();
                    } else {
                        this.sectionsBuilder.a(entry);
                    }
                    break;
                }
                case 186:
                    this.bitField0 |= 4194304;
                    this.note = input.k();
                    break;
                case 197:
                    this.bitField0 |= 8388608;
                    this.ratio = input.c();
                    break;
                case 202:
                    this.bitField0 |= 16777216;
                    this.unit = input.k();
                    break;
                case 210: {
                    ScoreStrategyBuilder subBuilder = ScoreStrategy.newBuilder();
                    if ((this.bitField0 & 33554432) == 33554432) {
                        subBuilder.mergeFrom(this.summaryBuilder == null
                                ? this.summary : (ScoreStrategy) this.summaryBuilder.b());
                    }
                    input.a(subBuilder, registry);
                    ScoreStrategy parsed = subBuilder.buildPartial();
                    if (this.summaryBuilder == null) {
                        if (parsed == null) {
                            throw new NullPointerException();
                        }
                        this.summary = parsed;
                        this.r();
                    } else {
                        this.summaryBuilder.a(parsed);
                    }
                    this.bitField0 |= 33554432;
                    break;
                }
                case 221:
                    this.bitField0 |= 67108864;
                    this.average = input.c();
                    break;
                case 224:
                    this.bitField0 |= 134217728;
                    this.enabled = input.i();
                    break;
                case 234:
                    this.bitField0 |= 268435456;
                    this.footer = input.k();
                    break;
                default:
                    if (!this.a(input, unknownFields, registry, tag)) {
                        this.c(unknownFields.b());
                        this.r();
                        return this;
                    }
                    break;
            }
        }
    }

    static ReportBuilder2 create() {
        return new ReportBuilder2();
    }

    private void initFieldBuilders() {
        if (CourseItem2.alwaysUseFieldBuilders) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new ei(this.header, this.q(), this.p());
                this.header = null;
            }

            ei headerFieldBuilder = this.headerBuilder;
            this.getCoursesFieldBuilder();
            this.getSortsFieldBuilder();
            this.getSectionsFieldBuilder();
            if (this.summaryBuilder == null) {
                this.summaryBuilder = new ei(this.summary, this.q(), this.p());
                this.summary = null;
            }

            ei summaryFieldBuilder = this.summaryBuilder;
        }

    }

    private CourseItem2 buildChecked() {
        CourseItem2 message = this.buildMessage();
        if (!message.a()) {
            throw b(message);
        } else {
            return message;
        }
    }

    final CourseItem2 buildMessage() {
        CourseItem2 message = new CourseItem2(this, (byte) 0);
        int toBits = 0;
        int fromBits = this.bitField0;
        if ((fromBits & 1) == 1) {
            toBits = 0 | 1;
        }

        if (this.headerBuilder == null) {
            message.header = this.header;
        } else {
            message.header = (ResultHeader) this.headerBuilder.c();
        }

        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }

        message.describe = this.title;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }

        message.target = this.author;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }

        message.cobject = this.description;
        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }

        message.classroomid = this.limit;
        if ((fromBits & 32) == 32) {
            toBits |= 32;
        }

        message.progress = this.label;
        if ((fromBits & 64) == 64) {
            toBits |= 64;
        }

        message.ltimes = this.rank;
        if ((fromBits & 128) == 128) {
            toBits |= 128;
        }

        message.stime = this.maxCount;
        if ((fromBits & 256) == 256) {
            toBits |= 256;
        }

        message.etime = this.minValue;
        if ((fromBits & 512) == 512) {
            toBits |= 512;
        }

        message.sortName = this.tag;
        if ((fromBits & 1024) == 1024) {
            toBits |= 1024;
        }

        message.timestamp = this.order;
        if ((fromBits & 2048) == 2048) {
            toBits |= 2048;
        }

        message.chapterId = this.lastUpdate;
        if (this.courseBuilder == null) {
            if ((this.bitField0 & 4096) == 4096) {
                this.courses = Collections.unmodifiableList(this.courses);
                this.bitField0 &= -4097;
            }

            message.chapter = this.courses;
        } else {
            message.chapter = this.courseBuilder.e();
        }

        if ((fromBits & 8192) == 8192) {
            toBits |= 4096;
        }

        message.level = this.percent;
        if ((fromBits & 16384) == 16384) {
            toBits |= 8192;
        }

        message.isFavorites = this.flagged;
        if ((fromBits & 32768) == 32768) {
            toBits |= 16384;
        }

        message.isEvaluate = this.hidden;
        if ((fromBits & 65536) == 65536) {
            toBits |= 32768;
        }

        message.parentRcoId = this.created;
        if ((fromBits & 131072) == 131072) {
            toBits |= 65536;
        }

        message.state = this.code;
        if ((fromBits & 262144) == 262144) {
            toBits |= 131072;
        }

        message.downloadURL = this.category;
        if ((fromBits & 524288) == 524288) {
            toBits |= 262144;
        }

        message.isRegistered = this.visible;
        if (this.sortBuilder == null) {
            if ((this.bitField0 & 1048576) == 1048576) {
                this.sorts = Collections.unmodifiableList(this.sorts);
                this.bitField0 &= -1048577;
            }

            message.data = this.sorts;
        } else {
            message.data = this.sortBuilder.e();
        }

        if (this.sectionsBuilder == null) {
            if ((this.bitField0 & 2097152) == 2097152) {
                this.sections = Collections.unmodifiableList(this.sections);
                this.bitField0 &= -2097153;
            }

            message.evaluate = this.sections;
        } else {
            message.evaluate = this.sectionsBuilder.e();
        }

        if ((4194304 & fromBits) == 4194304) {
            toBits |= 524288;
        }

        message.tbcId = this.note;
        if ((8388608 & fromBits) == 8388608) {
            toBits |= 1048576;
        }

        message.earnedCredit = this.ratio;
        if ((16777216 & fromBits) == 16777216) {
            toBits |= 2097152;
        }

        message.learningState = this.unit;
        if ((33554432 & fromBits) == 33554432) {
            toBits |= 4194304;
        }

        if (this.summaryBuilder == null) {
            message.scoreStrategy = this.summary;
        } else {
            message.scoreStrategy = (ScoreStrategy) this.summaryBuilder.c();
        }

        if ((67108864 & fromBits) == 67108864) {
            toBits |= 8388608;
        }

        message.learnedPeriod = this.average;
        if ((134217728 & fromBits) == 134217728) {
            toBits |= 16777216;
        }

        message.isTrainClassCourse = this.enabled;
        if ((268435456 & fromBits) == 268435456) {
            toBits |= 33554432;
        }

        message.earnedCreditStr = this.footer;
        message.bitField0 = toBits;
        this.n();
        return message;
    }

    private void ensureCoursesIsMutable() {
        if ((this.bitField0 & 4096) != 4096) {
            this.courses = new ArrayList(this.courses);
            this.bitField0 |= 4096;
        }

    }

    private ee getCoursesFieldBuilder() {
        if (this.courseBuilder == null) {
            this.courseBuilder = new ee(this.courses, (this.bitField0 & 4096) == 4096, this.q(), this.p());
            this.courses = null;
        }

        return this.courseBuilder;
    }

    private void ensureSortsIsMutable() {
        if ((this.bitField0 & 1048576) != 1048576) {
            this.sorts = new ArrayList(this.sorts);
            this.bitField0 |= 1048576;
        }

    }

    private ee getSortsFieldBuilder() {
        if (this.sortBuilder == null) {
            this.sortBuilder = new ee(this.sorts, (this.bitField0 & 1048576) == 1048576, this.q(), this.p());
            this.sorts = null;
        }

        return this.sortBuilder;
    }

    private void ensureSectionsIsMutable() {
        if ((this.bitField0 & 2097152) != 2097152) {
            this.sections = new ArrayList(this.sections);
            this.bitField0 |= 2097152;
        }

    }

    @Override
    public final c a(dx message) {
        return this.mergeFromMessage(message);
    }

    @Override
    public final c a(g input, cx registry) {
        return this.mergeFromStream(input, registry);
    }

    public final ReportBuilder2 mergeFromReport(CourseItem2 other) {
        ee emptyBuilder = null;
        if (other == CourseItem2.getDefaultInstance()) {
            return this;
        } else {
            String text;
            if (other.hasHeader()) {
                ResultHeader otherHeader = other.getHeader();
                if (this.headerBuilder == null) {
                    if ((this.bitField0 & 1) == 1 && this.header != ResultHeader.getDefaultInstance()) {
                        this.header = ResultHeader.newBuilder(this.header)
                                .mergeFromResultHeader(otherHeader).buildPartial();
                    } else {
                        this.header = otherHeader;
                    }

                    this.r();
                } else {
                    this.headerBuilder.b(otherHeader);
                }

                this.bitField0 |= 1;
            }

            if (other.hasDescribe()) {
                text = other.getDescribe();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 2;
                this.title = text;
                this.r();
            }

            if (other.hasTarget()) {
                text = other.getTarget();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 4;
                this.author = text;
                this.r();
            }

            if (other.hasCobject()) {
                text = other.getCobject();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 8;
                this.description = text;
                this.r();
            }

            if (other.hasClassroomid()) {
                long longValue = other.getClassroomid();
                this.bitField0 |= 16;
                this.limit = longValue;
                this.r();
            }

            if (other.hasProgress()) {
                text = other.getProgress();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 32;
                this.label = text;
                this.r();
            }

            if (other.hasLtimes()) {
                int intValue = other.getLtimes();
                this.bitField0 |= 64;
                this.rank = intValue;
                this.r();
            }

            if (other.hasStime()) {
                long longValue = other.getStime();
                this.bitField0 |= 128;
                this.maxCount = longValue;
                this.r();
            }

            if (other.hasEtime()) {
                long longValue = other.getEtime();
                this.bitField0 |= 256;
                this.minValue = longValue;
                this.r();
            }

            if (other.hasSortName()) {
                text = other.getSortName();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 512;
                this.tag = text;
                this.r();
            }

            if (other.hasTimestamp()) {
                int intValue = other.getTimestamp();
                this.bitField0 |= 1024;
                this.order = intValue;
                this.r();
            }

            if (other.hasChapterId()) {
                long longValue = other.getChapterId();
                this.bitField0 |= 2048;
                this.lastUpdate = longValue;
                this.r();
            }

            if (this.courseBuilder == null) {
                if (!other.chapter.isEmpty()) {
                    if (this.courses.isEmpty()) {
                        this.courses = other.chapter;
                        this.bitField0 &= -4097;
                    } else {
                        this.ensureCoursesIsMutable();
                        this.courses.addAll(other.chapter);
                    }

                    this.r();
                }
            } else if (!other.chapter.isEmpty()) {
                if (this.courseBuilder.d()) {
                    this.courseBuilder.b();
                    this.courseBuilder = null;
                    this.courses = other.chapter;
                    this.bitField0 &= -4097;
                    this.courseBuilder = CourseItem2.alwaysUseFieldBuilders
                        ? this.getCoursesFieldBuilder() : null;
                } else {
                    this.courseBuilder.a(other.chapter);
                }
            }

            float decimal;
            if (other.hasLevel()) {
                decimal = other.getLevel();
                this.bitField0 |= 8192;
                this.percent = decimal;
                this.r();
            }

            boolean flag;
            if (other.hasIsFavorites()) {
                flag = other.getIsFavorites();
                this.bitField0 |= 16384;
                this.flagged = flag;
                this.r();
            }

            if (other.hasIsEvaluate()) {
                flag = other.getIsEvaluate();
                this.bitField0 |= 32768;
                this.hidden = flag;
                this.r();
            }

            if (other.hasParentRcoId()) {
                long longValue = other.getParentRcoId();
                this.bitField0 |= 65536;
                this.created = longValue;
                this.r();
            }

            if (other.hasState()) {
                text = other.getState();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 131072;
                this.code = text;
                this.r();
            }

            if (other.hasDownloadURL()) {
                text = other.getDownloadURL();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 262144;
                this.category = text;
                this.r();
            }

            if (other.hasIsRegistered()) {
                flag = other.getIsRegistered();
                this.bitField0 |= 524288;
                this.visible = flag;
                this.r();
            }

            if (this.sortBuilder == null) {
                if (!other.data.isEmpty()) {
                    if (this.sorts.isEmpty()) {
                        this.sorts = other.data;
                        this.bitField0 &= -1048577;
                    } else {
                        this.ensureSortsIsMutable();
                        this.sorts.addAll(other.data);
                    }

                    this.r();
                }
            } else if (!other.data.isEmpty()) {
                if (this.sortBuilder.d()) {
                    this.sortBuilder.b();
                    this.sortBuilder = null;
                    this.sorts = other.data;
                    this.bitField0 &= -1048577;
                    this.sortBuilder = CourseItem2.alwaysUseFieldBuilders
                        ? this.getSortsFieldBuilder() : null;
                } else {
                    this.sortBuilder.a(other.data);
                }
            }

            if (this.sectionsBuilder == null) {
                if (!other.evaluate.isEmpty()) {
                    if (this.sections.isEmpty()) {
                        this.sections = other.evaluate;
                        this.bitField0 &= -2097153;
                    } else {
                        this.ensureSectionsIsMutable();
                        this.sections.addAll(other.evaluate);
                    }

                    this.r();
                }
            } else if (!other.evaluate.isEmpty()) {
                if (this.sectionsBuilder.d()) {
                    this.sectionsBuilder.b();
                    this.sectionsBuilder = null;
                    this.sections = other.evaluate;
                    this.bitField0 &= -2097153;
                    this.sectionsBuilder = CourseItem2.alwaysUseFieldBuilders ? this.getSectionsFieldBuilder() : emptyBuilder;
                } else {
                    this.sectionsBuilder.a(other.evaluate);
                }
            }

            if (other.hasTbcId()) {
                text = other.getTbcId();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 4194304;
                this.note = text;
                this.r();
            }

            if (other.hasEarnedCredit()) {
                decimal = other.getEarnedCredit();
                this.bitField0 |= 8388608;
                this.ratio = decimal;
                this.r();
            }

            if (other.hasLearningState()) {
                text = other.getLearningState();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 16777216;
                this.unit = text;
                this.r();
            }

            ScoreStrategy otherSummary;
            if (other.hasScoreStrategy()) {
                otherSummary = other.getScoreStrategy();
                if (this.summaryBuilder == null) {
                    if ((this.bitField0 & 33554432) == 33554432 && this.summary != ScoreStrategy.getDefaultInstance()) {
                        this.summary = ScoreStrategy.newBuilder(this.summary)
                                .mergeFrom(otherSummary).buildPartial();
                    } else {
                        this.summary = otherSummary;
                    }

                    this.r();
                } else {
                    this.summaryBuilder.b(otherSummary);
                }

                this.bitField0 |= 33554432;
            }

            if (other.hasLearnedPeriod()) {
                decimal = other.getLearnedPeriod();
                this.bitField0 |= 67108864;
                this.average = decimal;
                this.r();
            }

            if (other.hasIsTrainClassCourse()) {
                flag = other.getIsTrainClassCourse();
                this.bitField0 |= 134217728;
                this.enabled = flag;
                this.r();
            }

            if (other.hasEarnedCreditStr()) {
                text = other.getEarnedCreditStr();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 268435456;
                this.footer = text;
                this.r();
            }

            this.d(other.e_());
            return this;
        }
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final dy c(dx message) {
        return this.mergeFromMessage(message);
    }

    @Override
    public final ea c(g input, cx registry) {
        return this.mergeFromStream(input, registry);
    }

    @Override
    public final cd c_() {
        return CourseItem2.getDescriptor();
    }

    @Override
    protected final dj d_() {
        return CourseProto2.internalFieldAccessorTable;
    }

    @Override
    public final dc g() {
        return (new ReportBuilder2()).mergeFromReport(this.buildMessage());
    }

    @Override
    public final dx h() {
        return this.buildMessage();
    }

    @Override
    public final dx i() {
        return this.buildChecked();
    }

    @Override
    public final dz j() {
        return this.buildChecked();
    }

    @Override
    public final dx s() {
        return CourseItem2.getDefaultInstance();
    }
}
