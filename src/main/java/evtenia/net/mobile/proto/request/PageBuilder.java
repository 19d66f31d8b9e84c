/*
 * Mutable builder for Page that sets its five optional fields one by one, merges them from another
 * Page or from a CodedInputStream, and copies them into a new Page in buildPartial. Each setter
 * records a has-bit in bitField using the same bit layout as Page, and only those bits decide what
 * the built message writes. The name is held as a String from setPageName or as raw bytes from
 * parsing, and buildPartial passes whichever form it has to the message unchanged.
 */
package evtenia.net.mobile.proto.request;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class PageBuilder extends GeneratedMessage.Builder implements PageOrBuilder {
    private Object pageName;
    private int bitField;
    private int pageNumber;
    private int pageSize;
    private int pageOffset;
    private int pageFlags;
    PageBuilder() {
        this.pageName = "";
        boolean z = false;
    }

    /**
     * Uses the typed merge for a Page and the superclass's reflective merge for any other message.
     */
    private PageBuilder mergeFromMessage(Message dx) {
        PageBuilder result = this;
        if (dx instanceof Page) {
            result = mergeFrom((Page) dx);
        } else {
            super.mergeFrom(dx);
        }
        return result;
    }

    // Reads tagged fields until end of input or an unhandled tag
    private PageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        // Starts from the existing unknown fields, so a second parse adds to them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tag 0 ends input and breaks to the return. A known tag stores its value, sets its
            // bit and continues, and a repeated field number simply overwrites the earlier value.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    break;
                case 8:
                    this.bitField |= 1;
                    this.pageNumber = input.readInt32();
                    continue;
                case 18:
                    this.bitField |= 2;
                    // Stores the raw bytes without a UTF-8 check; Page.getPageName decodes them
                    // later.
                    this.pageName = input.readBytes();
                    continue;
                case 24:
                    this.bitField |= 4;
                    this.pageSize = input.readInt32();
                    continue;
                case 32:
                    this.bitField |= 8;
                    this.pageOffset = input.readInt32();
                    continue;
                case 40:
                    this.bitField |= 16;
                    this.pageFlags = input.readInt32();
                    continue;
                default:
                    // Unknown fields are kept. A false return from parseUnknownField, as on an
                    // end-group tag, ends the message like tag 0.
                    if (!parseUnknownField(input, unknownFields, registry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Page buildPartial() {
        // Starts with bit 1 and clears it when the page number is unset, which copies bit 1
        // exactly as the checks below copy bits 2 to 16.
        int toBitField = 1;
        Page result = new Page(this, (byte) 0);
        int fromBitField = this.bitField;
        if ((fromBitField & 1) != 1) {
            toBitField = 0;
        }
        // Values are copied whether or not they are set; the bits alone decide what Page writes.
        result.pageNumber = this.pageNumber;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        // The message receives the same String or ByteString object, so no conversion happens at
        // build time.
        result.pageName = this.pageName;
        if ((fromBitField & 4) == 4) {
            toBitField |= 4;
        }
        result.pageSize = this.pageSize;
        if ((fromBitField & 8) == 8) {
            toBitField |= 8;
        }
        result.pageOffset = this.pageOffset;
        if ((fromBitField & 16) == 16) {
            toBitField |= 16;
        }
        result.pageFlags = this.pageFlags;
        result.bitField = toBitField;
        onBuilt();
        return result;
    }

    @Override
    public final PageBuilder mergeFrom(Message dx) {
        return mergeFromMessage(dx);
    }

    @Override
    public final PageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return mergeFromStream(input, registry);
    }

    /**
     * Any int is accepted, and setting marks the field present, so 0 is still written.
     */
    public final PageBuilder setPageNumber(int value) {
        this.bitField |= 1;
        this.pageNumber = value;
        onChanged();
        return this;
    }

    public final PageBuilder setPageSize(int value) {
        this.bitField |= 4;
        this.pageSize = value;
        onChanged();
        return this;
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves the bit and the old name
     * in place.
     */
    public final PageBuilder setPageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.pageName = value;
        onChanged();
        return this;
    }

    /**
     * Only fields set in other are copied, each overwriting this builder's value. The name passes
     * through getPageName, so it arrives as a decoded String rather than as other's bytes.
     */
    public final PageBuilder mergeFrom(Page other) {
        if (other != Page.getDefaultInstance()) {
            if (other.hasPageNumber()) {
                int pageNumberValue = other.getPageNumber();
                this.bitField |= 1;
                this.pageNumber = pageNumberValue;
                onChanged();
            }
            if (other.hasPageName()) {
                setPageName(other.getPageName());
            }
            if (other.hasPageSize()) {
                setPageSize(other.getPageSize());
            }
            if (other.hasPageOffset()) {
                setPageOffset(other.getPageOffset());
            }
            if (other.hasPageFlags()) {
                setPageFlags(other.getPageFlags());
            }
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Page has no required fields, so the builder is always initialized.
        return true;
    }

    public final PageBuilder setPageOffset(int value) {
        this.bitField |= 8;
        this.pageOffset = value;
        onChanged();
        return this;
    }

    public final PageBuilder setPageFlags(int value) {
        this.bitField |= 16;
        this.pageFlags = value;
        onChanged();
        return this;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return Page.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RequestProto.internalFieldAccessorTable;
    }

    @Override
    public final PageBuilder clone() {
        // Cloning builds a partial Page and merges it into a fresh builder, carrying over only the
        // set fields and the unknown fields.
        return new PageBuilder().mergeFrom(buildPartial());
    }

    public final Page build() {
        Page result = buildPartial();
        // Page.isInitialized always returns true, so this check never throws here.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Page.getDefaultInstance();
    }
}
