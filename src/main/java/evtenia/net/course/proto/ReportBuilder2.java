/*
 * Assembles CourseItem2 messages from three sources: the typed setters, a merge from another
 * CourseItem2, and a parse from a protobuf wire stream. Scalar and string values live in plain
 * fields. The two sub-messages and three repeated lists may instead be owned by lazily created
 * field builders, so every access first checks which form is active. bitField0 is the shared
 * state: most of its bits record which fields were set, and three bits record whether a repeated
 * list is a private mutable copy. buildMessage copies everything into a new message, remaps the
 * presence bits and freezes the lists so that builder and message can share them.
 */
package evtenia.net.course.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportBuilder2 extends GeneratedMessage.Builder implements
        ReportOrBuilder2 {
    /**
     * Null until getSectionsFieldBuilder runs. Once created it owns the entries and sections is
     * set to null, so every branch tests this builder before touching sections.
     */
    private com.google.protobuf.RepeatedFieldBuilder sectionsBuilder;
    private float ratio;
    /**
     * Same lazy pattern for the summary sub-message: while this is null, the value lives in
     * summary; once it exists, summary is null.
     */
    private SingleFieldBuilder summaryBuilder;
    private float average;
    private boolean enabled;
    /**
     * Presence and ownership flags. Bits such as 1, 2, 4 and up to 268435456 mark singular fields
     * as set. Bits 4096, 1048576 and 2097152 instead mark courses, sorts and sections as private
     * ArrayList copies that the builder may change in place.
     */
    private int bitField0;
    private SingleFieldBuilder headerBuilder;
    private long limit;
    private int rank;
    private long maxCount;
    private long minValue;
    private int order;
    private long lastUpdate;
    private RepeatedFieldBuilder courseBuilder;
    private float percent;
    private boolean flagged;
    private boolean hidden;
    private long created;
    private boolean visible;
    private RepeatedFieldBuilder sortBuilder;
    /**
     * Starts as the default instance so that reading before setting never yields null; bit 1, not
     * this value, tells whether a header was set.
     */
    private ResultHeader header = ResultHeader.getDefaultInstance();
    /**
     * String fields are typed Object because they hold either a String from a setter or merge, or
     * a ByteString read from the wire. They are handed to the message in whichever form they have.
     */
    private Object title = "";
    private Object author = "";
    private Object description = "";
    private Object label = "";
    private Object tag = "";
    /**
     * Begins as a shared immutable empty list; ensureCoursesIsMutable replaces it with an
     * ArrayList before the first add.
     */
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

    /**
     * Hands the current list to a new RepeatedFieldBuilder, telling it whether the list is already
     * a private copy it may modify. The plain reference is then dropped, so the builder alone owns
     * the entries from here on.
     */
    private RepeatedFieldBuilder getSectionsFieldBuilder() {
        if (this.sectionsBuilder == null) {
            this.sectionsBuilder = new RepeatedFieldBuilder(this.sections, (this.bitField0 & 2097152) == 2097152, this.getParentForChildren(), this.isClean());
            this.sections = null;
        }

        return this.sectionsBuilder;
    }

    /**
     * Used on parse paths. It works like build, but an uninitialized result is reported as
     * InvalidProtocolBufferException, so parse callers see a single checked exception type.
     */
    static CourseItem2 buildParsed(ReportBuilder2 builder) throws InvalidProtocolBufferException {
        CourseItem2 message = builder.buildMessage();
        if (!message.isInitialized()) {
            throw newUninitializedMessageException(message).asInvalidProtocolBufferException();
        }
        return message;
    }

    /**
     * A CourseItem2 takes the typed field-by-field merge; any other message goes through the
     * reflective merge in the superclass.
     */
    private ReportBuilder2 mergeFromMessage(Message message) {
        ReportBuilder2 result;
        if (message instanceof CourseItem2) {
            result = this.mergeFromReport((CourseItem2) message);
        } else {
            super.mergeFrom(message);
            result = this;
        }

        return result;
    }

    // Reads tagged fields until the end of input or a tag that cannot be handled.
    private ReportBuilder2 mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        // Starts from the fields already unknown to this builder, so unrecognized input is
        // appended to them rather than replacing them. The set is installed on both exit paths.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            // Each tag is the field number times eight plus the wire type. For example, 10 is
            // field 1 length-delimited, 40 is field 5 varint, and 117 is field 14 fixed 32-bit.
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input. The unknown fields collected so far are saved
                // before returning.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    this.onChanged();
                    return this;
                // If a header is already present, the parsed bytes are merged on top of it rather
                // than replacing it, so a header that occurs several times combines field by
                // field.
                case 10: {
                    ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
                    if ((this.bitField0 & 1) == 1) {
                        subBuilder.mergeFrom(this.headerBuilder == null
                                ? this.header : (ResultHeader) this.headerBuilder.getMessage());
                    }
                    input.readMessage(subBuilder, registry);
                    ResultHeader parsed = subBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (parsed == null) {
                            throw new NullPointerException();
                        }
                        this.header = parsed;
                        this.onChanged();
                    } else {
                        this.headerBuilder.setMessage(parsed);
                    }
                    // The presence bit is set after the value is stored, on both the plain path
                    // and the builder path.
                    this.bitField0 |= 1;
                    break;
                }
                // Strings are kept as raw ByteString here, so no text decoding happens while
                // parsing.
                case 18:
                    this.bitField0 |= 2;
                    this.title = input.readBytes();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.author = input.readBytes();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.description = input.readBytes();
                    break;
                case 40:
                    this.bitField0 |= 16;
                    this.limit = input.readInt64();
                    break;
                case 50:
                    this.bitField0 |= 32;
                    this.label = input.readBytes();
                    break;
                case 56:
                    this.bitField0 |= 64;
                    this.rank = input.readInt32();
                    break;
                case 64:
                    this.bitField0 |= 128;
                    this.maxCount = input.readInt64();
                    break;
                case 72:
                    this.bitField0 |= 256;
                    this.minValue = input.readInt64();
                    break;
                case 82:
                    this.bitField0 |= 512;
                    this.tag = input.readBytes();
                    break;
                case 88:
                    this.bitField0 |= 1024;
                    this.order = input.readInt32();
                    break;
                case 96:
                    this.bitField0 |= 2048;
                    this.lastUpdate = input.readInt64();
                    break;
                // Field 13 (13 × 8 + 2 = 106) is repeated. Each occurrence appends one CourseInfo
                // and sets no presence bit; bit 4096 belongs to ensureCoursesIsMutable.
                case 106: {
                    CourseInfoBuilder entryBuilder = CourseInfo.newBuilder();
                    input.readMessage(entryBuilder, registry);
                    CourseInfo entry = entryBuilder.buildPartial();
                    if (this.courseBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        this.ensureCoursesIsMutable();
                        this.courses.add(entry);
                        this.onChanged();
                    } else {
                        this.courseBuilder.addMessage(entry);
                    }
                    break;
                }
                // Wire type 5 is a fixed 32-bit value, which is how floats are encoded. The
                // presence bit is 8192 because 4096 is taken by the courses list.
                case 117:
                    this.bitField0 |= 8192;
                    this.percent = input.readFloat();
                    break;
                case 120:
                    this.bitField0 |= 16384;
                    this.flagged = input.readBool();
                    break;
                // Field 16 varint. The value 128 takes two bytes on the wire, but readTag returns
                // it as one int.
                case 128:
                    this.bitField0 |= 32768;
                    this.hidden = input.readBool();
                    break;
                case 136:
                    this.bitField0 |= 65536;
                    this.created = input.readInt64();
                    break;
                case 146:
                    this.bitField0 |= 131072;
                    this.code = input.readBytes();
                    break;
                case 154:
                    this.bitField0 |= 262144;
                    this.category = input.readBytes();
                    break;
                case 160:
                    this.bitField0 |= 524288;
                    this.visible = input.readBool();
                    break;
                // Field 21 appends a CourseItem to sorts. The bit after visible's 524288 is
                // skipped because 1048576 marks sorts as a private copy.
                case 170: {
                    DataBuilder entryBuilder = CourseItem.newBuilder();
                    input.readMessage(entryBuilder, registry);
                    CourseItem entry = entryBuilder.buildPartial();
                    if (this.sortBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        this.ensureSortsIsMutable();
                        this.sorts.add(entry);
                        this.onChanged();
                    } else {
                        this.sortBuilder.addMessage(entry);
                    }
                    break;
                }
                // Field 22 appends a PageItem to sections, whose ownership bit is 2097152.
                case 178: {
                    PageItemBuilder entryBuilder = PageItem.newBuilder();
                    input.readMessage(entryBuilder, registry);
                    PageItem entry = entryBuilder.buildPartial();
                    if (this.sectionsBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        this.ensureSectionsIsMutable();
                        this.sections.add(entry);
                        this.onChanged();
                    } else {
                        this.sectionsBuilder.addMessage(entry);
                    }
                    break;
                }
                // Presence bits resume at 4194304, after the two list ownership bits.
                case 186:
                    this.bitField0 |= 4194304;
                    this.note = input.readBytes();
                    break;
                case 197:
                    this.bitField0 |= 8388608;
                    this.ratio = input.readFloat();
                    break;
                case 202:
                    this.bitField0 |= 16777216;
                    this.unit = input.readBytes();
                    break;
                // Same merge-on-repeat handling as the header, using presence bit 33554432.
                case 210: {
                    ScoreStrategyBuilder subBuilder = ScoreStrategy.newBuilder();
                    if ((this.bitField0 & 33554432) == 33554432) {
                        subBuilder.mergeFrom(this.summaryBuilder == null
                                ? this.summary : (ScoreStrategy) this.summaryBuilder.getMessage());
                    }
                    input.readMessage(subBuilder, registry);
                    ScoreStrategy parsed = subBuilder.buildPartial();
                    if (this.summaryBuilder == null) {
                        if (parsed == null) {
                            throw new NullPointerException();
                        }
                        this.summary = parsed;
                        this.onChanged();
                    } else {
                        this.summaryBuilder.setMessage(parsed);
                    }
                    this.bitField0 |= 33554432;
                    break;
                }
                case 221:
                    this.bitField0 |= 67108864;
                    this.average = input.readFloat();
                    break;
                case 224:
                    this.bitField0 |= 134217728;
                    this.enabled = input.readBool();
                    break;
                case 234:
                    this.bitField0 |= 268435456;
                    this.footer = input.readBytes();
                    break;
                // parseUnknownField stores unrecognized tags in unknownFields. It returns false
                // only for a tag that ends a group, which ends this message.
                default:
                    if (!this.parseUnknownField(input, unknownFields, registry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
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
        if (false) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new SingleFieldBuilder(this.header, this.getParentForChildren(), this.isClean());
                this.header = null;
            }

            SingleFieldBuilder headerFieldBuilder = this.headerBuilder;
            this.getCoursesFieldBuilder();
            this.getSortsFieldBuilder();
            this.getSectionsFieldBuilder();
            if (this.summaryBuilder == null) {
                this.summaryBuilder = new SingleFieldBuilder(this.summary, this.getParentForChildren(), this.isClean());
                this.summary = null;
            }

            SingleFieldBuilder summaryFieldBuilder = this.summaryBuilder;
        }

    }

    /**
     * Builds first, so the lists are frozen even when the check then throws the unchecked
     * UninitializedMessageException.
     */
    private CourseItem2 buildChecked() {
        CourseItem2 message = this.buildMessage();
        if (!message.isInitialized()) {
            throw newUninitializedMessageException(message);
        } else {
            return message;
        }
    }

    /**
     * Copies every value into a new CourseItem2 and translates the presence bits. Builder bits up
     * to 2048 map to the same message bits. After that, the builder's three list ownership bits
     * are left out, so builder bit 8192 becomes message bit 4096, 4194304 becomes 524288, and
     * 268435456 becomes 33554432.
     */
    final CourseItem2 buildMessage() {
        CourseItem2 message = new CourseItem2(this, (byte) 0);
        int toBits = 0;
        // Snapshot of the flags. The list steps below clear ownership bits in bitField0 itself,
        // but not in this copy.
        int fromBits = this.bitField0;
        if ((fromBits & 1) == 1) {
            toBits = 0 | 1;
        }

        // Values are copied even when unset, so an unset field carries its default into the
        // message and only toBits tells the two apart.
        if (this.headerBuilder == null) {
            message.header = this.header;
        } else {
            message.header = (ResultHeader) this.headerBuilder.build();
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
            // Freezes the list and clears its ownership bit. The message and builder then share
            // one unmodifiable list, and the next add in the builder copies it first.
            if ((this.bitField0 & 4096) == 4096) {
                this.courses = Collections.unmodifiableList(this.courses);
                this.bitField0 &= -4097;
            }

            message.chapter = this.courses;
        } else {
            message.chapter = this.courseBuilder.build();
        }

        // For example, percent uses builder bit 8192 but message bit 4096.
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
        // Same freeze-and-share step for sorts, using ownership bit 1048576.
        if (this.sortBuilder == null) {
            if ((this.bitField0 & 1048576) == 1048576) {
                this.sorts = Collections.unmodifiableList(this.sorts);
                this.bitField0 &= -1048577;
            }

            message.data = this.sorts;
        } else {
            message.data = this.sortBuilder.build();
        }

        // Same freeze-and-share step for sections, using ownership bit 2097152.
        if (this.sectionsBuilder == null) {
            if ((this.bitField0 & 2097152) == 2097152) {
                this.sections = Collections.unmodifiableList(this.sections);
                this.bitField0 &= -2097153;
            }

            message.evaluate = this.sections;
        } else {
            message.evaluate = this.sectionsBuilder.build();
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

        // The summary comes from its field builder when one exists; otherwise the plain value is
        // used.
        if (this.summaryBuilder == null) {
            message.scoreStrategy = this.summary;
        } else {
            message.scoreStrategy = (ScoreStrategy) this.summaryBuilder.build();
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
        // Only presence bits reach the message; ownership bits never do.
        message.bitField0 = toBits;
        // Marks the builder clean, so the next change notifies the parent again through onChanged.
        this.onBuilt();
        return message;
    }

    /**
     * Copy-on-write: while the ownership bit is clear, the list may be the shared empty list or
     * another message's list. It is therefore copied into a new ArrayList before any add.
     */
    private void ensureCoursesIsMutable() {
        if ((this.bitField0 & 4096) != 4096) {
            this.courses = new ArrayList(this.courses);
            this.bitField0 |= 4096;
        }

    }

    /**
     * Same hand-off as getSectionsFieldBuilder, for the courses list and bit 4096.
     */
    private RepeatedFieldBuilder getCoursesFieldBuilder() {
        if (this.courseBuilder == null) {
            this.courseBuilder = new RepeatedFieldBuilder(this.courses, (this.bitField0 & 4096) == 4096, this.getParentForChildren(), this.isClean());
            this.courses = null;
        }

        return this.courseBuilder;
    }

    /**
     * Copy-on-write for sorts, using bit 1048576.
     */
    private void ensureSortsIsMutable() {
        if ((this.bitField0 & 1048576) != 1048576) {
            this.sorts = new ArrayList(this.sorts);
            this.bitField0 |= 1048576;
        }

    }

    /**
     * Same hand-off for sorts, using bit 1048576.
     */
    private RepeatedFieldBuilder getSortsFieldBuilder() {
        if (this.sortBuilder == null) {
            this.sortBuilder = new RepeatedFieldBuilder(this.sorts, (this.bitField0 & 1048576) == 1048576, this.getParentForChildren(), this.isClean());
            this.sorts = null;
        }

        return this.sortBuilder;
    }

    /**
     * Copy-on-write for sections, using bit 2097152.
     */
    private void ensureSectionsIsMutable() {
        if ((this.bitField0 & 2097152) != 2097152) {
            this.sections = new ArrayList(this.sections);
            this.bitField0 |= 2097152;
        }

    }

    @Override
    public final ReportBuilder2 mergeFrom(Message message) {
        return this.mergeFromMessage(message);
    }

    /**
     * Delegates to mergeFromStream, which stops at end of input or at a group-end tag.
     */
    @Override
    public final ReportBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return this.mergeFromStream(input, registry);
    }

    /**
     * Merges another message into this builder. Set singular fields overwrite, set sub-messages
     * are merged field by field, and repeated lists are appended. The default instance has nothing
     * set, so merging it returns at once.
     */
    public final ReportBuilder2 mergeFromReport(CourseItem2 other) {
        // Stays null; it is the value sectionsBuilder receives in the empty-builder branch below.
        RepeatedFieldBuilder emptyBuilder = null;
        if (other == CourseItem2.getDefaultInstance()) {
            return this;
        } else {
            String text;
            if (other.hasHeader()) {
                ResultHeader otherHeader = other.getHeader();
                if (this.headerBuilder == null) {
                    // Merges into the existing header only when one is set and is not the default
                    // instance. Otherwise the other header's object is taken by reference.
                    if ((this.bitField0 & 1) == 1 && this.header != ResultHeader.getDefaultInstance()) {
                        this.header = ResultHeader.newBuilder(this.header)
                                .mergeFrom(otherHeader).buildPartial();
                    } else {
                        this.header = otherHeader;
                    }

                    this.onChanged();
                } else {
                    this.headerBuilder.mergeFrom(otherHeader);
                }

                this.bitField0 |= 1;
            }

            if (other.hasDescribe()) {
                text = other.getDescribe();
                // A null string throws before the flag or the value changes, so the builder keeps
                // its previous state for this field.
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 2;
                this.title = text;
                this.onChanged();
            }

            if (other.hasTarget()) {
                text = other.getTarget();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 4;
                this.author = text;
                this.onChanged();
            }

            if (other.hasCobject()) {
                text = other.getCobject();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 8;
                this.description = text;
                this.onChanged();
            }

            // Numbers need no null check and simply overwrite the current value and set the bit.
            if (other.hasClassroomid()) {
                long longValue = other.getClassroomid();
                this.bitField0 |= 16;
                this.limit = longValue;
                this.onChanged();
            }

            if (other.hasProgress()) {
                text = other.getProgress();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 32;
                this.label = text;
                this.onChanged();
            }

            if (other.hasLtimes()) {
                int intValue = other.getLtimes();
                this.bitField0 |= 64;
                this.rank = intValue;
                this.onChanged();
            }

            if (other.hasStime()) {
                long longValue = other.getStime();
                this.bitField0 |= 128;
                this.maxCount = longValue;
                this.onChanged();
            }

            if (other.hasEtime()) {
                long longValue = other.getEtime();
                this.bitField0 |= 256;
                this.minValue = longValue;
                this.onChanged();
            }

            if (other.hasSortName()) {
                text = other.getSortName();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 512;
                this.tag = text;
                this.onChanged();
            }

            if (other.hasTimestamp()) {
                int intValue = other.getTimestamp();
                this.bitField0 |= 1024;
                this.order = intValue;
                this.onChanged();
            }

            if (other.hasChapterId()) {
                long longValue = other.getChapterId();
                this.bitField0 |= 2048;
                this.lastUpdate = longValue;
                this.onChanged();
            }

            // When this builder holds no courses, the other message's list is shared directly and
            // the ownership bit is cleared, so a later add copies it. Otherwise the entries are
            // appended to a private copy.
            if (this.courseBuilder == null) {
                if (!other.chapter.isEmpty()) {
                    if (this.courses.isEmpty()) {
                        this.courses = other.chapter;
                        this.bitField0 &= -4097;
                    } else {
                        this.ensureCoursesIsMutable();
                        this.courses.addAll(other.chapter);
                    }

                    this.onChanged();
                }
            } else if (!other.chapter.isEmpty()) {
                // An empty field builder is disposed and replaced by the other message's list, as
                // in the plain case.
                if (this.courseBuilder.isEmpty()) {
                    this.courseBuilder.dispose();
                    this.courseBuilder = null;
                    this.courses = other.chapter;
                    this.bitField0 &= -4097;
                    // The condition is the constant false, so courseBuilder stays null and the
                    // plain courses list is used from here on.
                    this.courseBuilder = false
                        ? this.getCoursesFieldBuilder() : null;
                } else {
                    this.courseBuilder.addAllMessages(other.chapter);
                }
            }

            float decimal;
            if (other.hasLevel()) {
                decimal = other.getLevel();
                this.bitField0 |= 8192;
                this.percent = decimal;
                this.onChanged();
            }

            boolean flag;
            if (other.hasIsFavorites()) {
                flag = other.getIsFavorites();
                this.bitField0 |= 16384;
                this.flagged = flag;
                this.onChanged();
            }

            if (other.hasIsEvaluate()) {
                flag = other.getIsEvaluate();
                this.bitField0 |= 32768;
                this.hidden = flag;
                this.onChanged();
            }

            if (other.hasParentRcoId()) {
                long longValue = other.getParentRcoId();
                this.bitField0 |= 65536;
                this.created = longValue;
                this.onChanged();
            }

            if (other.hasState()) {
                text = other.getState();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 131072;
                this.code = text;
                this.onChanged();
            }

            if (other.hasDownloadURL()) {
                text = other.getDownloadURL();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 262144;
                this.category = text;
                this.onChanged();
            }

            if (other.hasIsRegistered()) {
                flag = other.getIsRegistered();
                this.bitField0 |= 524288;
                this.visible = flag;
                this.onChanged();
            }

            // Same share-or-append rule for sorts and bit 1048576.
            if (this.sortBuilder == null) {
                if (!other.data.isEmpty()) {
                    if (this.sorts.isEmpty()) {
                        this.sorts = other.data;
                        this.bitField0 &= -1048577;
                    } else {
                        this.ensureSortsIsMutable();
                        this.sorts.addAll(other.data);
                    }

                    this.onChanged();
                }
            } else if (!other.data.isEmpty()) {
                if (this.sortBuilder.isEmpty()) {
                    this.sortBuilder.dispose();
                    this.sortBuilder = null;
                    this.sorts = other.data;
                    this.bitField0 &= -1048577;
                    this.sortBuilder = false
                        ? this.getSortsFieldBuilder() : null;
                } else {
                    this.sortBuilder.addAllMessages(other.data);
                }
            }

            // Same share-or-append rule for sections and bit 2097152.
            if (this.sectionsBuilder == null) {
                if (!other.evaluate.isEmpty()) {
                    if (this.sections.isEmpty()) {
                        this.sections = other.evaluate;
                        this.bitField0 &= -2097153;
                    } else {
                        this.ensureSectionsIsMutable();
                        this.sections.addAll(other.evaluate);
                    }

                    this.onChanged();
                }
            } else if (!other.evaluate.isEmpty()) {
                if (this.sectionsBuilder.isEmpty()) {
                    this.sectionsBuilder.dispose();
                    this.sectionsBuilder = null;
                    this.sections = other.evaluate;
                    this.bitField0 &= -2097153;
                    this.sectionsBuilder = false ? this.getSectionsFieldBuilder() : emptyBuilder;
                } else {
                    this.sectionsBuilder.addAllMessages(other.evaluate);
                }
            }

            if (other.hasTbcId()) {
                text = other.getTbcId();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 4194304;
                this.note = text;
                this.onChanged();
            }

            if (other.hasEarnedCredit()) {
                decimal = other.getEarnedCredit();
                this.bitField0 |= 8388608;
                this.ratio = decimal;
                this.onChanged();
            }

            if (other.hasLearningState()) {
                text = other.getLearningState();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 16777216;
                this.unit = text;
                this.onChanged();
            }

            ScoreStrategy otherSummary;
            if (other.hasScoreStrategy()) {
                otherSummary = other.getScoreStrategy();
                if (this.summaryBuilder == null) {
                    // Same merge-or-take rule as the header, for the summary and bit 33554432.
                    if ((this.bitField0 & 33554432) == 33554432 && this.summary != ScoreStrategy.getDefaultInstance()) {
                        this.summary = ScoreStrategy.newBuilder(this.summary)
                                .mergeFrom(otherSummary).buildPartial();
                    } else {
                        this.summary = otherSummary;
                    }

                    this.onChanged();
                } else {
                    this.summaryBuilder.mergeFrom(otherSummary);
                }

                this.bitField0 |= 33554432;
            }

            if (other.hasLearnedPeriod()) {
                decimal = other.getLearnedPeriod();
                this.bitField0 |= 67108864;
                this.average = decimal;
                this.onChanged();
            }

            if (other.hasIsTrainClassCourse()) {
                flag = other.getIsTrainClassCourse();
                this.bitField0 |= 134217728;
                this.enabled = flag;
                this.onChanged();
            }

            if (other.hasEarnedCreditStr()) {
                text = other.getEarnedCreditStr();
                if (text == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 268435456;
                this.footer = text;
                this.onChanged();
            }

            // The other message's unknown fields are merged last, after all known fields.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    /**
     * Returns true for every state. build and buildParsed check the built message's own
     * isInitialized instead.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return CourseItem2.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CourseProto2.internalFieldAccessorTable;
    }

    /**
     * Copies through a built message. buildMessage freezes this builder's lists, so the next add
     * on either builder copies first, and the clone and the original never change a shared list.
     */
    @Override
    public final ReportBuilder2 clone() {
        return (new ReportBuilder2()).mergeFromReport(this.buildMessage());
    }

    /**
     * Unlike build, this performs no initialization check.
     */
    @Override
    public final CourseItem2 buildPartial() {
        return this.buildMessage();
    }

    @Override
    public final CourseItem2 build() {
        return this.buildChecked();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CourseItem2.getDefaultInstance();
    }

    /**
     * Bit 1 is set on either path, after the value reaches the plain field or the field builder.
     */
    public ReportBuilder2 setHeader(final ResultHeader value) {
        if (this.headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header = value;
            onChanged();
        } else {
            this.headerBuilder.setMessage(value);
        }
        this.bitField0 |= 1;
        return this;
    }

    /**
     * Rejects null before touching the flags, so a failed call leaves the builder unchanged. The
     * same holds for every string setter below.
     */
    public ReportBuilder2 setDescribe(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.title = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setTarget(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.author = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setCobject(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.description = value;
        onChanged();
        return this;
    }

    /**
     * Bit 16 matches field 5, read from tag 40 in mergeFromStream.
     */
    public ReportBuilder2 setClassroomid(final long value) {
        this.bitField0 |= 16;
        this.limit = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setProgress(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 32;
        this.label = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setLtimes(final int value) {
        this.bitField0 |= 64;
        this.rank = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setStime(final long value) {
        this.bitField0 |= 128;
        this.maxCount = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setEtime(final long value) {
        this.bitField0 |= 256;
        this.minValue = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setSortName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 512;
        this.tag = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setChapterId(final long value) {
        this.bitField0 |= 2048;
        this.lastUpdate = value;
        onChanged();
        return this;
    }

    /**
     * Goes through ensureCoursesIsMutable, so a list shared with a message or the empty default is
     * copied before the add. No presence bit is set for repeated fields.
     */
    public ReportBuilder2 addChapter(final CourseInfo value) {
        if (this.courseBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCoursesIsMutable();
            this.courses.add(value);
            onChanged();
        } else {
            this.courseBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Stored under builder bit 8192; buildMessage reports it as message bit 4096.
     */
    public ReportBuilder2 setLevel(final float value) {
        this.bitField0 |= 8192;
        this.percent = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setIsFavorites(final boolean value) {
        this.bitField0 |= 16384;
        this.flagged = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setIsEvaluate(final boolean value) {
        this.bitField0 |= 32768;
        this.hidden = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setState(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 131072;
        this.code = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setDownloadURL(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 262144;
        this.category = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setIsRegistered(final boolean value) {
        this.bitField0 |= 524288;
        this.visible = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setTbcId(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4194304;
        this.note = value;
        onChanged();
        return this;
    }

    /**
     * Appends to sorts with the same copy-before-add rule, using bit 1048576.
     */
    public ReportBuilder2 addData(final CourseItem value) {
        if (this.sortBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSortsIsMutable();
            this.sorts.add(value);
            onChanged();
        } else {
            this.sortBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Appends to sections with the same copy-before-add rule, using bit 2097152.
     */
    public ReportBuilder2 addEvaluate(final PageItem value) {
        if (this.sectionsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionsIsMutable();
            this.sections.add(value);
            onChanged();
        } else {
            this.sectionsBuilder.addMessage(value);
        }
        return this;
    }

    public ReportBuilder2 setEarnedCredit(final float value) {
        this.bitField0 |= 8388608;
        this.ratio = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setLearningState(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 16777216;
        this.unit = value;
        onChanged();
        return this;
    }

    /**
     * Replaces the summary outright rather than merging, then sets bit 33554432 on either path.
     */
    public ReportBuilder2 setScoreStrategy(final ScoreStrategy value) {
        if (this.summaryBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.summary = value;
            onChanged();
        } else {
            this.summaryBuilder.setMessage(value);
        }
        this.bitField0 |= 33554432;
        return this;
    }

    public ReportBuilder2 setLearnedPeriod(final float value) {
        this.bitField0 |= 67108864;
        this.average = value;
        onChanged();
        return this;
    }

    public ReportBuilder2 setIsTrainClassCourse(final boolean value) {
        this.bitField0 |= 134217728;
        this.enabled = value;
        onChanged();
        return this;
    }

    /**
     * Builder bit 268435456 becomes message bit 33554432 in buildMessage.
     */
    public ReportBuilder2 setEarnedCreditStr(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 268435456;
        this.footer = value;
        onChanged();
        return this;
    }
}
