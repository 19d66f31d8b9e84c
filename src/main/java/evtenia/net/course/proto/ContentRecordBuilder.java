/*
 * Collects the parts of a ContentRecord message and turns them into an immutable ContentRecord.
 * The parts are a header, an int count, four text fields and a repeated list of QuestionItem.
 * Values come in three ways: from the setters, from mergeFrom of another ContentRecord, or from
 * mergeFromStream decoding protobuf wire data. Each way records presence in the shared bits mask,
 * and buildPartial copies that mask into the message. The question list is shared copy-on-write
 * with built and merged messages, so bit 0x40 must always match whether items is a private
 * ArrayList.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentRecordBuilder extends com.google.protobuf.GeneratedMessage.Builder implements ContentRecordOrBuilder {
    private ResultHeader header;
    private com.google.protobuf.SingleFieldBuilder headerBuilder;
    /**
     * count, name, type, source and target are written into the message as qsize, info, ansall,
     * presult and anonymous.
     */
    private int count;
    /**
     * The four text fields are typed Object because setters and merge store a String while wire
     * parsing stores a ByteString; buildPartial passes either form through unchanged.
     */
    private Object name;
    private Object type;
    private Object source;
    private Object target;
    /**
     * Holds an immutable list, possibly shared with a built or merged message, until
     * ensureItemsIsMutable copies it; once getItemsFieldBuilder runs, itemsBuilder owns the
     * elements and items is null.
     */
    private List items;
    private com.google.protobuf.RepeatedFieldBuilder itemsBuilder;
    /**
     * Bits 0x1 header, 0x2 count, 0x4 name, 0x8 type, 0x10 source and 0x20 target are set when the
     * field is assigned; 0x40 means items is a private mutable ArrayList.
     */
    private int bits;

    ContentRecordBuilder() {
        // Every field starts at its protobuf default and bits starts at zero, so buildPartial on a
        // fresh builder marks no field present.
        this.header = ResultHeader.getDefaultInstance();
        this.name = "";
        this.type = "";
        this.source = "";
        this.target = "";
        this.items = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    /**
     * Used after parsing. Unlike build, it reports an uninitialized result as
     * InvalidProtocolBufferException, so parse callers see a parse error.
     */
    static ContentRecord buildParsed(ContentRecordBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
        ContentRecord result = builder.buildPartial();
        if (!result.isInitialized()) throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    static ContentRecordBuilder create() {
        return new ContentRecordBuilder();
    }

    private ContentRecordBuilder mergeFromMessage(
            com.google.protobuf.Message other) {
        // A ContentRecord goes through the typed field-by-field merge; any other Message goes to
        // the superclass's generic descriptor-based merge.
        if ((other instanceof ContentRecord)) return mergeFrom((ContentRecord) other);
        super.mergeFrom(other);
        return this;
    }

    private ContentRecordBuilder mergeFromStream(
            com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        // Seeded with the unknown fields already held, so unrecognised data from earlier merges is
        // kept; the set is written back only when the loop ends.
        com.google.protobuf.UnknownFieldSet.Builder unknownFieldSetBuilder = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int i = input.readTag();
            // Each tag is (field number << 3) | wire type; 0 ends the input.
            switch (i) {
                default:
                    // When parseUnknownField returns false, control falls through into case 0 and
                    // parsing stops, keeping everything read so far.
                    if (parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, i))
                        break;
                case 0:
                    setUnknownFields(unknownFieldSetBuilder.build());
                    onChanged();

                    return this;
                case 10:
                    ResultHeaderBuilder resultHeaderBuilder = ResultHeader.newBuilder();
                    // A header that is already present (bit 0x1) is merged with the newly read
                    // one, so repeated occurrences of this singular message field combine instead
                    // of replacing each other.
                    if ((this.bits & 0x1) == 1) resultHeaderBuilder.mergeFrom(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.getMessage());
                    input.readMessage(resultHeaderBuilder, extensionRegistry);
                    ResultHeader headerInfo = resultHeaderBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (headerInfo == null) throw new NullPointerException();
                        this.header = headerInfo;
                        onChanged();
                    } else {
                        this.headerBuilder.setMessage(headerInfo);
                    }
                    this.bits |= 1;
                    // continue and break both lead back to readTag, because the switch is the last
                    // statement in the loop.
                    continue;
                case 16:
                    this.bits |= 2;
                    this.count = input.readInt32();
                    break;
                // Fields 3 to 6 are length-delimited: field 3 gives (3 << 3) | 2 = 26, up to field
                // 6 at 50. Each stores the raw ByteString with no UTF-8 check, and a repeated
                // field keeps the last value.
                case 26:
                    this.bits |= 4;
                    this.name = input.readBytes();
                    break;
                case 34:
                    this.bits |= 8;
                    this.type = input.readBytes();
                    break;
                case 42:
                    this.bits |= 16;
                    this.source = input.readBytes();
                    break;
                case 50:
                    this.bits |= 32;
                    this.target = input.readBytes();
                    break;
                // Field 7 is length-delimited, ((7 << 3) | 2 = 58). Each occurrence decodes one
                // QuestionItem and appends it, so the list keeps wire order.
                case 58:
                    QuestionItemBuilder questionBuilder = QuestionItem.newBuilder();
                    input.readMessage(questionBuilder, extensionRegistry);
                    QuestionItem question = questionBuilder.buildPartial();
                    if (this.itemsBuilder == null) {
                        if (question == null) throw new NullPointerException();
                        // Copies the list first if it is still the shared immutable one.
                        ensureItemsIsMutable();
                        this.items.add(question);
                        onChanged();
                    } else {
                        this.itemsBuilder.addMessage(question);
                    }
                    break;
            }

        }
    }

    /**
     * No field is required, so every builder state can be built.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ContentRecordBuilder mergeFrom(com.google.protobuf.Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final ContentRecordBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return ContentRecord.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ContentRecordProto.internalAccessorTable;
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.google.protobuf.SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
            getItemsFieldBuilder();
        }
    }

    @Override
    public final ContentRecordBuilder clone() {
        // Takes a snapshot through buildPartial, so the clone shares the frozen question list and
        // makes its own copy only on its first add.
        return new ContentRecordBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return ContentRecord.getDefaultInstance();
    }

    public ContentRecord build() {
        ContentRecord result = buildPartial();
        // Same as buildPartial, except that an uninitialized result throws
        // UninitializedMessageException.
        if (!result.isInitialized()) throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Copies each value whatever its presence, while j collects only presence bits 0x1 to 0x20 for
     * bitField0_. Example: after setQsize(3) and setInfo("x") bits is 0x6, so j becomes 0x6 and
     * marks only those two fields as present, while the default header is still copied.
     */
    public final ContentRecord buildPartial() {
        ContentRecord result = new ContentRecord(this);
        int i = this.bits;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        if (this.headerBuilder == null)
            result.header = this.header;
        else
            result.header = ((ResultHeader) this.headerBuilder.build());
        if ((i & 0x2) == 2) j |= 2;
        result.qsize = this.count;
        if ((i & 0x4) == 4) j |= 4;
        result.info = this.name;
        if ((i & 0x8) == 8) j |= 8;
        result.ansall = this.type;
        if ((i & 0x10) == 16) j |= 16;
        result.presult = this.source;
        if ((i & 0x20) == 32) j |= 32;
        result.anonymous = this.target;
        if (this.itemsBuilder == null) {
            // Freezes a private list before handing it over and clears 0x40 (-65 is ~0x40). The
            // next add then copies the list instead of changing the one the message now holds.
            if ((this.bits & 0x40) == 64) {
                this.items = Collections.unmodifiableList(this.items);
                this.bits &= -65;
            }
            result.questions = this.items;
        } else {
            result.questions = this.itemsBuilder.build();
        }
        result.bitField0_ = j;
        onBuilt();
        return result;
    }

    public final ContentRecordBuilder mergeFrom(
            ContentRecord other) {
        // Identity check: merging the shared default instance changes nothing.
        if (other == ContentRecord.getDefaultInstance()) return this;
        if (other.hasHeader()) {
            ResultHeader otherHeader = other.getHeader();
            if (this.headerBuilder == null) {
                // A header that is set and is not the default instance is combined field by field
                // through a ResultHeader builder; otherwise the incoming header replaces it.
                if (((this.bits & 0x1) == 1) && (this.header != ResultHeader.getDefaultInstance()))
                    this.header = ResultHeader.newBuilder(this.header).mergeFrom(otherHeader).buildPartial();
                else
                    this.header = otherHeader;
                onChanged();
            } else {
                this.headerBuilder.mergeFrom(otherHeader);
            }
            this.bits |= 1;
        }
        // Scalars and strings overwrite only when other marks them present, so fields absent in
        // other leave this builder's values and bits untouched.
        if (other.hasQsize()) {
            int otherCount = other.getQsize();
            this.bits |= 2;
            this.count = otherCount;
            onChanged();
        }
        if (other.hasInfo()) {
            String otherName = other.getInfo();
            if (otherName == null) throw new NullPointerException();
            this.bits |= 4;
            this.name = otherName;
            onChanged();
        }
        if (other.hasAnsall()) {
            String otherType = other.getAnsall();
            if (otherType == null) throw new NullPointerException();
            this.bits |= 8;
            this.type = otherType;
            onChanged();
        }
        if (other.hasPresult()) {
            String otherSource = other.getPresult();
            if (otherSource == null) throw new NullPointerException();
            this.bits |= 16;
            this.source = otherSource;
            onChanged();
        }
        if (other.hasAnonymous()) {
            String otherTarget = other.getAnonymous();
            if (otherTarget == null) throw new NullPointerException();
            this.bits |= 32;
            this.target = otherTarget;
            onChanged();
        }
        if (this.itemsBuilder == null) {
            if (!other.questions.isEmpty()) {
                // An empty own list adopts other's list by reference and clears 0x40, so a later
                // add copies it first. A non-empty list is made mutable and extended, keeping own
                // items ahead of other's.
                if (this.items.isEmpty()) {
                    this.items = other.questions;
                    this.bits &= -65;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(other.questions);
                }
                onChanged();
            }
        } else if (!other.questions.isEmpty()) {
            // An empty nested builder is dropped so that other's list can be adopted in the same
            // shared form.
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = other.questions;
                this.bits &= -65;
                this.itemsBuilder = (false ? getItemsFieldBuilder() : null);
            } else {
                this.itemsBuilder.addAllMessages(other.questions);
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Copy-on-write: the first change after construction, adoption or buildPartial swaps in a
     * fresh ArrayList and sets 0x40; later adds reuse that list.
     */
    private void ensureItemsIsMutable() {
        if ((this.bits & 0x40) != 64) {
            this.items = new ArrayList(this.items);
            this.bits |= 64;
        }
    }

    /**
     * Hands the current list and its mutability flag to a RepeatedFieldBuilder and sets items to
     * null, so from then on all list access must go through itemsBuilder.
     */
    private com.google.protobuf.RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.items, (this.bits & 0x40) == 64, getParentForChildren(), isClean());

            this.items = null;
        }
        return this.itemsBuilder;
    }

    /**
     * Replaces the header outright, unlike mergeFrom and parsing, which combine it with an
     * existing one.
     */
    public ContentRecordBuilder setHeader(final ResultHeader value) {
        if (this.headerBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header = value;
            onChanged();
        } else {
            this.headerBuilder.setMessage(value);
        }
        this.bits |= 1;
        return this;
    }

    /**
     * Any int, including 0, counts as present once set.
     */
    public ContentRecordBuilder setQsize(final int value) {
        this.bits |= 2;
        this.count = value;
        onChanged();
        return this;
    }

    /**
     * Throws on null before touching bits or name, so a failed call leaves the builder unchanged.
     */
    public ContentRecordBuilder setInfo(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 4;
        this.name = value;
        onChanged();
        return this;
    }

    public ContentRecordBuilder setAnonymous(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 32;
        this.target = value;
        onChanged();
        return this;
    }

    /**
     * Appends in call order; when a nested builder is active, the element goes through it instead.
     */
    public ContentRecordBuilder addQuestions(final QuestionItem value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items.add(value);
            onChanged();
        } else {
            this.itemsBuilder.addMessage(value);
        }
        return this;
    }
}
