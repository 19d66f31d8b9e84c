package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentRecordBuilder extends com.a.a.dc implements ContentRecordOrBuilder {
    private ResultHeader header;
    private com.a.a.ei headerBuilder;
    private int count;
    private Object name;
    private Object type;
    private Object source;
    private Object target;
    private List items;
    private com.a.a.ee itemsBuilder;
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

    private ContentRecordBuilder(com.a.a.de paramde) {
        super(paramde);
        this.header = ResultHeader.getDefaultInstance();
        this.name = "";
        this.type = "";
        this.source = "";
        this.target = "";
        this.items = Collections.emptyList();

        maybeForceBuilderInitialization();
    }

    ContentRecordBuilder(com.a.a.de paramde, byte paramByte) {
        this(paramde);
    }

    static ContentRecord buildParsed(ContentRecordBuilder paramContentRecordBuilder) throws com.a.a.du {
        ContentRecord localContentRecord = paramContentRecordBuilder.buildPartial();
        if (!localContentRecord.a()) throw b(localContentRecord).a();
        return localContentRecord;
    }

    static ContentRecordBuilder create() {
        return new ContentRecordBuilder();
    }

    private ContentRecordBuilder mergeFromMessage(
            com.a.a.dx paramdx) {
        if ((paramdx instanceof ContentRecord)) return mergeFrom((ContentRecord) paramdx);
        super.a(paramdx);
        return this;
    }

    private ContentRecordBuilder mergeFromStream(
            com.a.a.g paramg, com.a.a.cx paramcx) {
        com.a.a.ey localey = com.a.a.ex.a(e_());
        while (true) {
            int i = paramg.a();
            // Each tag is (field number << 3) | wire type; 0 ends the input.
            switch (i) {
                default:
                    if (a(paramg, localey, paramcx, i))
                        break;
                case 0:
                    c(localey.b());
                    r();

                    return this;
                case 10:
                    ResultHeaderBuilder localResultHeaderBuilder = ResultHeader.newBuilder();
                    if ((this.bits & 0x1) == 1) localResultHeaderBuilder.mergeFromResultHeader(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.b());
                    paramg.a(localResultHeaderBuilder, paramcx);
                    ResultHeader localResultHeader = localResultHeaderBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (localResultHeader == null) throw new NullPointerException();
                        this.header = localResultHeader;
                        r();
                    } else {
                        this.headerBuilder.a(localResultHeader);
                    }
                    this.bits |= 1;
                    continue;
                case 16:
                    this.bits |= 2;
                    this.count = paramg.f();
                    break;
                case 26:
                    this.bits |= 4;
                    this.name = paramg.k();
                    break;
                case 34:
                    this.bits |= 8;
                    this.type = paramg.k();
                    break;
                case 42:
                    this.bits |= 16;
                    this.source = paramg.k();
                    break;
                case 50:
                    this.bits |= 32;
                    this.target = paramg.k();
                    break;
                case 58:
                    QuestionItemBuilder localQuestionItemBuilder = QuestionItem.newBuilder();
                    paramg.a(localQuestionItemBuilder, paramcx);
                    QuestionItem localQuestionItem = localQuestionItemBuilder.buildPartial();
                    if (this.itemsBuilder == null) {
                        if (localQuestionItem == null) throw new NullPointerException();
                        ensureItemsIsMutable();
                        this.items.add(localQuestionItem);
                        r();
                    } else {
                        this.itemsBuilder.a(localQuestionItem);
                    }
                    break;
            }

        }
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final com.a.a.c a(com.a.a.dx paramdx) {
        return mergeFromMessage(paramdx);
    }

    @Override
    public final com.a.a.c a(com.a.a.g paramg, com.a.a.cx paramcx) {
        return mergeFromStream(paramg, paramcx);
    }

    @Override
    public final com.a.a.dy c(com.a.a.dx paramdx) {
        return mergeFromMessage(paramdx);
    }

    @Override
    public final com.a.a.ea c(com.a.a.g paramg, com.a.a.cx paramcx) {
        return mergeFromStream(paramg, paramcx);
    }

    @Override
    public final com.a.a.cd c_() {
        return ContentRecord.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return ContentRecordProto.fieldAccessorTable;
    }

    private void maybeForceBuilderInitialization() {
        if (ContentRecord.a_4) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.a.a.ei(this.header, q(), p());
                this.header = null;
            }
            getItemsFieldBuilder();
        }
    }

    @Override
    public final com.a.a.dc g() {
        return new ContentRecordBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.a.a.dx h() {
        return buildPartial();
    }

    @Override
    public final com.a.a.dx i() {
        return build();
    }

    @Override
    public final com.a.a.dz j() {
        return build();
    }

    @Override
    public final com.a.a.dx s() {
        return ContentRecord.getDefaultInstance();
    }

    private ContentRecord build() {
        ContentRecord localContentRecord = buildPartial();
        if (!localContentRecord.a()) throw b(localContentRecord);
        return localContentRecord;
    }

    final ContentRecord buildPartial() {
        ContentRecord localContentRecord = new ContentRecord(this, (byte) 0);
        int i = this.bits;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        if (this.headerBuilder == null)
            localContentRecord.header = this.header;
        else
            localContentRecord.header = ((ResultHeader) this.headerBuilder.c());
        if ((i & 0x2) == 2) j |= 2;
        localContentRecord.count = this.count;
        if ((i & 0x4) == 4) j |= 4;
        localContentRecord.name = this.name;
        if ((i & 0x8) == 8) j |= 8;
        localContentRecord.type = this.type;
        if ((i & 0x10) == 16) j |= 16;
        localContentRecord.source = this.source;
        if ((i & 0x20) == 32) j |= 32;
        localContentRecord.target = this.target;
        if (this.itemsBuilder == null) {
            if ((this.bits & 0x40) == 64) {
                this.items = Collections.unmodifiableList(this.items);
                this.bits &= -65;
            }
            localContentRecord.items = this.items;
        } else {
            localContentRecord.items = this.itemsBuilder.e();
        }
        localContentRecord.bits = j;
        n();
        return localContentRecord;
    }

    public final ContentRecordBuilder mergeFrom(
            ContentRecord paramContentRecord) {
        if (paramContentRecord == ContentRecord.getDefaultInstance()) return this;
        if (paramContentRecord.hasHeader()) {
            ResultHeader localResultHeader = paramContentRecord.getHeader();
            if (this.headerBuilder == null) {
                if (((this.bits & 0x1) == 1) && (this.header != ResultHeader.getDefaultInstance()))
                    this.header = ResultHeader.newBuilder(this.header).mergeFromResultHeader(localResultHeader).buildPartial();
                else
                    this.header = localResultHeader;
                r();
            } else {
                this.headerBuilder.b(localResultHeader);
            }
            this.bits |= 1;
        }
        if (paramContentRecord.hasCount()) {
            int localCount = paramContentRecord.getCount();
            this.bits |= 2;
            this.count = localCount;
            r();
        }
        if (paramContentRecord.hasName()) {
            String localName = paramContentRecord.getName();
            if (localName == null) throw new NullPointerException();
            this.bits |= 4;
            this.name = localName;
            r();
        }
        if (paramContentRecord.hasType()) {
            String localType = paramContentRecord.getType();
            if (localType == null) throw new NullPointerException();
            this.bits |= 8;
            this.type = localType;
            r();
        }
        if (paramContentRecord.hasSource()) {
            String localSource = paramContentRecord.getSource();
            if (localSource == null) throw new NullPointerException();
            this.bits |= 16;
            this.source = localSource;
            r();
        }
        if (paramContentRecord.hasTarget()) {
            String localTarget = paramContentRecord.getTarget();
            if (localTarget == null) throw new NullPointerException();
            this.bits |= 32;
            this.target = localTarget;
            r();
        }
        if (this.itemsBuilder == null) {
            if (!paramContentRecord.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = paramContentRecord.items;
                    this.bits &= -65;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(paramContentRecord.items);
                }
                r();
            }
        } else if (!paramContentRecord.items.isEmpty()) {
            if (this.itemsBuilder.d()) {
                this.itemsBuilder.b();
                this.itemsBuilder = null;
                this.items = paramContentRecord.items;
                this.bits &= -65;
                this.itemsBuilder = (ContentRecord.a_4 ? getItemsFieldBuilder() : null);
            } else {
                this.itemsBuilder.a(paramContentRecord.items);
            }
        }
        d(paramContentRecord.e_());
        return this;
    }

    private void ensureItemsIsMutable() {
        if ((this.bits & 0x40) != 64) {
            this.items = new ArrayList(this.items);
            this.bits |= 64;
        }
    }

    private com.a.a.ee getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new com.a.a.ee(this.items, (this.bits & 0x40) == 64, q(), p());

            this.items = null;
        }
        return this.itemsBuilder;
    }
}
