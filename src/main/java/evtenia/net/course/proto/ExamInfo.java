/*
 * Protobuf message for one exam record: a nested ResultHeader plus fourteen text fields, each
 * marked present by its own bit in bitField0. String fields move lazily between String and
 * ByteString: the getters decode and cache text, while the private *Bytes helpers encode and cache
 * bytes for getSerializedSize and writeTo. writeTo first calls getSerializedSize, which memoizes
 * the total, then emits each present field in field-number order followed by the unknown fields.
 * Parsing and builders go through ResultBBuilder, and reflection uses the descriptor and accessor
 * table that ExamProto's static initializer stores.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class ExamInfo extends com.google.protobuf.GeneratedMessage
        implements ExamInfoOrBuilder {

    /**
     * Shared empty message, created before the static block below fills its fields; its bitField0
     * stays 0, so every has* method on it reports false.
     */
    private static final ExamInfo DEFAULT_INSTANCE = new ExamInfo();

    static {
        // Gives every getter on the default instance a non-null result: the header reads as
        // ResultHeader's default and each string as an empty string.
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.filePath = "";
        DEFAULT_INSTANCE.fileDir = "";
        DEFAULT_INSTANCE.info = "";
        DEFAULT_INSTANCE.examSeq = "";
        DEFAULT_INSTANCE.qSize = "";
        DEFAULT_INSTANCE.stime = "";
        DEFAULT_INSTANCE.endtime = "";
        DEFAULT_INSTANCE.latestSubmitTime="";
        DEFAULT_INSTANCE.allowCount="";
        DEFAULT_INSTANCE.totalScore="";
        DEFAULT_INSTANCE.passScore="";
        DEFAULT_INSTANCE.firstName="";
        DEFAULT_INSTANCE.viewExam="";
        DEFAULT_INSTANCE.viewScore="";
    }

    /**
     * Field values are not copied here; whoever calls it must set the fields and bitField0 on the
     * new object.
     */
    private ExamInfo(ResultBBuilder builder) {
        super(builder);
    }

    /**
     * Package-visible route to the private constructor; the byte argument is ignored and only
     * gives this overload its own signature.
     */
    ExamInfo(ResultBBuilder builder, byte unused) {
        this(builder);
    }

    public static ExamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Called only to create DEFAULT_INSTANCE; its fields stay null until the static block assigns
     * them.
     */
    private ExamInfo() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Reading ExamProto.descriptor triggers ExamProto's static initializer if it has not run
        // yet, and that initializer sets the value through ExamDescriptorAssigner.
        return ExamProto.descriptor;
    }

    // Presence bits, one per field in declaration order.
    int bitField0;

    /**
     * Field 1, written with writeMessage; getHeader returns it as stored, whether or not bit 0x1
     * is set.
     */
    ResultHeader header;
    public boolean hasHeader() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public ResultHeader getHeader() {
        return header;
    }

    // String fields hold either a String or a com.google.protobuf.ByteString until first converted.
    Object filePath;
    public boolean hasFilePath() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the cached String directly; otherwise the field holds a ByteString that is decoded
     * here.
     */
    public String getFilePath() {
        Object ref = filePath;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the text only when the bytes are valid UTF-8; otherwise the ByteString stays
            // in place, so writeTo re-sends the original bytes and each call decodes them again.
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                filePath = s;
            }
            return s;
        }
    }

    /**
     * Same String/ByteString scheme as filePath; bit 0x4 (1 << 2) pairs with field number 3 in
     * writeTo and getSerializedSize.
     */
    Object fileDir;
    public boolean hasFileDir() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public String getFileDir() {
        Object ref = fileDir;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                fileDir = s;
            }
            return s;
        }
    }

    /**
     * Bit 0x8 (1 << 3) marks this as present; it is written as field 4.
     */
    Object info;
    public boolean hasInfo() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public String getInfo() {
        Object ref = info;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                info = s;
            }
            return s;
        }
    }
    /**
     * Bit 0x10 is 1 << 4, so it pairs with field number 5; in general bit n belongs to field n +
     * 1.
     */
    Object examSeq;
    public boolean hasExamSeq() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public String getExamSeq() {
        Object ref = examSeq;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                examSeq = s;
            }
            return s;
        }
    }
    /**
     * Kept as text like the other fields; no numeric conversion happens in this class.
     */
    Object qSize;
    public boolean hasQSize() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public String getQSize() {
        Object ref = qSize;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                qSize = s;
            }
            return s;
        }
    }
    /**
     * Bit 0x40 (1 << 6) corresponds to field 7.
     */
    Object stime;
    public boolean hasStime() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public String getStime() {
        Object ref = stime;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                stime = s;
            }
            return s;
        }
    }
    Object endtime;
    public boolean hasEndtime() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    public String getEndtime() {
        Object ref = endtime;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                endtime = s;
            }
            return s;
        }
    }
    /**
     * Bit 0x100 (1 << 8) corresponds to field 9.
     */
    Object latestSubmitTime;
    public boolean hasLatestSubmitTime() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public String getLatestSubmitTime() {
        Object ref = latestSubmitTime;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                latestSubmitTime = s;
            }
            return s;
        }
    }
    Object allowCount;
    public boolean hasAllowCount() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }
    public String getAllowCount() {
        Object ref = allowCount;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                allowCount = s;
            }
            return s;
        }
    }
    /**
     * Bit 0x400 (1 << 10) corresponds to field 11; the value is a string, not a number.
     */
    Object totalScore;
    public boolean hasTotalScore() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public String getTotalScore() {
        Object ref = totalScore;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                totalScore = s;
            }
            return s;
        }
    }
    Object passScore;
    public boolean hasPassScore() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }
    public String getPassScore() {
        Object ref = passScore;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                passScore = s;
            }
            return s;
        }
    }
    /**
     * Bit 0x1000 (1 << 12) corresponds to field 13.
     */
    Object firstName;
    public boolean hasFirstName() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }
    public String getFirstName() {
        Object ref = firstName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                firstName = s;
            }
            return s;
        }
    }
    Object viewExam;
    public boolean hasViewExam() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }
    public String getViewExam() {
        Object ref = viewExam;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                viewExam = s;
            }
            return s;
        }
    }
    /**
     * Bit 0x4000 (1 << 14) is the highest of the fifteen presence bits and corresponds to field
     * 15.
     */
    Object viewScore;
    public boolean hasViewScore() {
        return ((bitField0 & 0x00004000) == 0x00004000);
    }
    public String getViewScore() {
        Object ref = viewScore;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                viewScore = s;
            }
            return s;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are checked, so the first call stores 1 and every call returns true;
        // nothing in this class stores 0.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before any bytes are written; the *Bytes calls made there
        // also leave each present string field as a ByteString, so the writes below reuse those
        // bytes.
        getSerializedSize();
        // Each field is written only if its presence bit is set, in field-number order 1 to 15;
        // writeMessage emits the header's tag and length before its body.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, filePathBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, fileDirBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, infoBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, examSeqBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, qSizeBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, stimeBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, endtimeBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, latestSubmitTimeBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, allowCountBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, totalScoreBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, passScoreBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, firstNameBytes());
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.writeBytes(14, viewExamBytes());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            output.writeBytes(15, viewScoreBytes());
        }
        // Unknown fields are written last, so fields this class has no accessor for are passed
        // through unchanged in content.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; a real size is never negative, so it cannot be
     * mistaken for a cached value.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with only filePath set to "ab", computeBytesSize(2, ...) counts 1 tag byte (2
        // << 3 | 2 = 18) + 1 length byte + 2 data bytes = 4; with no unknown fields, 4 is cached
        // and returned.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size = size + com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(2, filePathBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(3, fileDirBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(4, infoBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(5, examSeqBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(6, qSizeBytes());
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(7, stimeBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(8, endtimeBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(9, latestSubmitTimeBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(10, allowCountBytes());
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(11, totalScoreBytes());
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(12, passScoreBytes());
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(13, firstNameBytes());
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(14, viewExamBytes());
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            size = size + com.google.protobuf.CodedOutputStream.computeBytesSize(15, viewScoreBytes());
        }
        // Unknown fields count toward the total because writeTo emits them too; leaving them out
        // would make the cached size smaller than the bytes actually written.
        size = size + getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static ExamInfo parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Merges the bytes into a fresh ResultBBuilder, then hands it to
        // ResultBBuilder.checkInitialized, which returns the ExamInfo; bytes that fail to parse
        // surface as InvalidProtocolBufferException from mergeFrom.
        return ResultBBuilder.checkInitialized((ResultBBuilder) ResultBBuilder.newBuilder().mergeFrom(data));
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // GeneratedMessage's reflection methods use this table, which maps the names listed in
        // ExamDescriptorAssigner onto ExamInfo and ResultBBuilder.
        return ExamProto.internalFieldAccessorTable;
    }

    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
        // The parent argument is not passed on, so the returned builder is not linked to an
        // enclosing builder.
        return new ResultBBuilder();
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return ResultBBuilder.newBuilder();
    }

    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        // Starts from an empty builder and merges this message into it, so the builder begins with
        // this message's field values.
        return ResultBBuilder.newBuilder().mergeFrom(this);
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // The *Bytes helpers convert a String field to com.google.protobuf.ByteString once and cache it in the field.
    private com.google.protobuf.ByteString filePathBytes() {
        Object ref = filePath;
        if (ref instanceof String) {
            // Encodes the text as UTF-8 and stores the bytes in place of the String; the getter
            // converts back, so a field can change form several times across reads and writes.
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            filePath = b;
            return b;
        } else {
            // Already a ByteString, so it is returned as is with no encoding.
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString fileDirBytes() {
        Object ref = fileDir;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            fileDir = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString infoBytes() {
        Object ref = info;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            info = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString examSeqBytes() {
        Object ref = examSeq;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            examSeq = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString qSizeBytes() {
        Object ref = qSize;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            qSize = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString stimeBytes() {
        Object ref = stime;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            stime = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString endtimeBytes() {
        Object ref = endtime;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            endtime = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Same encode-once scheme as filePathBytes, used for field 9.
     */
    private com.google.protobuf.ByteString latestSubmitTimeBytes() {
        Object ref = latestSubmitTime;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            latestSubmitTime = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString allowCountBytes() {
        Object ref = allowCount;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            allowCount = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString totalScoreBytes() {
        Object ref = totalScore;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            totalScore = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString passScoreBytes() {
        Object ref = passScore;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            passScore = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString firstNameBytes() {
        Object ref = firstName;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            firstName = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString viewExamBytes() {
        Object ref = viewExam;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            viewExam = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Called only from getSerializedSize and writeTo, and only when bit 0x4000 is set.
     */
    private com.google.protobuf.ByteString viewScoreBytes() {
        Object ref = viewScore;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            viewScore = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
}
