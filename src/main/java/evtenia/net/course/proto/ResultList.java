package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.du;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ResultList extends com.a.a.db implements ResultListOrBuilder {
    private static final ResultList DEFAULT_INSTANCE = new ResultList();
    int bitField;
    ResultHeader header;
    int total;
    List data;
    List sort;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.data = Collections.emptyList();
        DEFAULT_INSTANCE.sort = Collections.emptyList();
    }

    private ResultList() {
    }

    private ResultList(ResultListBuilder builder) {
        super(builder);
    }

    ResultList(ResultListBuilder builder, byte unused) {
        this(builder);
    }

    public static ResultList parseFrom(byte[] data) throws du {
        ResultList result = ((ResultListBuilder) new ResultListBuilder().a(data)).buildPartial();
        if (!result.a()) {
            throw ResultListBuilder.b(result).a();
        }
        return result;
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final cd getDescriptor() {
        return ResultProto.descriptor;
    }

    @Override
    protected final dy a(de parent) {
        return new ResultListBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(h output) throws IOException {
        int i = 0;
        b();
        if ((bitField & 1) == 1) {
            output.b(1, header);
        }
        for (int length = 0; length < data.size(); length++) {
            output.b(2, (dz) data.get(length));
        }
        while (i < sort.size()) {
            output.b(3, (dz) sort.get(i));
            i++;
        }
        if ((bitField & 2) == 2) {
            output.a(4, total);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
        boolean result = true;
        byte initialized = memoizedIsInitialized;
        if (initialized != -1) {
            if (initialized != 1) {
                result = false;
            }
        } else {
            memoizedIsInitialized = 1;
        }
        return result;
    }

    @Override
    public final int b() {
        int i = 0;
        int size = memoizedSerializedSize;
        if (size == -1) {
            int serializedSize;
            if ((bitField & 1) == 1) {
                serializedSize = h.d(1, header) + 0;
            } else {
                serializedSize = 0;
            }
            for (int length = 0; length < data.size(); length++) {
                serializedSize += h.d(2, (dz) data.get(length));
            }
            while (i < sort.size()) {
                serializedSize += h.d(3, (dz) sort.get(i));
                i++;
            }
            if ((bitField & 2) == 2) {
                serializedSize += h.c(4, total);
            }
            size = e_().b() + serializedSize;
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    protected final dj b_() {
        return ResultProto.internalFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (bitField & 1) == 1;
    }

    public final ResultHeader getHeader() {
        return header;
    }

    public final boolean hasTotal() {
        return (bitField & 2) == 2;
    }

    public final int getTotal() {
        return total;
    }

    public final List getDataList() {
        return data;
    }

    public final List getSortList() {
        return sort;
    }

    @Override
    public final dy q() {
        return new ResultListBuilder();
    }

    @Override
    public final ea r() {
        return new ResultListBuilder().mergeFrom(this);
    }

    @Override
    public final dx s() {
        return DEFAULT_INSTANCE;
    }
}
