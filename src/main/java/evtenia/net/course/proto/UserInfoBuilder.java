/*
 * Assembles a LoginResponse from setters, another LoginResponse, any Message or raw wire bytes,
 * and freezes it with buildPartial or build. Each optional field has a presence bit in bitField,
 * and the items and courses lists each have an ownership bit that drives copy-on-write sharing
 * with built messages and merged sources. headerBuilder_, summaryBuilder_, itemsBuilder_ and
 * coursesBuilder_ are alternative holders: where one is created, the plain field is set to null
 * and the value lives in the holder. Several accessor names differ from the field they feed, so
 * the mapping is noted at each merge step and setter.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInfoBuilder extends com.google.protobuf.GeneratedMessage.Builder implements HeaderOrBuilder2 {
    UserInfoBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Checked build for parsing callers: an uninitialized result is reported as
     * InvalidProtocolBufferException rather than the unchecked exception that build throws.
     */
    static LoginResponse access$000(final UserInfoBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
        final LoginResponse result = builder.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    static UserInfoBuilder access$100() {
        return new UserInfoBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (headerBuilder_ == null) {
                headerBuilder_ = new com.google.protobuf.SingleFieldBuilder(header, getParentForChildren(), isClean());
                header = null;
            }
            if (summaryBuilder_ == null) {
                summaryBuilder_ = new com.google.protobuf.SingleFieldBuilder(summary, getParentForChildren(), isClean());
                summary = null;
            }
            getItemsFieldBuilder();
            getCoursesFieldBuilder();
        }
    }

    /**
     * A LoginResponse takes the typed path below; any other message goes to the library's
     * descriptor-based merge.
     */
    private UserInfoBuilder mergeFromMessage(final com.google.protobuf.Message message) {
        UserInfoBuilder builder = this;
        if (message instanceof LoginResponse) {
            builder = mergeFrom((LoginResponse) message);
        } else {
            super.mergeFrom(message);
        }
        return builder;
    }

    public final UserInfoBuilder mergeFrom(final LoginResponse other) {
        // Identity check against the shared default, which has nothing set, so merging it would
        // change nothing.
        if (other == LoginResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            final ResultHeader value = other.getHeader();
            if (headerBuilder_ == null) {
                // Merges only when a set, non-default header is already held; otherwise the
                // incoming header replaces it and no merged copy is built.
                if (((bitField & 0x00000001) == 0x00000001) &&
                        header != ResultHeader.getDefaultInstance()) {
                    header =
                            ResultHeader.newBuilder(header).mergeFrom(value).buildPartial();
                } else {
                    header = value;
                }
                onChanged();
            } else {
                headerBuilder_.mergeFrom(value);
            }
            bitField |= 0x00000001;
        }
        // Each present text field overwrites the builder's value: hasEmail and getEmail feed
        // sender (0x2), hasRecipient feeds recipient (0x4) and hasNickName feeds subject (0x10). A
        // null from a getter throws before the bit or field changes.
        if (other.hasEmail()) {
            final String value = other.getEmail();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000002;
            this.sender = value;
            onChanged();
        }
        if (other.hasRecipient()) {
            final String value = other.getRecipient();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000004;
            this.recipient = value;
            onChanged();
        }
        // hasServerTime feeds timestamp under bit 0x8; the last merge wins.
        if (other.hasServerTime()) {
            final long value = other.getServerTime();
            bitField |= 0x00000008;
            timestamp = value;
            onChanged();
        }
        if (other.hasNickName()) {
            final String value = other.getNickName();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000010;
            this.subject = value;
            onChanged();
        }
        // hasProfile feeds summary under bit 0x20, with the same merge-or-replace rule as the
        // header.
        if (other.hasProfile()) {
            final UserProfile value = other.getProfile();
            if (summaryBuilder_ == null) {
                if (((bitField & 0x00000020) == 0x00000020) &&
                        summary != UserProfile.getDefaultInstance()) {
                    summary =
                            UserProfile.newBuilder(summary).mergeFrom(value).buildPartial();
                } else {
                    summary = value;
                }
                onChanged();
            } else {
                summaryBuilder_.mergeFrom(value);
            }
            bitField |= 0x00000020;
        }
        // items uses ownership bit 0x40: an empty list here adopts the other list without copying
        // and clears the bit, and a non-empty one is copied once and then extended, so this
        // builder's entries come first.
        if (itemsBuilder_ == null) {
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField = (bitField & ~0x00000040);
                } else {
                    ensureItemsMutable();
                    items.addAll(other.items);
                }
                onChanged();
            }
        } else {
            if (!other.items.isEmpty()) {
                // An empty field builder is dropped and the list adopted as in the plain path;
                // otherwise the messages are appended to it.
                if (itemsBuilder_.isEmpty()) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                    items = other.items;
                    bitField = (bitField & ~0x00000040);
                    itemsBuilder_ = false ? getItemsFieldBuilder() : null;
                } else {
                    itemsBuilder_.addAllMessages(other.items);
                }
            }
        }
        // Scalars overwrite under their own bits: errorCount feeds level (0x80), level feeds
        // pageSize (0x100), id feeds startTime (0x200), lastLogin feeds endTime (0x400) and
        // duration feeds duration (0x800).
        if (other.hasErrorCount()) {
            final int value = other.getErrorCount();
            bitField |= 0x00000080;
            level = value;
            onChanged();
        }
        if (other.hasLevel()) {
            final int value = other.getLevel();
            bitField |= 0x00000100;
            pageSize = value;
            onChanged();
        }
        if (other.hasId()) {
            final long value = other.getId();
            bitField |= 0x00000200;
            startTime = value;
            onChanged();
        }
        if (other.hasLastLogin()) {
            final long value = other.getLastLogin();
            bitField |= 0x00000400;
            endTime = value;
            onChanged();
        }
        if (other.hasDuration()) {
            final long value = other.getDuration();
            bitField |= 0x00000800;
            duration = value;
            onChanged();
        }
        // courses follows the same copy-on-write scheme as items, with ownership bit 0x1000.
        if (coursesBuilder_ == null) {
            if (!other.courses.isEmpty()) {
                if (courses.isEmpty()) {
                    courses = other.courses;
                    bitField = (bitField & ~0x00001000);
                } else {
                    ensureCoursesMutable();
                    courses.addAll(other.courses);
                }
                onChanged();
            }
        } else {
            if (!other.courses.isEmpty()) {
                if (coursesBuilder_.isEmpty()) {
                    coursesBuilder_.dispose();
                    coursesBuilder_ = null;
                    courses = other.courses;
                    bitField = (bitField & ~0x00001000);
                    coursesBuilder_ = false ? getCoursesFieldBuilder() : null;
                } else {
                    coursesBuilder_.addAllMessages(other.courses);
                }
            }
        }
        // hasIsInternalUser feeds flag under bit 0x2000.
        if (other.hasIsInternalUser()) {
            final boolean value = other.getIsInternalUser();
            bitField |= 0x00002000;
            flag = value;
            onChanged();
        }
        // Unknown fields from the other message are merged in last.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Loops over tags until end of input (tag 0) or until parseUnknownField returns false. A tag
     * is the field number times 8 plus the wire type: 18, 26 and 42 are text fields 2, 3 and 5; 32
     * and 64 to 96 are varints for fields 4 and 8 to 12; 50, 58 and 106 are embedded messages 6, 7
     * and 13; 112 is the bool field 14. Unknown fields are kept and stored back at the end; if a
     * read throws, fields parsed so far stay set while the unknown fields gathered in this call
     * are dropped.
     */
    public UserInfoBuilder mergeFrom(final com.google.protobuf.CodedInputStream input,
                                     final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(
                        getUnknownFields());
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Written first, but Java takes default only when no case label matches.
                default: {
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
                }
                case 10: {
                    final ResultHeaderBuilder subBuilder =
                            ResultHeader.newBuilder();
                    // A repeated field 1 merges into the header already held instead of replacing
                    // it.
                    if ((bitField & 0x00000001) == 0x00000001) {
                        subBuilder.mergeFrom(headerBuilder_ == null ? header : (ResultHeader) headerBuilder_.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    final ResultHeader value = subBuilder.buildPartial();
                    if (headerBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        header = value;
                        onChanged();
                    } else {
                        headerBuilder_.setMessage(value);
                    }
                    bitField |= 0x00000001;
                    break;
                }
                case 18: {
                    // readBytes stores a ByteString, not a String, in the Object-typed field, and
                    // buildPartial passes it on in that form.
                    bitField |= 0x00000002;
                    sender = input.readBytes();
                    break;
                }
                case 26: {
                    bitField |= 0x00000004;
                    recipient = input.readBytes();
                    break;
                }
                case 32: {
                    bitField |= 0x00000008;
                    timestamp = input.readInt64();
                    break;
                }
                case 42: {
                    bitField |= 0x00000010;
                    subject = input.readBytes();
                    break;
                }
                case 50: {
                    final UserProfileBuilder subBuilder =
                            UserProfile.newBuilder();
                    // A repeated field 6 merges into the profile already held, as with the header.
                    if ((bitField & 0x00000020) == 0x00000020) {
                        subBuilder.mergeFrom(summaryBuilder_ == null ? summary : (UserProfile) summaryBuilder_.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    final UserProfile value = subBuilder.buildPartial();
                    if (summaryBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        summary = value;
                        onChanged();
                    } else {
                        summaryBuilder_.setMessage(value);
                    }
                    bitField |= 0x00000020;
                    break;
                }
                case 58: {
                    // Each field 7 entry becomes its own CourseRecord appended to items, so wire
                    // order is list order.
                    final CourseRecordBuilder item =
                            CourseRecord.newBuilder();
                    input.readMessage(item, extensionRegistry);
                    final CourseRecord value = item.buildPartial();
                    if (itemsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureItemsMutable();
                        items.add(value);
                        onChanged();
                    } else {
                        itemsBuilder_.addMessage(value);
                    }
                    break;
                }
                case 64: {
                    // Varint fields 8 to 12 keep the last value read: field 8 goes to level, 9 to
                    // pageSize, 10 to startTime, 11 to endTime and 12 to duration.
                    bitField |= 0x00000080;
                    this.level = input.readInt32();
                    break;
                }
                case 72: {
                    bitField |= 0x00000100;
                    this.pageSize = input.readInt32();
                    break;
                }
                case 80: {
                    bitField |= 0x00000200;
                    this.startTime = input.readInt64();
                    break;
                }
                case 88: {
                    bitField |= 0x00000400;
                    this.endTime = input.readInt64();
                    break;
                }
                case 96: {
                    bitField |= 0x00000800;
                    this.duration = input.readInt64();
                    break;
                }
                case 106: {
                    // Each field 13 entry becomes its own CourseItem appended to courses.
                    final DataBuilder item =
                            CourseItem.newBuilder();
                    input.readMessage(item, extensionRegistry);
                    final CourseItem value = item.buildPartial();
                    if (coursesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureCoursesMutable();
                        courses.add(value);
                        onChanged();
                    } else {
                        coursesBuilder_.addMessage(value);
                    }
                    break;
                }
                case 112: {
                    bitField |= 0x00002000;
                    // readBool treats any nonzero varint as true.
                    flag = input.readBool();
                    break;
                }
            }
        }
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return LoginResponse.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UserProto.fieldAccessorTable;
    }

    @Override
    public final UserInfoBuilder clone() {
        // buildPartial freezes both lists as a side effect, so the clone and this builder share
        // unmodifiable lists until either appends and copies.
        return new UserInfoBuilder().mergeFrom(buildPartial());
    }

    public LoginResponse build() {
        final LoginResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public final LoginResponse buildPartial() {
        // Values are copied whether or not their bit is set, so an unset field goes over as its
        // default with its presence bit clear.
        final LoginResponse result = new LoginResponse(this, (byte) 0);
        final int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        if (headerBuilder_ == null) {
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder_.build();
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
            result.userProfile = (UserProfile) summaryBuilder_.build();
        }
        // Wrapping clears 0x40, so the result and this builder share one unmodifiable list until
        // the next add here copies it.
        if (itemsBuilder_ == null) {
            if (((bitField & 0x00000040) == 0x00000040)) {
                items = Collections.unmodifiableList(items);
                bitField = (bitField & ~0x00000040);
            }
            result.items = items;
        } else {
            result.items = itemsBuilder_.build();
        }
        // From here the result's bits move down to close the gaps left by the two ownership bits,
        // which are not carried: 0x80 becomes 0x40, 0x100 becomes 0x80, 0x200 becomes 0x100, 0x400
        // becomes 0x200, 0x800 becomes 0x400 and 0x2000 becomes 0x800. Example: level and flag
        // set, builder bits 0x2080, give result bits 0x840.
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
            result.courses = coursesBuilder_.build();
        }
        if (((from_bitField & 0x00002000) == 0x00002000)) {
            to_bitField |= 0x00000800;
        }
        result.flag = flag;
        result.bitField = to_bitField;
        onBuilt();
        return result;
    }

    @Override
    public final UserInfoBuilder mergeFrom(final com.google.protobuf.Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return LoginResponse.getDefaultInstance();
    }

    /**
     * Presence bits: 0x1 header, 0x2 sender, 0x4 recipient, 0x8 timestamp, 0x10 subject, 0x20
     * summary, 0x80 level, 0x100 pageSize, 0x200 startTime, 0x400 endTime, 0x800 duration, 0x2000
     * flag; 0x40 and 0x1000 mark items and courses as private mutable lists.
     */
    private int bitField;

    private ResultHeader header = ResultHeader.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder headerBuilder_;

    /**
     * Holds a String when set by setEmail or a merge, or a ByteString when read from the wire.
     */
    private Object sender = "";

    private Object recipient = "";

    private long timestamp;

    private Object subject = "";

    /**
     * Starts as UserProfile's default, so buildPartial gives the message a non-null profile even
     * when 0x20 is clear.
     */
    private UserProfile summary = UserProfile.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder summaryBuilder_;

    private List items = Collections.emptyList();
    /**
     * With 0x40 clear the list may be the shared empty list, another message's list or one frozen
     * by buildPartial, so it is copied into an ArrayList before any add.
     */
    private void ensureItemsMutable() {
        if ((bitField & 0x00000040) != 0x00000040) {
            items = new ArrayList(items);
            bitField |= 0x00000040;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder itemsBuilder_;

    /**
     * Hands items to a RepeatedFieldBuilder along with whether this builder owns it (0x40), then
     * nulls items so the field builder is the only holder.
     */
    private com.google.protobuf.RepeatedFieldBuilder getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
            itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder(items, (bitField & 0x00000040) == 0x00000040, getParentForChildren(), isClean());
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
    /**
     * Same copy-on-write step as ensureItemsMutable, keyed on bit 0x1000.
     */
    private void ensureCoursesMutable() {
        if ((bitField & 0x00001000) != 0x00001000) {
            courses = new ArrayList(courses);
            bitField |= 0x00001000;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder coursesBuilder_;

    /**
     * Same hand-over as getItemsFieldBuilder, using ownership bit 0x1000 and nulling courses.
     */
    private com.google.protobuf.RepeatedFieldBuilder getCoursesFieldBuilder() {
        if (coursesBuilder_ == null) {
            coursesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder(courses, (bitField & 0x00001000) == 0x00001000, getParentForChildren(), isClean());
            courses = null;
        }
        return coursesBuilder_;
    }

    private boolean flag;

    /**
     * Replaces the header without merging; with no field builder, null throws before any change,
     * and bit 0x1 is set either way.
     */
    public UserInfoBuilder setHeader(final ResultHeader value) {
        if (headerBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            header = value;
            onChanged();
        } else {
            headerBuilder_.setMessage(value);
        }
        bitField |= 0x00000001;
        return this;
    }

    /**
     * Writes sender under bit 0x2; null throws before the bit is set.
     */
    public UserInfoBuilder setEmail(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        sender = value;
        onChanged();
        return this;
    }

    /**
     * Writes timestamp under bit 0x8.
     */
    public UserInfoBuilder setServerTime(final long value) {
        bitField |= 0x00000008;
        timestamp = value;
        onChanged();
        return this;
    }

    /**
     * Writes subject under bit 0x10; null throws before the bit is set.
     */
    public UserInfoBuilder setNickName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000010;
        subject = value;
        onChanged();
        return this;
    }

    /**
     * Replaces summary without merging, unlike a merge from another LoginResponse, and sets bit
     * 0x20.
     */
    public UserInfoBuilder setProfile(final UserProfile value) {
        if (summaryBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            summary = value;
            onChanged();
        } else {
            summaryBuilder_.setMessage(value);
        }
        bitField |= 0x00000020;
        return this;
    }

    /**
     * Writes level under bit 0x80.
     */
    public UserInfoBuilder setErrorCount(final int value) {
        bitField |= 0x00000080;
        this.level = value;
        onChanged();
        return this;
    }

    /**
     * Writes pageSize under bit 0x100.
     */
    public UserInfoBuilder setLevel(final int value) {
        bitField |= 0x00000100;
        this.pageSize = value;
        onChanged();
        return this;
    }

    /**
     * Writes startTime under bit 0x200.
     */
    public UserInfoBuilder setId(final long value) {
        bitField |= 0x00000200;
        this.startTime = value;
        onChanged();
        return this;
    }

    /**
     * Writes endTime under bit 0x400.
     */
    public UserInfoBuilder setLastLogin(final long value) {
        bitField |= 0x00000400;
        this.endTime = value;
        onChanged();
        return this;
    }

    /**
     * Writes flag under bit 0x2000, which buildPartial carries to the message as 0x800.
     */
    public UserInfoBuilder setIsInternalUser(final boolean value) {
        bitField |= 0x00002000;
        flag = value;
        onChanged();
        return this;
    }
}
