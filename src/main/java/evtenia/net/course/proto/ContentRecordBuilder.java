package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentRecordBuilder extends com.google.protobuf.GeneratedMessage.Builder implements ContentRecordOrBuilder {
    private ResultHeader header;
    private com.google.protobuf.SingleFieldBuilder headerBuilder;
    private int count;
    private Object name;
    private Object type;
    private Object source;
    private Object target;
    private List items;
    private com.google.protobuf.RepeatedFieldBuilder itemsBuilder;
    private int bits;

    ContentRecordBuilder() {
        this.header = ResultHeader.getDefaultInstance();
        this.name = "";
        this.type = "";
        this.source = "";
        this.target = "";
        this.items = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    static ContentRecord buildParsed(ContentRecordBuilder paramContentRecordBuilder) throws com.google.protobuf.InvalidProtocolBufferException {
        ContentRecord localContentRecord = paramContentRecordBuilder.buildPartial();
        if (!localContentRecord.isInitialized()) throw newUninitializedMessageException(localContentRecord).asInvalidProtocolBufferException();
        return localContentRecord;
    }

    static ContentRecordBuilder create() {
        return new ContentRecordBuilder();
    }

    private ContentRecordBuilder mergeFromMessage(
            com.google.protobuf.Message paramdx) {
        if ((paramdx instanceof ContentRecord)) return mergeFrom((ContentRecord) paramdx);
        super.mergeFrom(paramdx);
        return this;
    }

    private ContentRecordBuilder mergeFromStream(
            com.google.protobuf.CodedInputStream paramg, com.google.protobuf.ExtensionRegistryLite paramcx) throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder localey = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int i = paramg.readTag();
            // Each tag is (field number << 3) | wire type; 0 ends the input.
            switch (i) {
                default:
                    if (parseUnknownField(paramg, localey, paramcx, i))
                        break;
                case 0:
                    setUnknownFields(localey.build());
                    onChanged();

                    return this;
                case 10:
                    ResultHeaderBuilder localResultHeaderBuilder = ResultHeader.newBuilder();
                    if ((this.bits & 0x1) == 1) localResultHeaderBuilder.mergeFrom(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.getMessage());
                    paramg.readMessage(localResultHeaderBuilder, paramcx);
                    ResultHeader localResultHeader = localResultHeaderBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (localResultHeader == null) throw new NullPointerException();
                        this.header = localResultHeader;
                        onChanged();
                    } else {
                        this.headerBuilder.setMessage(localResultHeader);
                    }
                    this.bits |= 1;
                    continue;
                case 16:
                    this.bits |= 2;
                    this.count = paramg.readInt32();
                    break;
                case 26:
                    this.bits |= 4;
                    this.name = paramg.readBytes();
                    break;
                case 34:
                    this.bits |= 8;
                    this.type = paramg.readBytes();
                    break;
                case 42:
                    this.bits |= 16;
                    this.source = paramg.readBytes();
                    break;
                case 50:
                    this.bits |= 32;
                    this.target = paramg.readBytes();
                    break;
                case 58:
                    QuestionItemBuilder localQuestionItemBuilder = QuestionItem.newBuilder();
                    paramg.readMessage(localQuestionItemBuilder, paramcx);
                    QuestionItem localQuestionItem = localQuestionItemBuilder.buildPartial();
                    if (this.itemsBuilder == null) {
                        if (localQuestionItem == null) throw new NullPointerException();
                        ensureItemsIsMutable();
                        this.items.add(localQuestionItem);
                        onChanged();
                    } else {
                        this.itemsBuilder.addMessage(localQuestionItem);
                    }
                    break;
            }

        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ContentRecordBuilder mergeFrom(com.google.protobuf.Message paramdx) {
        return mergeFromMessage(paramdx);
    }

    @Override
    public final ContentRecordBuilder mergeFrom(com.google.protobuf.CodedInputStream paramg, com.google.protobuf.ExtensionRegistryLite paramcx) throws java.io.IOException {
        return mergeFromStream(paramg, paramcx);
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
        return new ContentRecordBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return ContentRecord.getDefaultInstance();
    }

    public ContentRecord build() {
        ContentRecord localContentRecord = buildPartial();
        if (!localContentRecord.isInitialized()) throw newUninitializedMessageException(localContentRecord);
        return localContentRecord;
    }

    public final ContentRecord buildPartial() {
        ContentRecord localContentRecord = new ContentRecord(this);
        int i = this.bits;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        if (this.headerBuilder == null)
            localContentRecord.header = this.header;
        else
            localContentRecord.header = ((ResultHeader) this.headerBuilder.build());
        if ((i & 0x2) == 2) j |= 2;
        localContentRecord.qsize = this.count;
        if ((i & 0x4) == 4) j |= 4;
        localContentRecord.info = this.name;
        if ((i & 0x8) == 8) j |= 8;
        localContentRecord.ansall = this.type;
        if ((i & 0x10) == 16) j |= 16;
        localContentRecord.presult = this.source;
        if ((i & 0x20) == 32) j |= 32;
        localContentRecord.anonymous = this.target;
        if (this.itemsBuilder == null) {
            if ((this.bits & 0x40) == 64) {
                this.items = Collections.unmodifiableList(this.items);
                this.bits &= -65;
            }
            localContentRecord.questions = this.items;
        } else {
            localContentRecord.questions = this.itemsBuilder.build();
        }
        localContentRecord.bitField0_ = j;
        onBuilt();
        return localContentRecord;
    }

    public final ContentRecordBuilder mergeFrom(
            ContentRecord paramContentRecord) {
        if (paramContentRecord == ContentRecord.getDefaultInstance()) return this;
        if (paramContentRecord.hasHeader()) {
            ResultHeader localResultHeader = paramContentRecord.getHeader();
            if (this.headerBuilder == null) {
                if (((this.bits & 0x1) == 1) && (this.header != ResultHeader.getDefaultInstance()))
                    this.header = ResultHeader.newBuilder(this.header).mergeFrom(localResultHeader).buildPartial();
                else
                    this.header = localResultHeader;
                onChanged();
            } else {
                this.headerBuilder.mergeFrom(localResultHeader);
            }
            this.bits |= 1;
        }
        if (paramContentRecord.hasQsize()) {
            int localCount = paramContentRecord.getQsize();
            this.bits |= 2;
            this.count = localCount;
            onChanged();
        }
        if (paramContentRecord.hasInfo()) {
            String localName = paramContentRecord.getInfo();
            if (localName == null) throw new NullPointerException();
            this.bits |= 4;
            this.name = localName;
            onChanged();
        }
        if (paramContentRecord.hasAnsall()) {
            String localType = paramContentRecord.getAnsall();
            if (localType == null) throw new NullPointerException();
            this.bits |= 8;
            this.type = localType;
            onChanged();
        }
        if (paramContentRecord.hasPresult()) {
            String localSource = paramContentRecord.getPresult();
            if (localSource == null) throw new NullPointerException();
            this.bits |= 16;
            this.source = localSource;
            onChanged();
        }
        if (paramContentRecord.hasAnonymous()) {
            String localTarget = paramContentRecord.getAnonymous();
            if (localTarget == null) throw new NullPointerException();
            this.bits |= 32;
            this.target = localTarget;
            onChanged();
        }
        if (this.itemsBuilder == null) {
            if (!paramContentRecord.questions.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = paramContentRecord.questions;
                    this.bits &= -65;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(paramContentRecord.questions);
                }
                onChanged();
            }
        } else if (!paramContentRecord.questions.isEmpty()) {
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = paramContentRecord.questions;
                this.bits &= -65;
                this.itemsBuilder = (false ? getItemsFieldBuilder() : null);
            } else {
                this.itemsBuilder.addAllMessages(paramContentRecord.questions);
            }
        }
        mergeUnknownFields(paramContentRecord.getUnknownFields());
        return this;
    }

    private void ensureItemsIsMutable() {
        if ((this.bits & 0x40) != 64) {
            this.items = new ArrayList(this.items);
            this.bits |= 64;
        }
    }

    private com.google.protobuf.RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder(this.items, (this.bits & 0x40) == 64, getParentForChildren(), isClean());

            this.items = null;
        }
        return this.itemsBuilder;
    }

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

    public ContentRecordBuilder setQsize(final int value) {
        this.bits |= 2;
        this.count = value;
        onChanged();
        return this;
    }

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
