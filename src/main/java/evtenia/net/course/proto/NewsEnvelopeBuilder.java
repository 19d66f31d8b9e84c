package evtenia.net.course.proto;

import java.io.IOException;

public final class NewsEnvelopeBuilder extends
		com.a.a.dc implements
		NewsEnvelopeOrBuilder {

	@Override
	public final com.a.a.cd c_() {
		return DetailResponse.getDescriptor();
	}

	@Override
	public final com.a.a.dc g() {
		return new NewsEnvelopeBuilder().mergeFrom(buildPartial());
	}

	@Override
	protected final com.a.a.dj d_() {
		return NoticeMessages.internalFieldAccessorTable;
	}

	NewsEnvelopeBuilder() {
		maybeForceBuilderInitialization();
	}

	private NewsEnvelopeBuilder(com.a.a.de parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	NewsEnvelopeBuilder(com.a.a.de parent, byte unused) {
		this(parent);
	}

	static NewsEnvelopeBuilder create() {
		return new NewsEnvelopeBuilder();
	}

	// Builds a parsed message, reporting missing fields as a parse error.
	static DetailResponse buildParsed(NewsEnvelopeBuilder builder) throws com.a.a.du {
		DetailResponse result = builder.buildPartial();
		if (!result.a()) {
			throw b(result).a();
		}
		return result;
	}

	private void maybeForceBuilderInitialization() {
		if (DetailResponse.a_4) {
			if (headerBuilder == null) {
				headerBuilder = new com.a.a.ei(header_, q(), p());
				header_ = null;
			}
			if (newsBuilder == null) {
				newsBuilder = new com.a.a.ei(news_, q(), p());
				news_ = null;
			}
		}
	}

	@Override
	public final com.a.a.dx s() {
		return DetailResponse.getDefaultInstance();
	}

	@Override
	public final com.a.a.dx i() {
		return build();
	}

	@Override
	public final com.a.a.dz j() {
		return build();
	}

	private DetailResponse build() {
		DetailResponse result = buildPartial();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@Override
	public final com.a.a.dx h() {
		return buildPartial();
	}

	final DetailResponse buildPartial() {
		DetailResponse result = new DetailResponse(this, (byte) 0);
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
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		if (newsBuilder == null) {
			result.news_ = news_;
		} else {
			result.news_ = (NoticeItem) newsBuilder.c();
		}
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

	private NewsEnvelopeBuilder mergeFrom(com.a.a.dx other) {
		if (other instanceof DetailResponse) {
			return mergeFrom((DetailResponse) other);
		} else {
			super.a(other);
			return this;
		}
	}

	public final NewsEnvelopeBuilder mergeFrom(DetailResponse other) {
		if (other == DetailResponse.getDefaultInstance())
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
		if (other.hasNews()) {
			NoticeItem value = other.getNews();
			if (newsBuilder == null) {
				if (((bitField0 & 0x00000002) == 0x00000002) &&
						news_ != NoticeItem.getDefaultInstance()) {
					news_ =
							NoticeItem.newBuilder(news_).mergeFrom(
									value).buildPartial();
				} else {
					news_ = value;
				}
				r();
			} else {
				newsBuilder.b(value);
			}
			bitField0 |= 0x00000002;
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

	private NewsEnvelopeBuilder mergeFrom(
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
					if (((bitField0 & 0x00000002) == 0x00000002)) {
						subBuilder.mergeFrom(newsBuilder == null ? news_
								: (NoticeItem) newsBuilder.b());
					}
					input.a(subBuilder, extensionRegistry);
					NoticeItem parsed = subBuilder.buildPartial();
					if (newsBuilder == null) {
						if (parsed == null) {
							throw new NullPointerException();
						}
						news_ = parsed;
						r();
					} else {
						newsBuilder.a(parsed);
					}
					bitField0 |= 0x00000002;
					break;
				}
			}
		}
	}

	private int bitField0;

	private ResultHeader header_ = ResultHeader.getDefaultInstance();
	private com.a.a.ei headerBuilder;

	private NoticeItem news_ = NoticeItem.getDefaultInstance();
	private com.a.a.ei newsBuilder;
}
