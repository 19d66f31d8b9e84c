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
import com.a.a.ee;
import com.a.a.ex;
import com.a.a.ey;
import com.a.a.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends dc implements ItemListOrBuilder {
	ItemListBuilder() {
		maybeForceBuilderInitialization();
	}

	ItemListBuilder(de parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (ChildQuestionItem.a_4) {
			getItemsFieldBuilder();
		}
	}

	@Override
	public final dc g() {
		return new ItemListBuilder().mergeFrom(buildPartial());
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final cd c_() {
		return ChildQuestionItem.getDescriptor();
	}

	@Override
	protected final dj d_() {
		return QuestionItemProto.childQuestionItemAccessorTable;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dx h() {
		return buildPartial();
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dx i() {
		ChildQuestionItem result = buildPartial();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dx s() {
		return ChildQuestionItem.getDefaultInstance();
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final dz j() {
		ChildQuestionItem result = buildPartial();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@SuppressWarnings("synthetic-access")
	public final ChildQuestionItem buildPartial() {
		ChildQuestionItem result = new ChildQuestionItem(this);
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
		if (itemsBuilder_ == null) {
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				items = Collections.unmodifiableList(items);
				bitField0_ = (bitField0_ & ~0x00000004);
			}
			result.items = items;
		} else {
			result.items = itemsBuilder_.e();
		}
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

	public final ItemListBuilder mergeFrom(ChildQuestionItem other) {
		if (other == ChildQuestionItem.getDefaultInstance())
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
		if (itemsBuilder_ == null) {
			if (!other.items.isEmpty()) {
				if (items.isEmpty()) {
					items = other.items;
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					ensureItemsIsMutable();
					items.addAll(other.items);
				}
				r();
			}
		} else {
			if (!other.items.isEmpty()) {
				if (itemsBuilder_.d()) {
					itemsBuilder_.b();
					itemsBuilder_ = null;
					items = other.items;
					bitField0_ = (bitField0_ & ~0x00000004);
					itemsBuilder_ = ChildQuestionItem.a_4 ? getItemsFieldBuilder()
							: null;
				} else {
					itemsBuilder_.a(other.items);
				}
			}
		}
		d(other.e_());
		return this;
	}

	private ItemListBuilder mergeFromMessage(dx other) {
		if (other instanceof ChildQuestionItem) {
			return mergeFrom((ChildQuestionItem) other);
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
	private ItemListBuilder mergeFromStream(g input,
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
			case 26: {
				ItemBuilder subBuilder = OptionItem.newBuilder();
				input.a(subBuilder, extensionRegistry);
				OptionItem tmp = subBuilder.buildPartial();
				if (itemsBuilder_ == null) {
					if (tmp == null) {
						throw new NullPointerException();
					}
					ensureItemsIsMutable();
					items.add(tmp);
					r();
				} else {
					itemsBuilder_.a(tmp);
				}
				break;
			}
			}
		}
	}

	private int bitField0_;
	private long value;

	private Object text = "";

	private List items = Collections.emptyList();

	private void ensureItemsIsMutable() {
		if (!((bitField0_ & 0x00000004) == 0x00000004)) {
			items = new ArrayList(items);
			bitField0_ |= 0x00000004;
		}
	}

	private ee itemsBuilder_;

	private ee getItemsFieldBuilder() {
		if (itemsBuilder_ == null) {
			itemsBuilder_ = new ee(
					items, ((bitField0_ & 0x00000004) == 0x00000004),
					q(), p());
			items = null;
		}
		return itemsBuilder_;
	}

}
