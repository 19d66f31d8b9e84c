package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageBuilder extends com.a.a.dc implements PageOrBuilder {
    private int bitField0;
    private ResultHeader header;
    private com.a.a.ei headerBuilder;
    private List<PageItem> items;
    private com.a.a.ee itemsBuilder;
    private int level;

    PageBuilder() {
        header = ResultHeader.getDefaultInstance();
        items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private PageBuilder(com.a.a.de parent) {
        super(parent);
        header = ResultHeader.getDefaultInstance();
        items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    PageBuilder(com.a.a.de parent, byte marker) {
        this(parent);
    }

    // Builds the message and reports missing required fields as a parse error.
    static Page access$000(PageBuilder builder) throws com.a.a.du {
        Page result = builder.buildPartial();
        if (!result.a()) {
            throw b(result).a();
        }
        return result;
    }

    private PageBuilder mergeFromMessage(com.a.a.dx other) {
        if (other instanceof Page) {
            return mergePage((Page) other);
        }
        super.a(other);
        return this;
    }

    // Reads fields until the end of input or a tag that cannot be parsed.
    private PageBuilder mergeFromStream(com.a.a.g input, com.a.a.cx extensionRegistry) {
        com.a.a.ey unknownFields = com.a.a.ex.a(e_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.b());
                    r();
                    return this;
                case 10:
                    Level2Builder subBuilder = ResultHeader.newBuilder();
                    if ((this.bitField0 & 1) == 1) {
                        subBuilder.mergeFromResultHeader(this.headerBuilder == null ? this.header : (ResultHeader) this.headerBuilder.b());
                    }
                    input.a(subBuilder, extensionRegistry);
                    ResultHeader partialResultHeader = subBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (partialResultHeader == null) {
                            throw new NullPointerException();
                        }
                        this.header = partialResultHeader;
                        r();
                    } else {
                        this.headerBuilder.a(partialResultHeader);
                    }
                    this.bitField0 |= 1;
                    break;
                case 18:
                    PageItemBuilder addBuilder = PageItem.newBuilder();
                    input.a(addBuilder, extensionRegistry);
                    PageItem partialPageItem = addBuilder.buildPartial();
                    if (this.itemsBuilder != null) {
                        this.itemsBuilder.a(partialPageItem);
                        break;
                    } else if (partialPageItem != null) {
                        ensureItemsIsMutable();
                        this.items.add(partialPageItem);
                        r();
                        break;
                    } else {
                        throw new NullPointerException();
                    }
                case 32:
                    this.bitField0 |= 4;
                    this.level = input.f();
                    break;
                default:
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.b());
                        r();
                        return this;
                    }
                    break;
            }
        }
    }

    static PageBuilder access$100() {
        return new PageBuilder();
    }

    private void maybeForceBuilderInitialization() {
        if (Page.a_4) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.a.a.ei(this.header, q(), p());
                this.header = null;
            }
            com.a.a.ei headerFieldBuilder = this.headerBuilder;
            getItemsFieldBuilder();
        }
    }

    private Page buildChecked() {
        Page result = buildPartial();
        if (result.a()) {
            return result;
        }
        throw b(result);
    }

    final Page buildPartial() {
        Page result = new Page(this, (byte) 0);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 1;
        }
        if (this.headerBuilder == null) {
            result.header = this.header;
        } else {
            result.header = (ResultHeader) this.headerBuilder.c();
        }
        if (this.itemsBuilder == null) {
            if ((this.bitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -3;
            }
            result.items = this.items;
        } else {
            result.items = this.itemsBuilder.e();
        }
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 2;
        }
        result.level = this.level;
        result.bitField0 = to_bitField0;
        n();
        return result;
    }

    private void ensureItemsIsMutable() {
        if ((this.bitField0 & 2) != 2) {
            this.items = new ArrayList(this.items);
            this.bitField0 |= 2;
        }
    }

    private com.a.a.ee getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new com.a.a.ee(this.items, (this.bitField0 & 2) == 2, q(), p());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    @Override
    public final com.a.a.c a(com.a.a.dx other) {
        return mergeFromMessage(other);
    }

    @Override
    public final com.a.a.c a(com.a.a.g input, com.a.a.cx extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public final PageBuilder mergePage(Page other) {
        if (other != Page.getDefaultInstance()) {
            if (other.hasHeader()) {
                ResultHeader value = other.getHeader();
                if (this.headerBuilder == null) {
                    if ((this.bitField0 & 1) == 1 && this.header != ResultHeader.getDefaultInstance()) {
                        this.header = ResultHeader.newBuilder(this.header).mergeFromResultHeader(value).buildPartial();
                    } else {
                        this.header = value;
                    }
                    r();
                } else {
                    this.headerBuilder.b(value);
                }
                this.bitField0 |= 1;
            }
            if (this.itemsBuilder != null) {
                if (!other.items.isEmpty()) {
                    if (this.itemsBuilder.d()) {
                        this.itemsBuilder.b();
                        this.itemsBuilder = null;
                        this.items = other.items;
                        this.bitField0 &= -3;
                        this.itemsBuilder = Page.a_4 ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder.a(other.items);
                    }
                }
            } else if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -3;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(other.items);
                }
                r();
            }
            if (other.hasLevel()) {
                int value = other.getLevel();
                this.bitField0 |= 4;
                this.level = value;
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
        return mergeFromMessage(other);
    }

    @Override
    public final com.a.a.ea c(com.a.a.g input, com.a.a.cx extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final com.a.a.cd c_() {
        return Page.getDescriptor();
    }

    @Override
    protected final com.a.a.dj d_() {
        return PageFieldAccessors.fieldAccessorTable;
    }

    @Override
    public final com.a.a.dc g() {
        return new PageBuilder().mergePage(buildPartial());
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
        return Page.getDefaultInstance();
    }
}
