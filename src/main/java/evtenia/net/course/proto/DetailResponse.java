package evtenia.net.course.proto;

import java.io.IOException;

public final class DetailResponse extends com.a.a.db implements
		NewsEnvelopeOrBuilder {
	private DetailResponse(NewsEnvelopeBuilder builder) {
		super(builder);
	}

	DetailResponse(NewsEnvelopeBuilder builder, byte unused) {
		this(builder);
	}

	private DetailResponse() {
	}

	public static DetailResponse parseFrom(byte[] data) throws com.a.a.du {
		return NewsEnvelopeBuilder.buildParsed(
				(NewsEnvelopeBuilder) NewsEnvelopeBuilder.create().a(data));
	}

	public static DetailResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public final com.a.a.dx s() {
		return defaultInstance;
	}

	private static final DetailResponse defaultInstance;

	int bitField0;
	// field 1
	ResultHeader header_;

	public final boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public final ResultHeader getHeader() {
		return header_;
	}

	// field 2
	NoticeItem news_;

	public final boolean hasNews() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public final NoticeItem getNews() {
		return news_;
	}

	@Override
	protected final com.a.a.dy a(com.a.a.de builderParent) {
		return new NewsEnvelopeBuilder(builderParent, (byte) 0);
	}

	@Override
	public final com.a.a.dy q() {
		return NewsEnvelopeBuilder.create();
	}

	@Override
	public final com.a.a.ea r() {
		return NewsEnvelopeBuilder.create().mergeFrom(this);
	}

	public static final com.a.a.cd getDescriptor() {
		return NoticeMessages.descriptor;
	}

	@Override
	protected final com.a.a.dj b_() {
		return NoticeMessages.internalFieldAccessorTable;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void a(com.a.a.h output)
			throws IOException {
		b();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.b(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.b(2, news_);
		}
		e_().a(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public final int b() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.a.a.h.d(1, header_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.a.a.h.d(2, news_);
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	static {
		defaultInstance = new DetailResponse();
		defaultInstance.header_ = ResultHeader.getDefaultInstance();
		defaultInstance.news_ = NoticeItem.getDefaultInstance();
	}
}
