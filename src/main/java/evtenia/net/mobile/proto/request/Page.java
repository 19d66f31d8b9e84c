package evtenia.net.mobile.proto.request;

import com.a.a.cd;
import com.a.a.db;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.dr;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.ea;
import com.a.a.f;
import com.a.a.h;

import java.io.IOException;

public final class Page extends db implements PageOrBuilder {
    private static final Page DEFAULT_INSTANCE = new Page();
    int bitField;
    int pageNumber;
    Object pageName;
    int pageSize;
    int pageOffset;
    int pageFlags;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private Page() {
        this.pageName = "";
    }

    private Page(PageBuilder builder) {
        super(builder);
    }

    Page(PageBuilder builder, byte unused) {
        this(builder);
    }

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final cd getDescriptor() {
        return PageProto.descriptor;
    }

    public static PageBuilder newBuilder() {
        return new PageBuilder();
    }

    private f getPageNameBytes() {
        Object ref = this.pageName;
        f bytes;
        if (ref instanceof String) {
            bytes = f.a((String) ref);
            this.pageName = bytes;
        } else {
            bytes = (f) ref;
        }
        return bytes;
    }

    @Override
    protected final dy a(de parent) {
        return new PageBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(h output) throws IOException {
        b();
        if ((bitField & 1) == 1) {
            output.a(1, pageNumber);
        }
        if ((bitField & 2) == 2) {
            output.a(2, getPageNameBytes());
        }
        if ((bitField & 4) == 4) {
            output.a(3, pageSize);
        }
        if ((bitField & 8) == 8) {
            output.a(4, pageOffset);
        }
        if ((bitField & 16) == 16) {
            output.a(5, pageFlags);
        }
        e_().a(output);
    }

    @Override
    public final boolean a() {
        boolean result = true;
        byte initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            if (initialized != 1) {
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
        if (size == -1) {
            int serializedSize = 0;
            if ((bitField & 1) == 1) {
                serializedSize = 0 + h.c(1, pageNumber);
            }
            if ((bitField & 2) == 2) {
                serializedSize += h.b(2, getPageNameBytes());
            }
            if ((bitField & 4) == 4) {
                serializedSize += h.c(3, pageSize);
            }
            if ((bitField & 8) == 8) {
                serializedSize += h.c(4, pageOffset);
            }
            if ((bitField & 16) == 16) {
                serializedSize += h.c(5, pageFlags);
            }
            size = serializedSize + e_().b();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    protected final dj b_() {
        return PageProto.internalFieldAccessorTable;
    }

    public final boolean hasPageNumber() {
        return (bitField & 1) == 1;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final boolean hasPageName() {
        return (bitField & 2) == 2;
    }

    public final String getPageName() {
        Object ref = this.pageName;
        String name;
        if (ref instanceof String) {
            name = (String) ref;
        } else {
            f bytes = (f) ref;
            name = bytes.b();
            if (dr.a(bytes)) {
                this.pageName = name;
            }
        }
        return name;
    }

    public final boolean hasPageSize() {
        return (bitField & 4) == 4;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final boolean hasPageOffset() {
        return (bitField & 8) == 8;
    }

    public final int getPageOffset() {
        return pageOffset;
    }

    @Override
    public final dy q() {
        return new PageBuilder();
    }

    @Override
    public final ea r() {
        return new PageBuilder().mergeFrom(this);
    }

    @Override
    public final dx s() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasPageFlags() {
        return (bitField & 16) == 16;
    }

    public final int getPageFlags() {
        return pageFlags;
    }
}
