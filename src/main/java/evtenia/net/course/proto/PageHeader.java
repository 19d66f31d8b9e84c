package evtenia.net.course.proto;

import java.io.IOException;

public final class PageHeader extends com.a.a.db implements Level2ImgRoundOrBuilder {
    private static final PageHeader defaultInstance = new PageHeader();
    int bitField0;
    ResultHeader header;
    int level;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.header = ResultHeader.getDefaultInstance();
        defaultInstance.level = 0;
    }

    private PageHeader() {
    }

    private PageHeader(Level2ImgRound builder) {
        super(builder);
    }

    PageHeader(Level2ImgRound builder, byte marker) {
        this(builder);
    }

    public static PageHeader parseFrom(byte[] data) throws com.a.a.du {
        return Level2ImgRound.access$000((Level2ImgRound) Level2ImgRound.access$100().a(data));
    }

    public static PageHeader getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.a.a.cd getDescriptor() {
        return PageHeaderProto.headerDescriptor;
    }

    @Override
    protected final com.a.a.dy a(com.a.a.de builderParent) {
        return new Level2ImgRound(builderParent, (byte) 0);
    }

    @Override
    public final void a(com.a.a.h output) throws IOException {
        b();
        if ((this.bitField0 & 1) == 1) {
            output.b(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, this.level);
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
            serializedSize = 0 + com.a.a.h.d(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            serializedSize += com.a.a.h.c(2, this.level);
        }
        int serializedSize2 = serializedSize + e_().b();
        this.memoizedSerializedSize = serializedSize2;
        return serializedSize2;
    }

    @Override
    protected final com.a.a.dj b_() {
        return PageHeaderProto.headerFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 2) == 2;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public final com.a.a.dy q() {
        return Level2ImgRound.access$100();
    }

    @Override
    public final com.a.a.ea r() {
        return Level2ImgRound.access$100().mergeLevel2ImgRound(this);
    }

    @Override
    public final com.a.a.dx s() {
        return defaultInstance;
    }
}
