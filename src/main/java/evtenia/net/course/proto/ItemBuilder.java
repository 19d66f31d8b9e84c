package evtenia.net.course.proto;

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

public final class ItemBuilder extends dc implements ItemOrBuilder {
	ItemBuilder() {
		maybeForceBuilderInitialization();
	}

	ItemBuilder(de parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	// This message has no nested field builders; the flag is only read.
	private void maybeForceBuilderInitialization() {
		if (OptionItem.a_4) {
		}
	}

	@Override
	public final dc g() {
		return new ItemBuilder().mergeFrom(buildPartial());
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final cd c_() {
		return OptionItem.getDescriptor();
	}

	@Override
	protected final dj d_() {
		return QuestionItemProto.optionItemAccessorTable;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dx h() {
		return buildPartial();
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dx i() {
		OptionItem result = buildPartial();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dx s() {
		return OptionItem.getDefaultInstance();
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dz j() {
		OptionItem result = buildPartial();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@SuppressWarnings("synthetic-access")
	public final OptionItem buildPartial() {
		OptionItem result = new OptionItem(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		result.value = value;
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		result.text = text;
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		result.flag = flag;
		result.bitField0_ = to_bitField0_;
		n();
		return result;
	}

	@Override
	public final boolean a() {
		return true;
	}

	@Override
	public final c a(dx other) {
		return mergeFromMessage(other);
	}

	@Override
	public final c a(g input,
			cx extensionRegistry) {
		return mergeFromStream(input,
				extensionRegistry);
	}

	public final ItemBuilder mergeFrom(OptionItem other) {
		if (other == OptionItem.getDefaultInstance())
			return this;
		if (other.hasValue()) {
			long otherValue = other.getValue();
			bitField0_ |= 0x00000001;
			value = otherValue;
			r();
		}
		if (other.hasText()) {
			String otherText = other.getText();
			if (otherText == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			text = otherText;
			r();
		}
		if (other.hasFlag()) {
			boolean otherFlag = other.getFlag();
			bitField0_ |= 0x00000004;
			flag = otherFlag;
			r();
		}
		d(other.e_());
		return this;
	}

	private ItemBuilder mergeFromMessage(dx other) {
		if (other instanceof OptionItem) {
			return mergeFrom((OptionItem) other);
		} else {
			super.a(other);
			return this;
		}
	}

	@Override
	public final dy c(dx other) {
		return mergeFromMessage(other);
	}

	@Override
	public final ea c(g input,
			cx extensionRegistry) {
		return mergeFromStream(input,
				extensionRegistry);
	}

	@SuppressWarnings("fallthrough")
	private ItemBuilder mergeFromStream(g input,
			cx extensionRegistry) {

		ey unknownFields = ex.a(e_());
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				c(unknownFields.b());
				r();
				return this;
			default: {
				if (!a(input, unknownFields, extensionRegistry, tag)) {
					c(unknownFields.b());
					r();
					return this;
				}
				break;
			}
			case 8: {
				bitField0_ |= 0x00000001;
				value = input.e();
				break;
			}
			case 18: {
				bitField0_ |= 0x00000002;
				text = input.k();
				break;
			}
			case 24: {
				bitField0_ |= 0x00000004;
				flag = input.i();
				break;
			}
			}
		}
	}

	private int bitField0_;
	private long value;

	private Object text = "";

	private boolean flag;

}
