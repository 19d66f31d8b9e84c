package evtenia.net.course.proto;

import java.io.IOException;

public final class PageItem extends com.a.a.db implements PageItemOrBuilder {
    private static final PageItem defaultInstance = new PageItem();
    int bitField0;
    long id;
    Object content;
    long createDate;
    Object imageUrl;
    Object name;
    Course course;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.id = 0L;
        defaultInstance.content = "";
        defaultInstance.createDate = 0L;
        defaultInstance.imageUrl = "";
        defaultInstance.name = "";
        defaultInstance.course = Course.getDefaultInstance();
    }

    private PageItem() {
    }

    private PageItem(PageItemBuilder builder) {
        super(builder);
    }

    PageItem(PageItemBuilder builder, byte marker) {
        this(builder);
    }

    private com.a.a.f getImageUrlBytes() {
        Object ref = this.imageUrl;
        if (!(ref instanceof String)) {
            return (com.a.a.f) ref;
        }
        com.a.a.f b = com.a.a.f.a((String) ref);
        this.imageUrl = b;
        return b;
    }

    private com.a.a.f getNameBytes() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (com.a.a.f) ref;
        }
        com.a.a.f b = com.a.a.f.a((String) ref);
        this.name = b;
        return b;
    }

    public static PageItem getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return PageProto.pageDescriptor;
    }

    public static PageItemBuilder newBuilder() {
        return PageItemBuilder.access$000();
    }

    private com.a.a.f getContentBytes() {
        Object ref = this.content;
        if (!(ref instanceof String)) {
            return (com.a.a.f) ref;
        }
        com.a.a.f b = com.a.a.f.a((String) ref);
        this.content = b;
        return b;
    }

    @Override
    protected final com.a.a.dy a(com.a.a.de builderParent) {
        return new PageItemBuilder(builderParent, (byte) 0);
    }

    @Override
    public final void a(com.a.a.h output) throws IOException {
        b();
        if ((this.bitField0 & 1) == 1) {
            output.b(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, getContentBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.b(3, this.createDate);
        }
        if ((this.bitField0 & 8) == 8) {
            output.a(4, getImageUrlBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.a(5, getNameBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            output.b(6, this.course);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int b() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if ((this.bitField0 & 1) == 1) {
            serializedSize = 0 + com.a.a.h.d(1, this.id);
        }
        if ((this.bitField0 & 2) == 2) {
            serializedSize += com.a.a.h.b(2, getContentBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            serializedSize += com.a.a.h.d(3, this.createDate);
        }
        if ((this.bitField0 & 8) == 8) {
            serializedSize += com.a.a.h.b(4, getImageUrlBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            serializedSize += com.a.a.h.b(5, getNameBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            serializedSize += com.a.a.h.d(6, this.course);
        }
        int serializedSize2 = serializedSize + e_().b();
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    @Override
    protected final com.a.a.dj b_() {
        return PageProto.pageFieldAccessorTable;
    }

    public final boolean hasId() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean hasContent() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getContent() {
        Object ref = this.content;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.a.a.f bs = (com.a.a.f) ref;
        String s = bs.b();
        if (!com.a.a.dr.a(bs)) {
            return s;
        }
        this.content = s;
        return s;
    }

    public final boolean hasCreateDate() {
        return (this.bitField0 & 4) == 4;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final boolean hasImageUrl() {
        return (this.bitField0 & 8) == 8;
    }

    public final String getImageUrl() {
        Object ref = this.imageUrl;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.a.a.f bs = (com.a.a.f) ref;
        String s = bs.b();
        if (!com.a.a.dr.a(bs)) {
            return s;
        }
        this.imageUrl = s;
        return s;
    }

    @Override
    public final com.a.a.dy q() {
        return PageItemBuilder.access$000();
    }

    @Override
    public final com.a.a.ea r() {
        return PageItemBuilder.access$000().mergePageItem(this);
    }

    @Override
    public final com.a.a.dx s() {
        return defaultInstance;
    }

    public final boolean hasName() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.a.a.f bs = (com.a.a.f) ref;
        String s = bs.b();
        if (!com.a.a.dr.a(bs)) {
            return s;
        }
        this.name = s;
        return s;
    }

    public final boolean hasCourse() {
        return (this.bitField0 & 32) == 32;
    }

    public final Course getCourse() {
        return this.course;
    }
}
