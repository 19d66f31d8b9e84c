package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ListResponse extends com.a.a.db implements
		NewsListResponseOrBuilder {
	private ListResponse(NewsListResponseBuilder builder) {
		super(builder);
	}

	ListResponse(NewsListResponseBuilder builder, byte unused) {
		this(builder);
	}

	private ListResponse() {
	}

	public static ListResponse parseFrom(byte[] data) throws com.a.a.du {
		return NewsListResponseBuilder.buildParsed(
				(NewsListResponseBuilder) NewsListResponseBuilder.create().a(data));
	}

	public static ListResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public final com.a.a.dx s() {
		return defaultInstance;
	}

	private static final ListResponse defaultInstance;

	int bitField0;
	// field 1
	ResultHeader header_;

	public final boolean hasHeader() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public final ResultHeader getHeader() {
		return header_;
	}

	// repeated field 2
	List notices_;

	public final List getNoticesList() {
		return notices_;
	}

	// field 3
	int total_;

	public final boolean hasTotal() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public final int getTotal() {
		return total_;
	}

	@Override
	protected final com.a.a.dy a(com.a.a.de builderParent) {
		return new NewsListResponseBuilder(builderParent, (byte) 0);
	}

	@Override
	public final com.a.a.dy q() {
		return NewsListResponseBuilder.create();
	}

	@Override
	public final com.a.a.ea r() {
		return NewsListResponseBuilder.create().mergeFrom(this);
	}

	public static final com.a.a.cd getDescriptor() {
		return NewsListResponseOuterClass.descriptor;
	}

	@Override
	protected final com.a.a.dj b_() {
		return NewsListResponseOuterClass.internalFieldAccessorTable;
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
		for (int i = 0; i < notices_.size(); i++) {
			output.b(2, (com.a.a.dz) notices_.get(i));
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.a(3, total_);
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
		for (int i = 0; i < notices_.size(); i++) {
			size += com.a.a.h.d(2, (com.a.a.dz) notices_.get(i));
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.a.a.h.c(3, total_);
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	static {
		defaultInstance = new ListResponse();
		defaultInstance.header_ = ResultHeader.getDefaultInstance();
		defaultInstance.notices_ = Collections.emptyList();
		defaultInstance.total_ = 0;
	}
}
