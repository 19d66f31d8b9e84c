/*
 * Mutable builder for ChildQuestionItem: it gathers an int64 value, a text string and a list of
 * OptionItem entries from setters, from another ChildQuestionItem or from the wire format. The
 * items list is copy-on-write: bit 0x4 of bitField0_ records whether items is a private ArrayList
 * this builder may change. buildPartial hands the list to the new message as an unmodifiable view
 * and clears the bit, so a later addition copies first and the built message never sees it.
 * Unknown fields are kept and carried over on merge and parse.
 */
package evtenia.net.course.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessage.Builder implements ItemListOrBuilder {
	ItemListBuilder() {
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (false) {
			getItemsFieldBuilder();
		}
	}

	@Override
	public final ItemListBuilder clone() {
		// Cloning goes through buildPartial, which also freezes this builder's list; both builders
		// then copy before their next addition.
		return new ItemListBuilder().mergeFrom(buildPartial());
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final Descriptor getDescriptorForType() {
		return ChildQuestionItem.getDescriptor();
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return QuestionItemProto.childQuestionItemAccessorTable;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final ChildQuestionItem build() {
		ChildQuestionItem result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final Message getDefaultInstanceForType() {
		return ChildQuestionItem.getDefaultInstance();
	}

	/**
	 * value and text are copied regardless of their bits; the message's bitField0_ gets only 0x1
	 * and 0x2, since the message keeps no bit for items.
	 */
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
				// Wrapping and clearing the bit freezes the shared list: the message keeps this
				// view, and the next addition here must copy it first.
				items = Collections.unmodifiableList(items);
				bitField0_ = (bitField0_ & ~0x00000004);
			}
			result.items = items;
		} else {
			result.items = itemsBuilder_.build();
		}
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final ItemListBuilder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	@Override
	public final ItemListBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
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
			onChanged();
		}
		if (other.hasText()) {
			String otherText = other.getText();
			if (otherText == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			text = otherText;
			onChanged();
		}
		if (itemsBuilder_ == null) {
			if (!other.items.isEmpty()) {
				// When this builder has no items, the other message's list is adopted without
				// copying; clearing 0x4 marks it shared so it is copied before any addition.
				if (items.isEmpty()) {
					items = other.items;
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					// Otherwise the list is made private if needed and the other items are
					// appended after the existing ones; for example [a] merged with [b, c] gives
					// [a, b, c].
					ensureItemsIsMutable();
					items.addAll(other.items);
				}
				onChanged();
			}
		} else {
			if (!other.items.isEmpty()) {
				if (itemsBuilder_.isEmpty()) {
					itemsBuilder_.dispose();
					itemsBuilder_ = null;
					items = other.items;
					bitField0_ = (bitField0_ & ~0x00000004);
					itemsBuilder_ = false ? getItemsFieldBuilder()
							: null;
				} else {
					itemsBuilder_.addAllMessages(other.items);
				}
			}
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	private ItemListBuilder mergeFromMessage(Message other) {
		if (other instanceof ChildQuestionItem) {
			return mergeFrom((ChildQuestionItem) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	@SuppressWarnings("fallthrough")
	private ItemListBuilder mergeFromStream(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {

		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			default: {
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
			case 8: {
				bitField0_ |= 0x00000001;
				value = input.readInt64();
				break;
			}
			case 18: {
				bitField0_ |= 0x00000002;
				// Text stays a ByteString here; ChildQuestionItem decodes it lazily.
				text = input.readBytes();
				break;
			}
			// Tag 26 is field 3 with wire type 2 (3*8+2); each occurrence parses one
			// length-delimited OptionItem without an initialization check and appends it, so
			// entries keep wire order.
			case 26: {
				ItemBuilder subBuilder = OptionItem.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				OptionItem tmp = subBuilder.buildPartial();
				if (itemsBuilder_ == null) {
					if (tmp == null) {
						throw new NullPointerException();
					}
					ensureItemsIsMutable();
					items.add(tmp);
					onChanged();
				} else {
					itemsBuilder_.addMessage(tmp);
				}
				break;
			}
			}
		}
	}

	/**
	 * Presence bits: 0x1 value, 0x2 text; 0x4 means items is a mutable list owned by this builder.
	 */
	private int bitField0_;
	private long value;

	private Object text = "";

	/**
	 * Starts as the shared immutable empty list; the first addition replaces it with an ArrayList.
	 */
	private List items = Collections.emptyList();

	/**
	 * Copies only when the list is not owned; after the copy the bit is set, so further additions
	 * go straight to the ArrayList until buildPartial clears it again.
	 */
	private void ensureItemsIsMutable() {
		if (!((bitField0_ & 0x00000004) == 0x00000004)) {
			items = new ArrayList(items);
			bitField0_ |= 0x00000004;
		}
	}

	private RepeatedFieldBuilder itemsBuilder_;

	private RepeatedFieldBuilder getItemsFieldBuilder() {
		if (itemsBuilder_ == null) {
			itemsBuilder_ = new RepeatedFieldBuilder(
					items, ((bitField0_ & 0x00000004) == 0x00000004),
					getParentForChildren(), isClean());
			items = null;
		}
		return itemsBuilder_;
	}

	public ItemListBuilder setValue(final long value) {
		bitField0_ |= 0x00000001;
		this.value = value;
		onChanged();
		return this;
	}

	public ItemListBuilder setText(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000002;
		text = value;
		onChanged();
		return this;
	}

	/**
	 * Null values are rejected before the list is touched, so a failed call leaves the builder
	 * unchanged.
	 */
	public ItemListBuilder addItems(final OptionItem value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items.add(value);
			onChanged();
		} else {
			itemsBuilder_.addMessage(value);
		}
		return this;
	}
}
