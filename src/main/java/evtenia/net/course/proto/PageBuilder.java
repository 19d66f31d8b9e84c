/*
 * Accumulates a Page message from setters, from another Page through mergePage, or from
 * wire-format bytes through mergeFromStream. A Page holds a ResultHeader sub-message, a repeated
 * list of PageItem entries and an int count. Every path records presence in bitField0, and a
 * nested field builder, once present, takes precedence over the plain field on each read and
 * write. buildPartial copies the state into a new Page and freezes the items list, so the message
 * and the builder share it until the next add copies it. build checks the result's initialization,
 * while access$000 does the same for parsers and reports a failure as
 * InvalidProtocolBufferException.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageBuilder extends com.google.protobuf.GeneratedMessage.Builder implements PageOrBuilder {
    /**
     * Bit 1 marks the header as set, bit 2 marks items as a private mutable ArrayList, and bit 4
     * marks the count in level as set; buildPartial maps bits 1 and 4 onto bits 1 and 2 of the
     * Page.
     */
    private int bitField0;
    private ResultHeader header;
    /**
     * When non-null this holds the current header, and every read path in this class uses it
     * instead of the header field.
     */
    private com.google.protobuf.SingleFieldBuilder headerBuilder;
    /**
     * Starts as the shared immutable empty list and is only mutated after ensureItemsIsMutable has
     * copied it and set bit 2.
     */
    private List<PageItem> items;
    private com.google.protobuf.RepeatedFieldBuilder itemsBuilder;
    /**
     * Holds the count written by setTotalCount and read from wire field 4.
     */
    private int level;

    PageBuilder() {
        // The default instance stands in for an unset header; whether it was set is tracked by bit
        // 1, not by this reference.
        header = ResultHeader.getDefaultInstance();
        items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    // Builds the message and reports missing required fields as a parse error.
    static Page access$000(PageBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
        Page result = builder.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        }
        return result;
    }

    private PageBuilder mergeFromMessage(com.google.protobuf.Message other) {
        // Another Page is merged field by field; any other message type falls back to the
        // reflective merge of the base class.
        if (other instanceof Page) {
            return mergePage((Page) other);
        }
        super.mergeFrom(other);
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be parsed.
    private PageBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges keep earlier
        // unrecognised data.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, so the loop ends normally here and stores the
                // collected unknown fields.
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited header.
                case 10:
                    ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
                    // When a header is already set, the incoming bytes are merged into a copy of
                    // it instead of replacing it, so fields absent from the new record keep their
                    // old values.
                    if ((this.bitField0 & 1) == 1) {
                        subBuilder.mergeFrom(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.getMessage());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    ResultHeader partialResultHeader = subBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (partialResultHeader == null) {
                            throw new NullPointerException();
                        }
                        this.header = partialResultHeader;
                        onChanged();
                    } else {
                        this.headerBuilder.setMessage(partialResultHeader);
                    }
                    this.bitField0 |= 1;
                    break;
                // Tag 18 is field 2, length-delimited; each occurrence appends one item, so a list
                // of three items arrives as three separate tag-18 records.
                case 18:
                    PageItemBuilder addBuilder = PageItem.newBuilder();
                    input.readMessage(addBuilder, extensionRegistry);
                    PageItem partialPageItem = addBuilder.buildPartial();
                    if (this.itemsBuilder != null) {
                        this.itemsBuilder.addMessage(partialPageItem);
                        break;
                    } else if (partialPageItem != null) {
                        // Copies a shared list before the first add, so a list handed out by
                        // buildPartial or adopted from another Page is never modified.
                        ensureItemsIsMutable();
                        this.items.add(partialPageItem);
                        onChanged();
                        break;
                    } else {
                        throw new NullPointerException();
                    }
                // Tag 32 is field 4 with wire type 0 (4 << 3 | 0), a varint; a later occurrence
                // overwrites an earlier one.
                case 32:
                    this.bitField0 |= 4;
                    this.level = input.readInt32();
                    break;
                default:
                    // parseUnknownField keeps unrecognised fields in unknownFields and returns
                    // false on an end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    static PageBuilder access$100() {
        return new PageBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.google.protobuf.SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
            com.google.protobuf.SingleFieldBuilder headerFieldBuilder = this.headerBuilder;
            getItemsFieldBuilder();
        }
    }

    private Page buildChecked() {
        Page result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    /**
     * Values are copied whether or not their presence bit is set, so an unset header arrives as
     * the default ResultHeader and an unset count as 0; only the copied bits tell them apart.
     */
    public final Page buildPartial() {
        Page result = new Page(this, (byte) 0);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 1;
        }
        if (this.headerBuilder == null) {
            result.header = this.header;
        } else {
            result.header = (ResultHeader) this.headerBuilder.build();
        }
        if (this.itemsBuilder == null) {
            // Wrapping the list and clearing bit 2 hands it to the message read-only; a later
            // addItems finds bit 2 clear and copies first. Example: after two adds and a build, a
            // third add works on a new three-element copy while the Page keeps two.
            if ((this.bitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -3;
            }
            result.items = this.items;
        } else {
            result.items = this.itemsBuilder.build();
        }
        // Builder bit 4 becomes message bit 2, because the message keeps no bit for the items
        // list.
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 2;
        }
        result.level = this.level;
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
    }

    private void ensureItemsIsMutable() {
        // Copies at most once per ownership: bit 2 set means the list is already a private
        // ArrayList.
        if ((this.bitField0 & 2) != 2) {
            this.items = new ArrayList(this.items);
            this.bitField0 |= 2;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.items, (this.bitField0 & 2) == 2, getParentForChildren(), isClean());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    @Override
    public final PageBuilder mergeFrom(com.google.protobuf.Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final PageBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    public final PageBuilder mergePage(Page other) {
        // Identity check against the shared default instance skips the work when merging an empty
        // message.
        if (other != Page.getDefaultInstance()) {
            if (other.hasHeader()) {
                ResultHeader value = other.getHeader();
                if (this.headerBuilder == null) {
                    // An existing non-default header is merged field by field; otherwise the
                    // incoming header is taken by reference, which is possible because built
                    // messages are immutable.
                    if ((this.bitField0 & 1) == 1 && this.header != ResultHeader.getDefaultInstance()) {
                        this.header = ResultHeader.newBuilder(this.header).mergeFrom(value).buildPartial();
                    } else {
                        this.header = value;
                    }
                    onChanged();
                } else {
                    this.headerBuilder.mergeFrom(value);
                }
                this.bitField0 |= 1;
            }
            if (this.itemsBuilder != null) {
                if (!other.items.isEmpty()) {
                    // An empty nested builder is dropped and the other message's list adopted
                    // directly, as in the plain-list branch below.
                    if (this.itemsBuilder.isEmpty()) {
                        this.itemsBuilder.dispose();
                        this.itemsBuilder = null;
                        this.items = other.items;
                        this.bitField0 &= -3;
                        this.itemsBuilder = false ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder.addAllMessages(other.items);
                    }
                }
            } else if (!other.items.isEmpty()) {
                // An empty list adopts the other message's read-only list without copying and
                // clears bit 2, so the next add copies it; a non-empty list gets the items
                // appended in order, so [a] merged with [b, c] gives [a, b, c].
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -3;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(other.items);
                }
                onChanged();
            }
            // A count set in the other message overwrites this one, even when this builder already
            // had a count.
            if (other.hasTotalCount()) {
                int value = other.getTotalCount();
                this.bitField0 |= 4;
                this.level = value;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder reports itself initialized unconditionally.
        return true;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Page.getDescriptor();
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PageFieldAccessors.fieldAccessorTable;
    }

    @Override
    public final PageBuilder clone() {
        // Merges a snapshot into a fresh builder; since buildPartial froze items, the clone shares
        // that read-only list and each side copies it on its next add.
        return new PageBuilder().mergePage(buildPartial());
    }

    @Override
    public final Page build() {
        return buildChecked();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Page.getDefaultInstance();
    }

    public PageBuilder setHeader(final ResultHeader value) {
        // Null is rejected only on the plain-field path; with a nested builder the value goes to
        // setMessage instead.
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
     * Appends to the end of the list; the first add after a build or an adopting merge copies the
     * list first through ensureItemsIsMutable.
     */
    public PageBuilder addItems(final PageItem value) {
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

    /**
     * Setting 0 still sets bit 4, so the count is then treated as present, unlike a builder where
     * this was never called.
     */
    public PageBuilder setTotalCount(final int value) {
        this.bitField0 |= 4;
        this.level = value;
        onChanged();
        return this;
    }
}
