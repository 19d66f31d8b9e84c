/*
 * Collects the six PageItem fields from setters, from another PageItem through mergePageItem, or
 * from wire bytes through mergeFromStream, and turns them into a PageItem with buildPartial.
 * Presence bits in bitField0 use the same layout as PageItem, so buildPartial copies them one to
 * one along with every value. Strings read from the wire stay as ByteString until a getter of the
 * built message decodes them, while setters store Strings. The course field can be backed by a
 * nested SingleFieldBuilder, which, when present, takes precedence on every read and write.
 */
package evtenia.net.course.proto;

public final class PageItemBuilder extends com.google.protobuf.GeneratedMessage.Builder implements PageItemOrBuilder {
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark id, content, createDate, imageUrl, name and course as set.
     */
    private int bitField0;
    private long id;
    /**
     * A String from setters or merges, a ByteString from parsing; starts as the empty string.
     */
    private Object content;
    private long createDate;
    private Object imageUrl;
    private Object name;
    private Course course;
    /**
     * When non-null this holds the current course, and the course field is not read.
     */
    private com.google.protobuf.SingleFieldBuilder courseBuilder;

    PageItemBuilder() {
        // Unset string fields start empty and course as the default instance, so an unset field
        // reads as an empty string or a default Course in the built item.
        this.content = "";
        this.imageUrl = "";
        this.name = "";
        this.course = Course.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    private PageItemBuilder mergeFromMessage(com.google.protobuf.Message other) {
        if (other instanceof PageItem) {
            return mergePageItem((PageItem) other);
        }
        super.mergeFrom(other);
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be parsed.
    private PageItemBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges keep earlier
        // unrecognised data.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, which ends the loop normally.
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 varint, 24 is field 3 varint, and 18, 34, 42 and 50 are fields 2, 4, 5 and 6
                // length-delimited.
                case 8:
                    this.bitField0 |= 1;
                    this.id = input.readInt64();
                    break;
                case 18:
                    this.bitField0 |= 2;
                    // Raw bytes are stored without a UTF-8 check; decoding waits until a getter of
                    // the built message is called.
                    this.content = input.readBytes();
                    break;
                case 24:
                    this.bitField0 |= 4;
                    this.createDate = input.readInt64();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.imageUrl = input.readBytes();
                    break;
                case 42:
                    this.bitField0 |= 16;
                    this.name = input.readBytes();
                    break;
                case 50:
                    CourseBuilder subBuilder = Course.newBuilder();
                    // An already set course is merged with the incoming bytes, so a course split
                    // over two records ends up with fields from both.
                    if ((this.bitField0 & 32) == 32) {
                        subBuilder.mergeFrom(this.courseBuilder == null ? this.course : (Course) this.courseBuilder.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    Course partialCourse = subBuilder.buildPartial();
                    if (this.courseBuilder == null) {
                        if (partialCourse == null) {
                            throw new NullPointerException();
                        }
                        this.course = partialCourse;
                        onChanged();
                    } else {
                        this.courseBuilder.setMessage(partialCourse);
                    }
                    this.bitField0 |= 32;
                    break;
                default:
                    // parseUnknownField stores unrecognised fields and returns false on an
                    // end-group tag, which stops reading.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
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
        if (false) {
            if (this.courseBuilder == null) {
                this.courseBuilder = new com.google.protobuf.SingleFieldBuilder(this.course, getParentForChildren(), isClean());
                this.course = null;
            }
            com.google.protobuf.SingleFieldBuilder courseFieldBuilder = this.courseBuilder;
        }
    }

    private PageItem buildChecked() {
        PageItem result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Every value is copied whether or not its bit is set, and presence lives only in the copied
     * bits, so a never-set id arrives as 0 with hasId false.
     */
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
            result.course = (Course) this.courseBuilder.build();
        }
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
    }

    @Override
    public final PageItemBuilder mergeFrom(com.google.protobuf.Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final PageItemBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final PageItemBuilder mergePageItem(PageItem other) {
        // Identity check against the shared default instance skips the work when merging an empty
        // item.
        if (other != PageItem.getDefaultInstance()) {
            // Set scalar and string fields in other overwrite the values here, and unset ones
            // leave them alone, so merging {id 7} into {id 3, name "a"} gives {id 7, name "a"}.
            if (other.hasId()) {
                long value = other.getId();
                this.bitField0 |= 1;
                this.id = value;
                onChanged();
            }
            if (other.hasContent()) {
                // getContent decodes the other item's bytes, so content merged this way is stored
                // as a String, with invalid UTF-8 already replaced.
                String value = other.getContent();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.content = value;
                onChanged();
            }
            if (other.hasCreateDate()) {
                long value = other.getCreateDate();
                this.bitField0 |= 4;
                this.createDate = value;
                onChanged();
            }
            if (other.hasImageUrl()) {
                String value = other.getImageUrl();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.imageUrl = value;
                onChanged();
            }
            if (other.hasName()) {
                String value = other.getName();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.name = value;
                onChanged();
            }
            if (other.hasCourse()) {
                Course value = other.getCourse();
                if (this.courseBuilder == null) {
                    // Only course merges: a course that is set and not the default instance is
                    // combined field by field with the incoming one; otherwise the incoming course
                    // is taken as is.
                    if ((this.bitField0 & 32) != 32 || this.course == Course.getDefaultInstance()) {
                        this.course = value;
                    } else {
                        this.course = Course.newBuilder(this.course).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.courseBuilder.mergeFrom(value);
                }
                this.bitField0 |= 32;
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so this always returns true.
        return true;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return PageItem.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PageProto.pageFieldAccessorTable;
    }

    @Override
    public final PageItemBuilder clone() {
        // Takes a snapshot through buildPartial and copies it field by field into a fresh builder,
        // so the clone and this builder change independently.
        return new PageItemBuilder().mergePageItem(buildPartial());
    }

    @Override
    public final PageItem build() {
        return buildChecked();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return PageItem.getDefaultInstance();
    }

    /**
     * Setting 0 still sets bit 1, so the id is then treated as present.
     */
    public PageItemBuilder setId(final long value) {
        this.bitField0 |= 1;
        this.id = value;
        onChanged();
        return this;
    }

    public PageItemBuilder setContent(final String value) {
        // Null is rejected before any state changes, so a failed call leaves the bit and the value
        // as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.content = value;
        onChanged();
        return this;
    }

    public PageItemBuilder setCreateDate(final long value) {
        this.bitField0 |= 4;
        this.createDate = value;
        onChanged();
        return this;
    }

    public PageItemBuilder setImageUrl(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.imageUrl = value;
        onChanged();
        return this;
    }

    public PageItemBuilder setName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 16;
        this.name = value;
        onChanged();
        return this;
    }

    /**
     * Unlike mergePageItem this replaces the course outright, even when one is already set; null
     * is rejected only when no nested builder exists.
     */
    public PageItemBuilder setCourse(final Course value) {
        if (this.courseBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.course = value;
            onChanged();
        } else {
            this.courseBuilder.setMessage(value);
        }
        this.bitField0 |= 32;
        return this;
    }
}
