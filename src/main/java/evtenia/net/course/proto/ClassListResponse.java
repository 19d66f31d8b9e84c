package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClassListResponse extends com.a.a.db
        implements ClassSummaryOrBuilder {
    private static final ClassListResponse DEFAULT_INSTANCE = new ClassListResponse();
    int bitField0_;
    HeaderInfo header_;
    List trainClass_;
    int total_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.header_ = HeaderInfo.getDefaultInstance();
        DEFAULT_INSTANCE.trainClass_ = Collections.emptyList();
        DEFAULT_INSTANCE.total_ = 0;
    }

    private ClassListResponse() {
    }

    private ClassListResponse(ClassSummaryBuilder paramBuilder) {
        super(paramBuilder);
    }

    ClassListResponse(ClassSummaryBuilder paramBuilder, byte paramByte) {
        this(paramBuilder);
    }

    public static ClassListResponse parseFrom(byte[] buf)
            throws com.a.a.du {
        return ClassSummaryBuilder.buildParsed((ClassSummaryBuilder) ClassSummaryBuilder.create().a(buf));
    }

    public static ClassListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.a.a.cd getDescriptor() {
        return ClassSummaryProto.trainClassSummaryDescriptor;
    }

    @Override
    protected final com.a.a.dy a(
            com.a.a.de paramBuilderParent) {
        return new ClassSummaryBuilder(paramBuilderParent, (byte) 0);
    }

    @Override
    public final void a(com.a.a.h output)
            throws IOException {
        b();
        if ((0x1 & this.bitField0_) == 1) {
            output.b(1, this.header_);
        }
        for (int i = 0; i < this.trainClass_.size(); i++) {
            output.b(2, (com.a.a.dz) this.trainClass_.get(i));
        }
        if ((0x2 & this.bitField0_) == 2) {
            output.a(3, this.total_);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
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

    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((0x1 & this.bitField0_) == 1) {
            size += com.a.a.h.d(1, this.header_);
        }
        for (int i = 0; i < this.trainClass_.size(); i++) {
            size += com.a.a.h.d(2, (com.a.a.dz) this.trainClass_.get(i));
        }
        if ((0x2 & this.bitField0_) == 2) {
            size += com.a.a.h.c(3, this.total_);
        }
        size += e_().b();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final com.a.a.dj b_() {
        return ClassSummaryProto.trainClassSummaryFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (0x1 & this.bitField0_) == 1;
    }

    public final HeaderInfo getHeader() {
        return this.header_;
    }

    public final List getTrainClassList() {
        return this.trainClass_;
    }

    public final boolean hasTotal() {
        return (0x2 & this.bitField0_) == 2;
    }

    public final int getTotal() {
        return this.total_;
    }

    @Override
    public final com.a.a.ea r() {
        return new ClassSummaryBuilder().mergeSummary(this);
    }

    @Override
    public final com.a.a.dy q() {
        return new ClassSummaryBuilder();
    }

    @Override
    public final com.a.a.dx s() {
        return DEFAULT_INSTANCE;
    }
}
