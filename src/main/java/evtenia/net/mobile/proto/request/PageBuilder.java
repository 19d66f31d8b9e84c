package evtenia.net.mobile.proto.request;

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
import com.a.a.ex;
import com.a.a.ey;
import com.a.a.g;

public final class PageBuilder extends dc implements PageOrBuilder {
    private Object pageName;
    private int bitField;
    private int pageNumber;
    private int pageSize;
    private int pageOffset;
    private int pageFlags;
    PageBuilder() {
        this.pageName = "";
        boolean z = Page.a_4;
    }

    private PageBuilder(de parent) {
        super(parent);
        this.pageName = "";
        boolean z = Page.a_4;
    }

    PageBuilder(de parent, byte unused) {
        this(parent);
    }

    private PageBuilder mergeFromMessage(dx dx) {
        PageBuilder result = this;
        if (dx instanceof Page) {
            result = mergeFrom((Page) dx);
        } else {
            super.a(dx);
        }
        return result;
    }

    // Reads tagged fields until end of input or an unhandled tag
    private PageBuilder mergeFromStream(g input, cx registry) {
        ey unknownFields = ex.a(e_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.b());
                    r();
                    break;
                case 8:
                    this.bitField |= 1;
                    this.pageNumber = input.f();
                    continue;
                case 18:
                    this.bitField |= 2;
                    this.pageName = input.k();
                    continue;
                case 24:
                    this.bitField |= 4;
                    this.pageSize = input.f();
                    continue;
                case 32:
                    this.bitField |= 8;
                    this.pageOffset = input.f();
                    continue;
                case 40:
                    this.bitField |= 16;
                    this.pageFlags = input.f();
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

    private Page buildPartial() {
        int toBitField = 1;
        Page result = new Page(this, (byte) 0);
        int fromBitField = this.bitField;
        if ((fromBitField & 1) != 1) {
            toBitField = 0;
        }
        result.pageNumber = this.pageNumber;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        result.pageName = this.pageName;
        if ((fromBitField & 4) == 4) {
            toBitField |= 4;
        }
        result.pageSize = this.pageSize;
        if ((fromBitField & 8) == 8) {
            toBitField |= 8;
        }
        result.pageOffset = this.pageOffset;
        if ((fromBitField & 16) == 16) {
            toBitField |= 16;
        }
        result.pageFlags = this.pageFlags;
        result.bitField = toBitField;
        n();
        return result;
    }

    @Override
    public final c a(dx dx) {
        return mergeFromMessage(dx);
    }

    @Override
    public final c a(g input, cx registry) {
        return mergeFromStream(input, registry);
    }

    public final PageBuilder setPageSize(int value) {
        this.bitField |= 4;
        this.pageSize = value;
        r();
        return this;
    }

    public final PageBuilder setPageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.pageName = value;
        r();
        return this;
    }

    public final PageBuilder mergeFrom(Page other) {
        if (other != Page.getDefaultInstance()) {
            if (other.hasPageNumber()) {
                int pageNumberValue = other.getPageNumber();
                this.bitField |= 1;
                this.pageNumber = pageNumberValue;
                r();
            }
            if (other.hasPageName()) {
                setPageName(other.getPageName());
            }
            if (other.hasPageSize()) {
                setPageSize(other.getPageSize());
            }
            if (other.hasPageOffset()) {
                setPageOffset(other.getPageOffset());
            }
            if (other.hasPageFlags()) {
                setPageFlags(other.getPageFlags());
            }
            d(other.e_());
        }
        return this;
    }

    @Override
    public final boolean a() {
        return true;
    }

    public final PageBuilder setPageOffset(int value) {
        this.bitField |= 8;
        this.pageOffset = value;
        r();
        return this;
    }

    @Override
    public final dy c(dx dx) {
        return mergeFromMessage(dx);
    }

    @Override
    public final ea c(g input, cx registry) {
        return mergeFromStream(input, registry);
    }

    public final PageBuilder setPageFlags(int value) {
        this.bitField |= 16;
        this.pageFlags = value;
        r();
        return this;
    }

    @Override
    public final cd c_() {
        return Page.getDescriptor();
    }

    @Override
    protected final dj d_() {
        return PageProto.internalFieldAccessorTable;
    }

    @Override
    public final dc g() {
        return new PageBuilder().mergeFrom(buildPartial());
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

    public final Page build() {
        Page result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    @Override
    public final dx s() {
        return Page.getDefaultInstance();
    }
}
