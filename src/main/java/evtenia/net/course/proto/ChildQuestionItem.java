package evtenia.net.course.proto;

import com.a.a.cd;
import com.a.a.db;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.dr;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.f;
import com.a.a.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ChildQuestionItem extends db implements
		ItemListOrBuilder {
	private static final ChildQuestionItem DEFAULT_INSTANCE = new ChildQuestionItem();

	static {
		DEFAULT_INSTANCE.initFields();
	}

	public static final cd getDescriptor() {
		return QuestionItemProto.childQuestionItemDescriptor;
	}

	public static ChildQuestionItem getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private ChildQuestionItem() {
	}

	ChildQuestionItem(ItemListBuilder builder) {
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

	List items;

	public final List getItemsList() {
		return items;
	}

	private void initFields() {
		value = 0L;
		text = "";
		items = Collections.emptyList();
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
		for (int i = 0; i < items.size(); i++) {
			output.b(3, (dz) items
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
			size += h
					.d(1, value);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += h.b(2, getTextBytes());
		}
		for (int i = 0; i < items.size(); i++) {
			size += h
					.d(3, (dz) items
							.get(i));
		}
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected final dj b_() {
		return QuestionItemProto.childQuestionItemAccessorTable;
	}

	@Override
	protected final dy a(de parent) {
		return new ItemListBuilder(parent);
	}

	@Override
	public final dy q() {
		return new ItemListBuilder();
	}

	@Override
	public final ea r() {
		return (ItemListBuilder) new ItemListBuilder().mergeFrom(this);
	}

	public static ItemListBuilder newBuilder() {
		return new ItemListBuilder();
	}

}
