package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.db;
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

public final class SectionSummary extends db implements
        SectionSummaryOrBuilder {

    private static final SectionSummary DEFAULT_INSTANCE = new SectionSummary();
    private byte memoizedIsInitialized = -1;
    int bitField;
    ResultHeader header;
    List courses;
    List sorts;
    int total;
    List dataSorts;
    List recommended;
    private int memoizedSerializedSize = -1;

    private SectionSummary() {
    }

    private SectionSummary(SectionSummaryBuilder builder) {
        super(builder);
    }

    SectionSummary(SectionSummaryBuilder builder, byte marker) {
        this(builder);
    }

    public static SectionSummary parseFrom(byte[] data) throws du {
        return SectionSummaryBuilder.buildParsed(
                (SectionSummaryBuilder) SectionSummaryBuilder.create().a(data));
    }

    static {
        DEFAULT_INSTANCE.header = ResultHeader.getDefaultInstance();
        DEFAULT_INSTANCE.courses = Collections.emptyList();
        DEFAULT_INSTANCE.sorts = Collections.emptyList();
        DEFAULT_INSTANCE.total = 0;
        DEFAULT_INSTANCE.dataSorts = Collections.emptyList();
        DEFAULT_INSTANCE.recommended = Collections.emptyList();
    }

    public static SectionSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final cd getDescriptor() {
        return ReportProto2.descriptor;
    }

    @Override
    protected final dy a(de parent) {
        return new SectionSummaryBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(h output) throws IOException {
        this.b();
        if ((this.bitField & 1) == 1) {
            output.b(1, this.header);
        }

        int index;
        for (index = 0; index < this.courses.size(); ++index) {
            output.b(2, (dz) this.courses.get(index));
        }

        for (index = 0; index < this.sorts.size(); ++index) {
            output.b(3, (dz) this.sorts.get(index));
        }

        if ((this.bitField & 2) == 2) {
            output.a(4, this.total);
        }

        for (index = 0; index < this.dataSorts.size(); ++index) {
            output.b(5, (dz) this.dataSorts.get(index));
        }

        for (index = 0; index < this.recommended.size(); ++index) {
            output.b(6, (dz) this.recommended.get(index));
        }

        this.e_().a(output);
    }

    @Override
    public final boolean a() {
        boolean initialized = true;
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            initialized = memoized == 1;
        } else {
            this.memoizedIsInitialized = 1;
        }

        return initialized;
    }

    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField & 1) == 1) {
                size = 0 + h.d(1, this.header);
            }

            int index;
            for (index = 0; index < this.courses.size(); ++index) {
                size += h.d(2, (dz) this.courses.get(index));
            }

            for (index = 0; index < this.sorts.size(); ++index) {
                size += h.d(3, (dz) this.sorts.get(index));
            }

            if ((this.bitField & 2) == 2) {
                size += h.c(4, this.total);
            }

            for (index = 0; index < this.dataSorts.size(); ++index) {
                size += h.d(5, (dz) this.dataSorts.get(index));
            }

            for (index = 0; index < this.recommended.size(); ++index) {
                size += h.d(6, (dz) this.recommended.get(index));
            }

            size += this.e_().b();
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    protected final dj b_() {
        return ReportProto2.internalFieldAccessorTable;
    }

    public final boolean hasHeader() {
        return (this.bitField & 1) == 1;
    }

    public final ResultHeader getHeader() {
        return this.header;
    }

    public final List getCourseList() {
        return this.courses;
    }

    public final List getSortList() {
        return this.sorts;
    }

    public final boolean hasTotal() {
        return (this.bitField & 2) == 2;
    }

    public final int getTotal() {
        return this.total;
    }

    public final List getDataSortList() {
        return this.dataSorts;
    }

    @Override
    public final dy q() {
        return SectionSummaryBuilder.create();
    }

    @Override
    public final ea r() {
        return SectionSummaryBuilder.create().mergeFromSectionSummary(this);
    }

    @Override
    public final dx s() {
        return DEFAULT_INSTANCE;
    }
}
