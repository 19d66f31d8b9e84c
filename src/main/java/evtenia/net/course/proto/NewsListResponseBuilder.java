package evtenia.net.course.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NewsListResponseBuilder extends
		com.a.a.dc implements
		NewsListResponseOrBuilder {

	@Override
	protected final com.a.a.dj d_() {
		return NewsListResponseOuterClass.internalFieldAccessorTable;
	}

	NewsListResponseBuilder() {
		maybeForceBuilderInitialization();
	}

	private NewsListResponseBuilder(com.a.a.de parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	NewsListResponseBuilder(com.a.a.de parent, byte unused) {
		this(parent);
	}

	static NewsListResponseBuilder create() {
		return new NewsListResponseBuilder();
	}

	// Builds a parsed message, reporting missing fields as a parse error.
	static ListResponse buildParsed(NewsListResponseBuilder builder) throws com.a.a.du {
		ListResponse result = builder.buildPartial();
		if (!result.a()) {
			throw b(result).a();
		}
		return result;
	}

	private void maybeForceBuilderInitialization() {
		if (ListResponse.a_4) {
			if (headerBuilder == null) {
				headerBuilder = new com.a.a.ei(header_, q(), p());
				header_ = null;
			}
			getNoticesFieldBuilder();
		}
	}

	@Override
	public final com.a.a.dc g() {
		return new NewsListResponseBuilder().mergeFrom(buildPartial());
	}

	@Override
	public final com.a.a.cd c_() {
		return ListResponse.getDescriptor();
	}

	@Override
	public final com.a.a.dx s() {
		return ListResponse.getDefaultInstance();
	}

	@Override
	public final com.a.a.dx i() {
		return build();
	}

	@Override
	public final com.a.a.dz j() {
		return build();
	}

	private ListResponse build() {
		ListResponse result = buildPartial();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@Override
	public final com.a.a.dx h() {
		return buildPartial();
	}

	final ListResponse buildPartial() {
		ListResponse result = new ListResponse(this, (byte) 0);
		int from_bitField0_ = bitField0;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		if (headerBuilder == null) {
			result.header_ = header_;
		} else {
			result.header_ = (ResultHeader) headerBuilder.c();
		}
		if (noticesBuilder == null) {
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				notices_ = Collections.unmodifiableList(notices_);
				bitField0 = (bitField0 & ~0x00000002);
			}
			result.notices_ = notices_;
		} else {
			result.notices_ = noticesBuilder.e();
		}
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000002;
		}
		result.total_ = total_;
		result.bitField0 = to_bitField0_;
		n();
		return result;
	}

	@Override
	public final com.a.a.c a(com.a.a.dx other) {
		return mergeFrom(other);
	}

	@Override
	public final com.a.a.dy c(com.a.a.dx other) {
		return mergeFrom(other);
	}

	private NewsListResponseBuilder mergeFrom(com.a.a.dx other) {
		if (other instanceof ListResponse) {
			return mergeFrom((ListResponse) other);
		} else {
			super.a(other);
			return this;
		}
	}

	public final NewsListResponseBuilder mergeFrom(ListResponse other) {
		if (other == ListResponse.getDefaultInstance())
			return this;
		if (other.hasHeader()) {
			ResultHeader value = other.getHeader();
			if (headerBuilder == null) {
				if (((bitField0 & 0x00000001) == 0x00000001) &&
						header_ != ResultHeader.getDefaultInstance()) {
					header_ =
							ResultHeader.newBuilder(header_).mergeFromResultHeader(
									value).buildPartial();
				} else {
					header_ = value;
				}
				r();
			} else {
				headerBuilder.b(value);
			}
			bitField0 |= 0x00000001;
		}
		if (noticesBuilder == null) {
			if (!other.notices_.isEmpty()) {
				if (notices_.isEmpty()) {
					notices_ = other.notices_;
					bitField0 = (bitField0 & ~0x00000002);
				} else {
					ensureNoticesIsMutable();
					notices_.addAll(other.notices_);
				}
				r();
			}
		} else {
			if (!other.notices_.isEmpty()) {
				if (noticesBuilder.d()) {
					noticesBuilder.b();
					noticesBuilder = null;
					notices_ = other.notices_;
					bitField0 = (bitField0 & ~0x00000002);
					noticesBuilder =
							ListResponse.a_4 ?
									getNoticesFieldBuilder() : null;
				} else {
					noticesBuilder.a(other.notices_);
				}
			}
		}
		if (other.hasTotal()) {
			int value = other.getTotal();
			bitField0 |= 0x00000004;
			total_ = value;
			r();
		}
		d(other.e_());
		return this;
	}

	@Override
	public final boolean a() {
		return true;
	}

	@Override
	public final com.a.a.c a(com.a.a.g input, com.a.a.cx extensionRegistry)
			throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public final com.a.a.ea c(com.a.a.g input, com.a.a.cx extensionRegistry)
			throws IOException {
		return mergeFrom(input, extensionRegistry);
	}

	private NewsListResponseBuilder mergeFrom(
			com.a.a.g input,
			com.a.a.cx extensionRegistry)
			throws IOException {
		com.a.a.ey unknownFields = com.a.a.ex
				.a(this.e_());
		while (true) {
			int tag = input.a();
			switch (tag) {
				case 0:
					this.c(unknownFields.b());
					r();
					return this;
				default: {
					if (!a(input, unknownFields, extensionRegistry, tag)) {
						this.c(unknownFields.b());
						r();
						return this;
					}
					break;
				}
				case 10: {
					ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
					if (((bitField0 & 0x00000001) == 0x00000001)) {
						subBuilder.mergeFromResultHeader(headerBuilder == null ? header_
								: (ResultHeader) headerBuilder.b());
					}
					input.a(subBuilder, extensionRegistry);
					ResultHeader parsed = subBuilder.buildPartial();
					if (headerBuilder == null) {
						if (parsed == null) {
							throw new NullPointerException();
						}
						header_ = parsed;
						r();
					} else {
						headerBuilder.a(parsed);
					}
					bitField0 |= 0x00000001;
					break;
				}
				case 18: {
					NewsItemBuilder subBuilder = NoticeItem.newBuilder();
					input.a(subBuilder, extensionRegistry);
					NoticeItem parsed = subBuilder.buildPartial();
					if (noticesBuilder == null) {
						if (parsed == null) {
							throw new NullPointerException();
						}
						ensureNoticesIsMutable();
						notices_.add(parsed);
						r();
					} else {
						noticesBuilder.a(parsed);
					}
					break;
				}
				case 24: {
					bitField0 |= 0x00000004;
					total_ = input.f();
					break;
				}
			}
		}
	}

	private int bitField0;

	private ResultHeader header_ = ResultHeader.getDefaultInstance();
	private com.a.a.ei headerBuilder;

	private List notices_ = Collections.emptyList();

	private void ensureNoticesIsMutable() {
		if (!((bitField0 & 0x00000002) == 0x00000002)) {
			notices_ =
					new ArrayList(notices_);
			bitField0 |= 0x00000002;
		}
	}

	private com.a.a.ee noticesBuilder;

	private com.a.a.ee getNoticesFieldBuilder() {
		if (noticesBuilder == null) {
			noticesBuilder =
					new com.a.a.ee(
							notices_,
							((bitField0 & 0x00000002) == 0x00000002),
							q(),
							p());
			notices_ = null;
		}
		return noticesBuilder;
	}

	private int total_;
}
