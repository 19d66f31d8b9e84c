/*
 * Mutable builder for OptionItem: it collects an int64 value, a text string and a boolean flag,
 * each with its own presence bit, from setters, from another OptionItem or from the protobuf wire
 * format. buildPartial copies the fields and bits into a new OptionItem without validation, and
 * build adds the initialization check, which passes here. mergeFrom overwrites only fields the
 * source marks present and appends its unknown fields. Parsing leaves text as a raw ByteString,
 * which OptionItem decodes lazily.
 */
package evtenia.net.course.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class ItemBuilder extends GeneratedMessage.Builder implements ItemOrBuilder {
	ItemBuilder() {
		maybeForceBuilderInitialization();
	}

	// This message has no nested field builders; the flag is only read.
	private void maybeForceBuilderInitialization() {
		if (false) {
		}
	}

	@Override
	public final ItemBuilder clone() {
		// Clones by building a snapshot and merging it into a fresh builder; the values copied are
		// immutable, so the two builders share no mutable state.
		return new ItemBuilder().mergeFrom(buildPartial());
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final Descriptor getDescriptorForType() {
		return OptionItem.getDescriptor();
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return QuestionItemProto.optionItemAccessorTable;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final OptionItem build() {
		OptionItem result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final Message getDefaultInstanceForType() {
		return OptionItem.getDefaultInstance();
	}

	/**
	 * Values are copied whether or not their bit is set, so unset fields carry builder defaults
	 * (0, empty string, false); only the bits decide what hasX reports and what gets serialized.
	 */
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
		onBuilt();
		return result;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final ItemBuilder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	@Override
	public final ItemBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return mergeFromStream(input,
				extensionRegistry);
	}

	public final ItemBuilder mergeFrom(OptionItem other) {
		// Merging the default instance changes nothing, since it has no fields set.
		if (other == OptionItem.getDefaultInstance())
			return this;
		if (other.hasValue()) {
			long otherValue = other.getValue();
			bitField0_ |= 0x00000001;
			value = otherValue;
			onChanged();
		}
		if (other.hasText()) {
			// getText decodes a parsed ByteString, so after a merge the builder holds text as a
			// String.
			String otherText = other.getText();
			if (otherText == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			text = otherText;
			onChanged();
		}
		if (other.hasFlag()) {
			boolean otherFlag = other.getFlag();
			bitField0_ |= 0x00000004;
			flag = otherFlag;
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Other message types go through the generic merge inherited from the base builder.
	 */
	private ItemBuilder mergeFromMessage(Message other) {
		if (other instanceof OptionItem) {
			return mergeFrom((OptionItem) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	@SuppressWarnings("fallthrough")
	private ItemBuilder mergeFromStream(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {

		// Starts from the current unknown fields so unrecognized tags are appended to earlier ones
		// rather than replacing them.
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// Tag 0 is returned at the end of the input or of the enclosing length limit when this
			// message is nested.
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			default: {
				// parseUnknownField returns false on an end-group tag, which also ends this
				// message.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
			// A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as
			// varint, 18 is field 2 length-delimited (2*8+2), 24 is field 3 as varint.
			case 8: {
				bitField0_ |= 0x00000001;
				value = input.readInt64();
				break;
			}
			case 18: {
				bitField0_ |= 0x00000002;
				text = input.readBytes();
				break;
			}
			case 24: {
				bitField0_ |= 0x00000004;
				flag = input.readBool();
				break;
			}
			}
		}
	}

	/**
	 * Presence bits: 0x1 value, 0x2 text, 0x4 flag.
	 */
	private int bitField0_;
	private long value;

	/**
	 * Holds a String after setters or merges and a ByteString after parsing.
	 */
	private Object text = "";

	private boolean flag;

	public ItemBuilder setValue(final long value) {
		bitField0_ |= 0x00000001;
		this.value = value;
		onChanged();
		return this;
	}

	/**
	 * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
	 */
	public ItemBuilder setText(final String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0_ |= 0x00000002;
		text = value;
		onChanged();
		return this;
	}

	public ItemBuilder setFlag(final boolean value) {
		bitField0_ |= 0x00000004;
		flag = value;
		onChanged();
		return this;
	}
}
