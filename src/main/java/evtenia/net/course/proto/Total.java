package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Total extends com.a.a.db
        implements
        TotalOrBuilder {
    private Total(final TotalBuilder builder) {
        super(builder);
    }

    Total(final TotalBuilder builder, final byte unused) {
        this(builder);
    }

    private Total() {}

    int bitField;

    ResultHeader header;

    public final boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public final ResultHeader getHeader() {
        return header;
    }

    int total;

    public final boolean hasTotal() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public final int getTotal() {
        return total;
    }

    List course;

    public final List getCourseList() {
        return course;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean a() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(final com.a.a.h output) throws IOException {
        b();

        if (((bitField & 0x00000001) == 0x00000001)) {
            output.b(1, header);
        }
        for (int i = 0; i < course.size(); i++) {
            output.b(2, (com.a.a.dz) course.get(i));
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.a(4, total);
        }
        e_().a(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int b() {
        final int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        int size_ = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size_ += com.a.a.h
                    .d(1, header);
        }
        for (int i = 0; i < course.size(); i++) {
            size_ += com.a.a.h
                    .d(2, (com.a.a.dz) course.get(i));
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size_ += com.a.a.h
                    .c(4, total);
        }
        size_ += e_().b();
        memoizedSerializedSize = size_;
        return size_;
    }

    public static final com.a.a.cd getDescriptor() {
        return ProtocolMessages.descriptor;
    }

    @Override
    protected final com.a.a.dj b_() {
        return ProtocolMessages.internalFieldAccessorTable;
    }

    @Override
    protected final com.a.a.dy a(final com.a.a.de parent) {
        return new TotalBuilder(parent, (byte) 0);
    }

    public static Total parseFrom(
            final byte[] data)
            throws com.a.a.du {
        return TotalBuilder.access$000((TotalBuilder) TotalBuilder.access$100().a(data));
    }

    public static Total getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final com.a.a.dx s() {
        return DEFAULT_INSTANCE;
    }

    private static final Total DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Total();
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.course = Collections.emptyList();
    }

    @Override
    public final com.a.a.dy q() {
        return TotalBuilder.access$100();
    }

    @Override
    public final com.a.a.ea r() {
        return TotalBuilder.access$100().mergeFrom(this);
    }
}
