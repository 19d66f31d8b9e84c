package evtenia.net.course.proto;

import com.a.a.c;
import com.a.a.cd;
import com.a.a.cx;
import com.a.a.dc;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.ee;
import com.a.a.ei;
import com.a.a.ex;
import com.a.a.ey;
import com.a.a.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultListBuilder extends dc implements ResultListOrBuilder {
    private ResultHeader header;
    private ei headerBuilder;
    private int bitField;
    private List data;
    private ee dataBuilder;
    private List sort;
    private ee sortBuilder;
    private int total;
    ResultListBuilder() {
        this.header = ResultHeader.getDefaultInstance();
        this.data = Collections.emptyList();
        this.sort = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private ResultListBuilder(de parent) {
        super(parent);
        this.header = ResultHeader.getDefaultInstance();
        this.data = Collections.emptyList();
        this.sort = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    ResultListBuilder(de parent, byte unused) {
        this(parent);
    }

    private void ensureDataIsMutable() {
        if ((bitField & 4) != 4) {
            data = new ArrayList(data);
            bitField |= 4;
        }
    }

    private ee getDataFieldBuilder() {
        if (dataBuilder == null) {
            dataBuilder = new ee(data,
                    (bitField & 4) == 4, q(), p());
            data = null;
        }
        return dataBuilder;
    }

    private void ensureSortIsMutable() {
        if ((bitField & 8) != 8) {
            sort = new ArrayList(sort);
            bitField |= 8;
        }
    }

    private ee getSortFieldBuilder() {
        if (sortBuilder == null) {
            sortBuilder = new ee(sort,
                    (bitField & 8) == 8, q(), p());
            sort = null;
        }
        return sortBuilder;
    }

    private void maybeForceBuilderInitialization() {
        if (ResultList.a_4) {
            if (headerBuilder == null) {
                headerBuilder = new ei(header,
                        q(), p());
                header = null;
            }
            ei headerBuilderRef = headerBuilder;
            getDataFieldBuilder();
            getSortFieldBuilder();
        }
    }

    private ResultListBuilder mergeFromMessageImpl(dx dx) {
        ResultListBuilder result = this;
        if (dx instanceof ResultList) {
            result = mergeFrom((ResultList) dx);
        } else {
            super.a(dx);
        }
        return result;
    }

    // Reads tagged fields until end of input or an unhandled tag
    private ResultListBuilder mergeFromStreamImpl(g input, cx registry) {
        ey unknownFields = ex.a(e_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.b());
                    r();
                    break;
                case 10:
                    ResultHeaderBuilder resultHeaderBuilder = ResultHeader.newBuilder();
                    if ((bitField & 1) == 1) {
                        resultHeaderBuilder.mergeFromResultHeader(headerBuilder == null ? header : (ResultHeader) headerBuilder.b());
                    }
                    input.a(resultHeaderBuilder, registry);
                    ResultHeader resultHeader = resultHeaderBuilder.buildPartial();
                    if (headerBuilder == null) {
                        if (resultHeader == null) {
                            throw new NullPointerException();
                        }
                        header = resultHeader;
                        r();
                    } else {
                        headerBuilder.a(resultHeader);
                    }
                    bitField |= 1;
                    continue;
                case 18:
                    DataBuilder dataBuilder = CourseItem.newBuilder();
                    input.a(dataBuilder, registry);
                    CourseItem courseItem = dataBuilder.build();
                    if (this.dataBuilder == null) {
                        if (courseItem == null) {
                            throw new NullPointerException();
                        }
                        ensureDataIsMutable();
                        data.add(courseItem);
                        r();
                    } else {
                        this.dataBuilder.a(courseItem);
                    }
                    continue;
                case 26:
                    CourseRecordBuilder courseRecordBuilder = CourseRecord.newBuilder();
                    input.a(courseRecordBuilder, registry);
                    CourseRecord courseRecord = courseRecordBuilder.build();
                    if (sortBuilder == null) {
                        if (courseRecord == null) {
                            throw new NullPointerException();
                        }
                        ensureSortIsMutable();
                        sort.add(courseRecord);
                        r();
                    } else {
                        sortBuilder.a(courseRecord);
                    }
                    continue;
                case 32:
                    bitField |= 2;
                    total = input.f();
                    continue;
                default:
                    if (!a(input, unknownFields, registry, tag)) {
                        c(unknownFields.b());
                        r();
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final ResultListBuilder mergeFrom(ResultList other) {
        ee noBuilder = null;
        if (other != ResultList.getDefaultInstance()) {
            if (other.hasHeader()) {
                ResultHeader resultHeader = other.getHeader();
                if (headerBuilder == null) {
                    if ((bitField & 1) == 1
                            && header != ResultHeader.getDefaultInstance()) {
                        header = ResultHeader.newBuilder(header).mergeFromResultHeader(resultHeader).buildPartial();
                    } else {
                        header = resultHeader;
                    }
                    r();
                } else {
                    headerBuilder.b(resultHeader);
                }
                bitField |= 1;
            }
            if (other.hasTotal()) {
                int otherTotal = other.getTotal();
                bitField |= 2;
                total = otherTotal;
                r();
            }
            if (dataBuilder == null) {
                if (!other.data.isEmpty()) {
                    if (data.isEmpty()) {
                        data = other.data;
                        bitField &= -5;
                    } else {
                        ensureDataIsMutable();
                        data.addAll(other.data);
                    }
                    r();
                }
            } else if (!other.data.isEmpty()) {
                if (dataBuilder.d()) {
                    dataBuilder.b();
                    dataBuilder = null;
                    data = other.data;
                    bitField &= -5;
                    dataBuilder = ResultList.a_4 ? getDataFieldBuilder() : null;
                } else {
                    dataBuilder.a(other.data);
                }
            }
            if (sortBuilder == null) {
                if (!other.sort.isEmpty()) {
                    if (sort.isEmpty()) {
                        sort = other.sort;
                        bitField &= -9;
                    } else {
                        ensureSortIsMutable();
                        sort.addAll(other.sort);
                    }
                    r();
                }
            } else if (!other.sort.isEmpty()) {
                if (sortBuilder.d()) {
                    sortBuilder.b();
                    sortBuilder = null;
                    sort = other.sort;
                    bitField &= -9;
                    if (ResultList.a_4) {
                        noBuilder = getSortFieldBuilder();
                    }
                    sortBuilder = noBuilder;
                } else {
                    sortBuilder.a(other.sort);
                }
            }
            d(other.e_());
        }
        return this;
    }

    @Override
    public final c a(dx dx) {
        return mergeFromMessageImpl(dx);
    }

    @Override
    public final c a(g input, cx registry) {
        return mergeFromStreamImpl(input, registry);
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final dy c(dx dx) {
        return mergeFromMessageImpl(dx);
    }

    @Override
    public final ea c(g input, cx registry) {
        return mergeFromStreamImpl(input, registry);
    }

    @Override
    public final cd c_() {
        return ResultList.getDescriptor();
    }

    @Override
    protected final dj d_() {
        return ResultProto.internalFieldAccessorTable;
    }

    @Override
    public final dc g() {
        return new ResultListBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final dx h() {
        return buildPartial();
    }

    @Override
    public final dx i() {
        return build();
    }

    @Override
    public final dz j() {
        return build();
    }

    final ResultList buildPartial() {
        int toBitField = 0;
        ResultList result = new ResultList(this, (byte) 0);
        int fromBitField = bitField;
        if ((fromBitField & 1) == 1) {
            toBitField = 1;
        }
        if (headerBuilder == null) {
            result.header = header;
        } else {
            result.header = (ResultHeader) headerBuilder.c();
        }
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        result.total = total;
        if (dataBuilder == null) {
            if ((bitField & 4) == 4) {
                data = Collections.unmodifiableList(data);
                bitField &= -5;
            }
            result.data = data;
        } else {
            result.data = dataBuilder.e();
        }
        if (sortBuilder == null) {
            if ((bitField & 8) == 8) {
                sort = Collections.unmodifiableList(sort);
                bitField &= -9;
            }
            result.sort = sort;
        } else {
            result.sort = sortBuilder.e();
        }
        result.bitField = toBitField;
        n();
        return result;
    }

    private ResultList build() {
        ResultList result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    @Override
    public final dx s() {
        return ResultList.getDefaultInstance();
    }
}
