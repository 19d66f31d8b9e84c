package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.db;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.dr;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.ea;
import com.a.a.f;
import com.a.a.h;

import java.io.IOException;

public final class OptionItem extends db implements ItemOrBuilder {
	private static final OptionItem DEFAULT_INSTANCE = new OptionItem();

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static final cd getDescriptor() {
		return QuestionItemProto.optionItemDescriptor;
	}

	public static OptionItem getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ItemBuilder newBuilder() {
		return new ItemBuilder();
	}

	private OptionItem() {
	}

	OptionItem(ItemBuilder builder) {
		super(builder);
	}

	@Override
	public final dx s() {
		return DEFAULT_INSTANCE;
	}

	int bitField0_;
	long value;

	public final boolean hasValue() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	public final long getValue() {
		return value;
	}

	Object text;

	public final boolean hasText() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	public final String getText() {
		Object ref = text;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			f bs = (f) ref;
			String s = bs.b();
			if (dr.a(bs)) {
				text = s;
			}
			return s;
		}
	}

	private f getTextBytes() {
		Object ref = text;
		if (ref instanceof String) {
			f b = f.a((String) ref);
			text = b;
			return b;
		} else {
			return (f) ref;
		}
	}

	boolean flag;

	public final boolean hasFlag() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	public final boolean getFlag() {
		return flag;
	}

	private void initFields() {
		value = 0L;
		text = "";
		flag = false;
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
			output.b(1, value);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, getTextBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.a(3, flag);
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
			size += h.d(1, value);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += h.b(2, getTextBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += h.g(3);
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected final dj b_() {
		return QuestionItemProto.optionItemAccessorTable;
	}

	@Override
	protected final dy a(de parent) {
		return new ItemBuilder(parent);
	}

	@Override
	public final dy q() {
		return new ItemBuilder();
	}

	@Override
	public final ea r() {
		return (ItemBuilder) new ItemBuilder().mergeFrom(this);
	}
}
