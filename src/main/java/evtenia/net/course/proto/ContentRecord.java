package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.db;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.dr;
import com.a.a.du;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.f;
import com.a.a.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ContentRecord extends db implements
		ContentRecordOrBuilder {
	private static final ContentRecord DEFAULT_INSTANCE = new ContentRecord();

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static final cd getDescriptor() {
		return ContentRecordProto.descriptor;
	}

	public static ContentRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private ContentRecord() {
	}

	ContentRecord(ContentRecordBuilder builder) {
		super(builder);
	}

	@Override
	public final dx s() {
		return DEFAULT_INSTANCE;
	}

	int bitField0_;
	ResultHeader header;

	public final boolean hasHeader() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	public final ResultHeader getHeader() {
		return header;
	}

	int qsize;

	public final boolean hasQsize() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	public final int getQsize() {
		return qsize;
	}

	Object info;

	public final boolean hasInfo() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	public final String getInfo() {
		Object ref = info;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			f bs = (f) ref;
			String s = bs.b();
			if (dr.a(bs)) {
				info = s;
			}
			return s;
		}
	}

	private f getInfoBytes() {
		Object ref = info;
		if (ref instanceof String) {
			f b = f.a((String) ref);
			info = b;
			return b;
		} else {
			return (f) ref;
		}
	}

	Object ansall;

	public final boolean hasAnsall() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}

	public final String getAnsall() {
		Object ref = ansall;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			f bs = (f) ref;
			String s = bs.b();
			if (dr.a(bs)) {
				ansall = s;
			}
			return s;
		}
	}

	private f getAnsallBytes() {
		Object ref = ansall;
		if (ref instanceof String) {
			f b = f.a((String) ref);
			ansall = b;
			return b;
		} else {
			return (f) ref;
		}
	}

	Object presult;

	public final boolean hasPresult() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}

	public final String getPresult() {
		Object ref = presult;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			f bs = (f) ref;
			String s = bs.b();
			if (dr.a(bs)) {
				presult = s;
			}
			return s;
		}
	}

	private f getPresultBytes() {
		Object ref = presult;
		if (ref instanceof String) {
			f b = f.a((String) ref);
			presult = b;
			return b;
		} else {
			return (f) ref;
		}
	}

	Object anonymous;

	public final boolean hasAnonymous() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}

	public final String getAnonymous() {
		Object ref = anonymous;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			f bs = (f) ref;
			String s = bs.b();
			if (dr.a(bs)) {
				anonymous = s;
			}
			return s;
		}
	}

	private f getAnonymousBytes() {
		Object ref = anonymous;
		if (ref instanceof String) {
			f b = f.a((String) ref);
			anonymous = b;
			return b;
		} else {
			return (f) ref;
		}
	}

	List questions;

	public final List getQuestionsList() {
		return questions;
	}

	private void initFields() {
		header = ResultHeader.getDefaultInstance();
		qsize = 0;
		info = "";
		ansall = "";
		presult = "";
		anonymous = "";
		questions = Collections.emptyList();
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void a(h output) throws IOException {
		b();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.b(1, header);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, qsize);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.a(3, getInfoBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.a(4, getAnsallBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.a(5, getPresultBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.a(6, getAnonymousBytes());
		}
		for (int i = 0; i < questions.size(); i++) {
			output.b(7, (dz) questions
					.get(i));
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
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += h.d(1, header);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += h.c(2, qsize);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += h.b(3, getInfoBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += h.b(4, getAnsallBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += h.b(5, getPresultBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += h.b(6, getAnonymousBytes());
		}
		for (int i = 0; i < questions.size(); i++) {
			size += h
					.d(7, (dz) questions
							.get(i));
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	public static ContentRecord parseFrom(byte[] data) throws du {
		return ContentRecordBuilder.access$000(
				(ContentRecordBuilder) ContentRecordBuilder.access$100().a(data));
	}

	@Override
	protected final dj b_() {
		return ContentRecordProto.internalAccessorTable;
	}

	@Override
	protected final dy a(de parent) {
		return new ContentRecordBuilder(parent);
	}

	@Override
	public final dy q() {
		return ContentRecordBuilder.access$100();
	}

	@Override
	public final ea r() {
		return (ContentRecordBuilder) ContentRecordBuilder.access$100()
				.mergeFrom(this);
	}

}
