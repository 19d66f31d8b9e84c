/*
 * Immutable protobuf message holding a ResultHeader, a repeated list of QuestionnaireItem and an
 * int total, with presence bits 0x1 for header and 0x2 for total. Instances come from
 * ReportBuilder.buildPartial, which assigns the package-private fields directly, or from
 * parseFrom, which decodes through a builder. Serialization first computes and caches the encoded
 * size, then writes header, each list element and total in field-number order, followed by unknown
 * fields. DEFAULT_INSTANCE is the shared empty value that merges check by identity.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Report extends com.google.protobuf.GeneratedMessage implements ReportOrBuilder {
    private static final Report DEFAULT_INSTANCE;
    ResultHeader header;
    List questionnaire;
    int total;
    int bits;
    /**
     * -1 means not yet computed; isInitialized caches 1 because the type has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Report() {
    }

    private Report(ReportBuilder builder) {
        super(builder);
    }

    Report(ReportBuilder builder, byte unused) {
        this(builder);
    }

    public static Report parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Decodes the bytes into a fresh builder, then reports an uninitialized result as a parse
        // error.
        return ReportBuilder.buildParsed((ReportBuilder) ReportBuilder.create().mergeFrom(data));
    }

    public static Report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ReportProto.messageDescriptor;
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReportProto.fieldAccessorTable;
    }

    @Override
    protected final com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
        return new ReportBuilder();
    }

    public final boolean hasHeader() {
        return (this.bits & 0x1) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header;
    }

    public final List getQuestionnaireList() {
        return this.questionnaire;
    }

    public final boolean hasTotal() {
        return (this.bits & 0x2) == 2;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != -1)
            return b == 1;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Computes and caches this message's size, and through computeMessageSize the sizes of
        // nested messages, before any bytes are written; the return value is not used.
        getSerializedSize();
        if ((this.bits & 0x1) == 1) output.writeMessage(1, this.header);
        int i = 0;for (int j = this.questionnaire.size(); i < j; i++) {
            output.writeMessage(2, (com.google.protobuf.MessageLite) this.questionnaire.get(i));
        }
        if ((this.bits & 0x2) == 2) output.writeInt32(3, this.total);
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) return i;

        // Example: a set header, total 5 and no list elements give computeMessageSize(1, header)
        // plus 2 bytes for total (one tag byte and one varint byte), plus any unknown fields.
        i = (this.bits & 0x1) == 1 ? com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.header)+ 0 : 0;
        int j = 0;for (int k = this.questionnaire.size(); j < k; j++) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) this.questionnaire.get(j));
        }

        if ((this.bits & 0x2) == 2) i += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.total);

        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final com.google.protobuf.Message.Builder newBuilderForType() {
        return ReportBuilder.create();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.Message.Builder toBuilder() {
        return ReportBuilder.create().mergeFrom(this);
    }

    static {
        // The default instance has bits 0, so hasHeader and hasTotal are false even though header
        // and total hold defaults.
        DEFAULT_INSTANCE = new Report();
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.questionnaire = Collections.emptyList();
        DEFAULT_INSTANCE.total = 0;
    }
}
