/*
 * Holds one class record as a protobuf message: a numeric id, an int flag, a float score, a
 * boolean and ten text fields. Each text field is stored as an Object that is either a String or a
 * UTF-8 ByteString. The public getters decode bytes to String, and the private *Bytes helpers
 * encode String to bytes; each caches its conversion back into the field. Presence is tracked with
 * one bit per field in bitField0_, and getSerializedSize and writeTo emit only the fields whose
 * bit is set, in field-number order 1 to 14, followed by unknown fields. Builders come from
 * HeaderBuilder, and the descriptor and reflection table come from HeaderFieldAccessors.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class ClassInfo extends com.google.protobuf.GeneratedMessage
        implements HeaderOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType. Its field
     * values are filled in by the static block below, and its bitField0_ stays 0, so every has*
     * method on it returns false.
     */
    private static final ClassInfo DEFAULT_INSTANCE = new ClassInfo();
    /**
     * Presence bits in field-number order: 0x1 is field 1 (recordId), 0x2 name, 0x4 startDate and
     * so on, up to 0x2000 for field 14 (organizer). The has* methods, getSerializedSize and
     * writeTo all test this same mapping.
     */
    int bitField0_;
    long recordId;
    /**
     * The Object-typed text fields hold either a String or a ByteString, and the getters and
     * *Bytes helpers swap the stored form when used. Code that reads these fields directly must
     * therefore handle both types.
     */
    Object name;
    Object startDate;
    Object endDate;
    int isSign;
    Object chargePerson;
    Object chargePhone;
    Object classExam;
    float classScore;
    Object status;
    boolean isElectives;
    Object describe;
    Object sponsor;
    Object organizer;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Byte count cached by getSerializedSize, where -1 means not yet computed. Nothing in this
     * class resets it, so it reflects the fields as they were at the first call.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists with null
        // text fields when this block assigns the zero, empty-string and false defaults.
        DEFAULT_INSTANCE.recordId = 0L;
        DEFAULT_INSTANCE.name = "";
        DEFAULT_INSTANCE.startDate = "";
        DEFAULT_INSTANCE.endDate = "";
        DEFAULT_INSTANCE.isSign = 0;
        DEFAULT_INSTANCE.chargePerson = "";
        DEFAULT_INSTANCE.chargePhone = "";
        DEFAULT_INSTANCE.classExam = "";
        DEFAULT_INSTANCE.classScore = 0.0F;
        DEFAULT_INSTANCE.status = "";
        DEFAULT_INSTANCE.isElectives = false;
        DEFAULT_INSTANCE.describe = "";
        DEFAULT_INSTANCE.sponsor = "";
        DEFAULT_INSTANCE.organizer = "";
    }

    /**
     * Used only to create DEFAULT_INSTANCE; all fields start as null, zero or false.
     */
    private ClassInfo() {
    }

    /**
     * Assigns none of the message fields itself; every field and bitField0_ must be set on the
     * result afterwards.
     */
    private ClassInfo(HeaderBuilder builder) {
        super(builder);
    }

    /**
     * Package-level entry point for building from a HeaderBuilder. The byte argument only
     * distinguishes this overload from the private one and is ignored.
     */
    ClassInfo(HeaderBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * ClassSummaryBuilder uses this to get a fresh builder for each nested class entry it parses.
     */
    public static HeaderBuilder newBuilder() {
        return HeaderBuilder.create();
    }

    /**
     * Encodes name as UTF-8 and stores the ByteString back in the field, so the next size
     * computation or write reuses the bytes instead of encoding again. For example, "Math" becomes
     * a 4-byte ByteString on the first call.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = this.name;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.name = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step as getNameBytes, for startDate.
     */
    private com.google.protobuf.ByteString getStartDateBytes() {
        Object ref = this.startDate;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.startDate = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for endDate.
     */
    private com.google.protobuf.ByteString getEndDateBytes() {
        Object ref = this.endDate;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.endDate = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for chargePerson.
     */
    private com.google.protobuf.ByteString getChargePersonBytes() {
        Object ref = this.chargePerson;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.chargePerson = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for chargePhone.
     */
    private com.google.protobuf.ByteString getChargePhoneBytes() {
        Object ref = this.chargePhone;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.chargePhone = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for classExam.
     */
    private com.google.protobuf.ByteString getClassExamBytes() {
        Object ref = this.classExam;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.classExam = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for status.
     */
    private com.google.protobuf.ByteString getStatusBytes() {
        Object ref = this.status;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.status = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for describe.
     */
    private com.google.protobuf.ByteString getDescribeBytes() {
        Object ref = this.describe;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.describe = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for sponsor.
     */
    private com.google.protobuf.ByteString getSponsorBytes() {
        Object ref = this.sponsor;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.sponsor = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Same encode-and-cache step, for organizer.
     */
    private com.google.protobuf.ByteString getOrganizerBytes() {
        Object ref = this.organizer;
        com.google.protobuf.ByteString b;
        if ((ref instanceof String)) {
            b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.organizer = b;
        } else {
            b = (com.google.protobuf.ByteString) ref;
        }
        return b;
    }

    /**
     * Starts a builder pre-filled from prototype through mergeFrom, the same route toBuilder uses
     * for this instance.
     */
    public static HeaderBuilder newBuilderFrom(ClassInfo prototype) {
        return HeaderBuilder.create().mergeFrom(prototype);
    }

    public static ClassInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reading HeaderFieldAccessors runs its static block, which builds the file descriptor and
     * fills this field through TrainClassAssigner.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return HeaderFieldAccessors.trainClassDescriptor;
    }

    /**
     * Returns the String form of the field. When the field holds bytes, it decodes them and caches
     * the String only if the bytes are valid UTF-8. Invalid bytes are therefore decoded again,
     * with replacement characters, on every call, while the original bytes stay in place for
     * serialization.
     */
    public final String getClassExam() {
        String s;
        Object ref = this.classExam;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.classExam = s;
            }
        }
        return s;
    }

    /**
     * Each has* method isolates one bit and compares it with that same value. For example,
     * bitField0_ = 0x301 makes this method, hasStatus and hasId return true.
     */
    public final boolean hasClassScore() {
        return (0x100 & this.bitField0_) == 256;
    }

    /**
     * Returns the stored float whether or not bit 0x100 is set; call hasClassScore to tell an
     * explicit 0.0 from an absent value.
     */
    public final float getClassScore() {
        return this.classScore;
    }

    public final boolean hasStatus() {
        return (0x200 & this.bitField0_) == 512;
    }

    /**
     * Same decode-and-cache pattern as getClassExam, for status.
     */
    public final String getStatus() {
        String s;
        Object ref = this.status;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.status = s;
            }
        }

        return s;
    }

    public final boolean hasIsElectives() {
        return (0x400 & this.bitField0_) == 1024;
    }

    public final boolean getIsElectives() {
        return this.isElectives;
    }

    public final boolean hasDescribe() {
        return (0x800 & this.bitField0_) == 2048;
    }

    /**
     * Same decode-and-cache pattern, for describe.
     */
    public final String getDescribe() {
        String s;
        Object ref = this.describe;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.describe = s;
            }
        }

        return s;
    }

    public final boolean hasSponsor() {
        return (0x1000 & this.bitField0_) == 4096;
    }

    /**
     * Same decode-and-cache pattern, for sponsor.
     */
    public final String getSponsor() {
        String s;
        Object ref = this.sponsor;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.sponsor = s;
            }
        }

        return s;
    }

    public final boolean hasOrganizer() {
        return (0x2000 & this.bitField0_) == 8192;
    }

    /**
     * Same decode-and-cache pattern, for organizer.
     */
    public final String getOrganizer() {
        String s;
        Object ref = this.organizer;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;

            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.organizer = s;
            }
        }

        return s;
    }

    /**
     * Ignores parent and returns an unattached HeaderBuilder.
     */
    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
        return new HeaderBuilder();
    }

    /**
     * Writes each present field with its field number; text fields go out through the *Bytes
     * helpers as length-delimited bytes.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fills the size cache first, which also converts every present text field to its cached
        // ByteString before anything is written.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1) {
            output.writeInt64(1, this.recordId);
        }
        if ((0x2 & this.bitField0_) == 2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((0x4 & this.bitField0_) == 4) {
            output.writeBytes(3, getStartDateBytes());
        }
        if ((0x8 & this.bitField0_) == 8) {
            output.writeBytes(4, getEndDateBytes());
        }
        if ((0x10 & this.bitField0_) == 16) {
            output.writeInt32(5, this.isSign);
        }
        if ((0x20 & this.bitField0_) == 32) {
            output.writeBytes(6, getChargePersonBytes());
        }
        if ((0x40 & this.bitField0_) == 64) {
            output.writeBytes(7, getChargePhoneBytes());
        }
        if ((0x80 & this.bitField0_) == 128) {
            output.writeBytes(8, getClassExamBytes());
        }
        if ((0x100 & this.bitField0_) == 256) {
            output.writeFloat(9, this.classScore);
        }
        if ((0x200 & this.bitField0_) == 512) {
            output.writeBytes(10, getStatusBytes());
        }
        if ((0x400 & this.bitField0_) == 1024) {
            output.writeBool(11, this.isElectives);
        }
        if ((0x800 & this.bitField0_) == 2048) {
            output.writeBytes(12, getDescribeBytes());
        }
        if ((0x1000 & this.bitField0_) == 4096) {
            output.writeBytes(13, getSponsorBytes());
        }
        if ((0x2000 & this.bitField0_) == 8192) {
            output.writeBytes(14, getOrganizerBytes());
        }
        // Unknown fields kept from parsing are appended after field 14.
        getUnknownFields().writeTo(output);
    }

    /**
     * Returns true in every case. The cache is either -1, in which case it is set to 1, or already
     * 1, since no other code in this class writes it.
     */
    @Override
    public final boolean isInitialized() {
        boolean result = true;

        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                result = false;
            }
        } else {
            this.memoizedIsInitialized = 1;
        }
        return result;
    }

    /**
     * Adds up the tag-plus-value size of each present field and the unknown fields, then memoizes
     * the total. For example, with only recordId = 5 present, the result is 1 tag byte + 1 varint
     * byte = 2.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((0x1 & this.bitField0_) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.recordId);
        }
        if ((0x2 & this.bitField0_) == 2) {
            // The call to getNameBytes also replaces a String field with its cached ByteString as
            // a side effect.
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((0x4 & this.bitField0_) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getStartDateBytes());
        }
        if ((0x8 & this.bitField0_) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getEndDateBytes());
        }
        if ((0x10 & this.bitField0_) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, this.isSign);
        }
        if ((0x20 & this.bitField0_) == 32) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getChargePersonBytes());
        }
        if ((0x40 & this.bitField0_) == 64) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getChargePhoneBytes());
        }
        if ((0x80 & this.bitField0_) == 128) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getClassExamBytes());
        }
        if ((0x100 & this.bitField0_) == 256) {
            float f = this.classScore;
            size += com.google.protobuf.CodedOutputStream.computeFloatSize(9, this.classScore);
        }
        if ((0x200 & this.bitField0_) == 512) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getStatusBytes());
        }
        if ((0x400 & this.bitField0_) == 1024) {
            boolean bool = this.isElectives;
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(11, this.isElectives);
        }
        if ((0x800 & this.bitField0_) == 2048) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getDescribeBytes());
        }
        if ((0x1000 & this.bitField0_) == 4096) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getSponsorBytes());
        }
        if ((0x2000 & this.bitField0_) == 8192) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, getOrganizerBytes());
        }
        // Unknown fields count toward the size so that it matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Reflection table built by TrainClassAssigner; the GeneratedMessage base class uses it for
     * descriptor-based field access.
     */
    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return HeaderFieldAccessors.trainClassFieldAccessorTable;
    }

    /**
     * Field 1 is stored in recordId but exposed under the name Id.
     */
    public final boolean hasId() {
        return (0x1 & this.bitField0_) == 1;
    }

    public final long getId() {
        return this.recordId;
    }

    public final boolean hasName() {
        return (0x2 & this.bitField0_) == 2;
    }

    /**
     * Same decode-and-cache pattern as getClassExam, for name.
     */
    public final String getName() {
        String s;
        Object ref = this.name;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.name = s;
            }
        }

        return s;
    }

    public final boolean hasStartDate() {
        return (0x4 & this.bitField0_) == 4;
    }

    /**
     * Same decode-and-cache pattern, for startDate.
     */
    public final String getStartDate() {
        String s;
        Object ref = this.startDate;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.startDate = s;
            }
        }

        return s;
    }

    public final boolean hasEndDate() {
        return (0x8 & this.bitField0_) == 8;
    }

    /**
     * Same decode-and-cache pattern, for endDate.
     */
    public final String getEndDate() {
        String s;
        Object ref = this.endDate;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.endDate = s;
            }
        }

        return s;
    }

    public final boolean hasIsSign() {
        return (0x10 & this.bitField0_) == 16;
    }

    public final int getIsSign() {
        return this.isSign;
    }

    public final boolean hasChargePerson() {
        return (0x20 & this.bitField0_) == 32;
    }

    /**
     * Same decode-and-cache pattern, for chargePerson.
     */
    public final String getChargePerson() {
        String s;
        Object ref = this.chargePerson;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.chargePerson = s;
            }
        }

        return s;
    }

    public final boolean hasChargePhone() {
        return (0x40 & this.bitField0_) == 64;
    }

    /**
     * Same decode-and-cache pattern, for chargePhone.
     */
    public final String getChargePhone() {
        String s;
        Object ref = this.chargePhone;
        if ((ref instanceof String)) {
            s = (String) ref;
        }
        else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                this.chargePhone = s;
            }
        }

        return s;
    }

    public final boolean hasClassExam() {
        return (0x80 & this.bitField0_) == 128;
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return HeaderBuilder.create();
    }

    /**
     * Copies this message into a fresh builder through mergeFrom; the message itself is not
     * changed.
     */
    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        return HeaderBuilder.create().mergeFrom(this);
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
