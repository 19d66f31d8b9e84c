package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassSummaryBuilder extends com.a.a.dc
        implements ClassSummaryOrBuilder {
    private int bitField0_;
    private HeaderInfo header_ = HeaderInfo.getDefaultInstance();
    private com.a.a.ei headerBuilder_;
    private List  trainClass_ = Collections.emptyList();
    private com.a.a.ee trainClassBuilder_;
    private int total_;

    ClassSummaryBuilder() {
        maybeForceBuilderInitialization();
    }

    private ClassSummaryBuilder(com.a.a.de parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    ClassSummaryBuilder(com.a.a.de paramBuilderParent, byte paramByte) {
        this(paramBuilderParent);
    }

    static ClassListResponse buildParsed(ClassSummaryBuilder builder) throws com.a.a.du {
        ClassListResponse result = builder.buildPartial();
        if (!result.a()) {
            throw b(result).a();
        }
        return result;
    }

    private ClassSummaryBuilder applyMessage(com.a.a.dx paramMessage) {
        ClassSummaryBuilder result;
        if ((paramMessage instanceof ClassListResponse))
            result = mergeSummary((ClassListResponse) paramMessage);
        else {
            super.a(paramMessage);

            result = this;
        }
        return result;
    }

    private ClassSummaryBuilder parseFieldsFrom(com.a.a.g paramCodedInputStream, com.a.a.cx  paramExtensionRegistryLite) {
        com.a.a.ey unknownFieldSetBuilder = com.a.a.ex.a(e_());
        while (true) {
            int tag = paramCodedInputStream.a();
            switch (tag) {
                case 0:
                    c(unknownFieldSetBuilder.b());
                    r();
                    return this;
                case 10:
                    HeaderInfoBuilder localBuilder = HeaderInfo.newBuilder();
                    if ((0x1 & this.bitField0_) == 1) {
                        localBuilder.mergeFromResultHeader(this.headerBuilder_ == null ? this.header_ : (HeaderInfo) this.headerBuilder_.b());
                    }
                    paramCodedInputStream.a(localBuilder, paramExtensionRegistryLite);
                    HeaderInfo headerInfo = localBuilder.buildPartial();
                    if (this.headerBuilder_ == null) {
                        if (headerInfo == null) {
                            throw new NullPointerException();
                        }
                        this.header_ = headerInfo;

                        r();
                    } else {
                        this.headerBuilder_.a(headerInfo);
                    }
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    HeaderBuilder classInfoBuilder = ClassInfo.newBuilder();
                    paramCodedInputStream.a(classInfoBuilder, paramExtensionRegistryLite);
                    ClassInfo info = classInfoBuilder.buildPartial();
                    if (this.trainClassBuilder_ == null) {
                        if (info == null) {
                            throw new NullPointerException();
                        }
                        ensureTrainClassIsMutable();
                        this.trainClass_.add(info);

                        r();
                    } else {
                        this.trainClassBuilder_.a(info);
                    }
                    break;
                case 24:
                    this.bitField0_ |= 4;
                    this.total_ = paramCodedInputStream.f();
                    break;
                default:
                    if (!a(paramCodedInputStream, unknownFieldSetBuilder, paramExtensionRegistryLite, tag)) {
                        c(unknownFieldSetBuilder.b());
                        r();
                        return this;
                    }
                    break;
            }
        }
    }

    static ClassSummaryBuilder create() {
        return new ClassSummaryBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (ClassListResponse.a_4) {
            if (this.headerBuilder_ == null) {
                this.headerBuilder_ = new com.a.a.ei(this.header_, q(), p());
                this.header_ = null;
            }
            com.a.a.ei localSingleFieldBuilder1 = this.headerBuilder_;
            getTrainClassFieldBuilder();
        }
    }

    private ClassListResponse buildChecked() {
        ClassListResponse result = buildPartial();
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }

    final ClassListResponse buildPartial() {
        ClassListResponse result = new ClassListResponse(this, (byte) 0);

        int from = this.bitField0_;
        int to = 0;
        if ((from & 0x1) == 1) {
            to |= 1;
        }
        if (this.headerBuilder_ == null) {
            result.header_ = this.header_;
        }
        else {
            result.header_ = ((HeaderInfo) this.headerBuilder_.c());
        }

        if (this.trainClassBuilder_ == null) {
            if ((this.bitField0_ & 0x2) == 2) {
                this.trainClass_ = Collections.unmodifiableList(this.trainClass_);

                this.bitField0_ &= -3;
            }
            result.trainClass_ = this.trainClass_;
        } else {
            result.trainClass_ = this.trainClassBuilder_.e();
        }

        if ((from & 0x4) == 4) {
            to |= 2;
        }
        result.total_ = this.total_;

        result.bitField0_ = to;
        n();
        return result;
    }

    private void ensureTrainClassIsMutable() {
        if ((this.bitField0_ & 0x2) != 2) {
            this.trainClass_ = new ArrayList(this.trainClass_);
            this.bitField0_ |= 2;
        }
    }

    private com.a.a.ee getTrainClassFieldBuilder() {
        if (this.trainClassBuilder_ == null) {
            this.trainClassBuilder_ = new com.a.a.ee(this.trainClass_, (this.bitField0_ & 0x2) == 2, q(), p());

            this.trainClass_ = null;
        }
        return this.trainClassBuilder_;
    }

    @Override
    public final com.a.a.c a(com.a.a.dx other) {
        return applyMessage(other);
    }

    @Override
    public final com.a.a.c a(com.a.a.g input, com.a.a.cx paramExtensionRegistryLite) {
        return parseFieldsFrom(input, paramExtensionRegistryLite);
    }

    public final ClassSummaryBuilder mergeSummary(ClassListResponse other) {
        if (other != ClassListResponse.getDefaultInstance()) {
            if (other.hasHeader()) {
                HeaderInfo otherHeader = other.getHeader();
                if (this.headerBuilder_ == null) {
                    if (((this.bitField0_ & 0x1) == 1) && (this.header_ != HeaderInfo.getDefaultInstance()))
                        this.header_ = HeaderInfo.newBuilder(this.header_).mergeFromResultHeader(otherHeader).buildPartial();
                    else {
                        this.header_ = otherHeader;
                    }
                    r();
                } else {
                    this.headerBuilder_.b(otherHeader);
                }
                this.bitField0_ |= 1;
            }
            if (this.trainClassBuilder_ == null)
            {
                if (!other.trainClass_.isEmpty()) {
                    if (this.trainClass_.isEmpty()) {
                        this.trainClass_ = other.trainClass_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureTrainClassIsMutable();
                        this.trainClass_.addAll(other.trainClass_);
                    }
                    r();
                }
            } else if (!other.trainClass_.isEmpty()) {
                if (this.trainClassBuilder_.d()) {
                    this.trainClassBuilder_.b();
                    this.trainClassBuilder_ = null;
                    this.trainClass_ = other.trainClass_;
                    this.bitField0_ &= -3;
                    this.trainClassBuilder_ = (ClassListResponse.a_4 ? getTrainClassFieldBuilder() : null);
                } else {
                    this.trainClassBuilder_.a(other.trainClass_);
                }
            }
            if (other.hasTotal()) {
                int paramSummary = other.getTotal();
                this.bitField0_ |= 4;
                this.total_ = paramSummary;

                r();
            }
            d(other.e_());
        }
        return this;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final com.a.a.dy c(com.a.a.dx other) {
        return applyMessage(other);
    }

    @Override
    public final com.a.a.ea c(com.a.a.g input, com.a.a.cx paramExtensionRegistryLite) {
        return parseFieldsFrom(input, paramExtensionRegistryLite);
    }

    @Override
    public final com.a.a.cd c_() {
        return ClassListResponse.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return ClassSummaryProto.trainClassSummaryFieldAccessorTable;
    }

    @Override
    public final com.a.a.dc g() {
        return new ClassSummaryBuilder().mergeSummary(buildPartial());
    }

    @Override
    public final com.a.a.dx h() {
        return buildPartial();
    }

    @Override
    public final com.a.a.dx i() {
        return buildChecked();
    }

    @Override
    public final com.a.a.dz j() {
        return buildChecked();
    }

    @Override
    public final com.a.a.dx s() {
        return ClassListResponse.getDefaultInstance();
    }
}
