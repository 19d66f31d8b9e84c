/*
 * Mutable builder for ListResponse holding an optional header, a growing list of notices and an
 * optional total, which buildPartial copies into a new message. The notices list is shared
 * copy-on-write. It starts as an immutable list, ensureNoticesIsMutable swaps in a private
 * ArrayList before the first add, and buildPartial freezes that list and hands it to the message.
 * The stream parser appends each field 2 entry and keeps the last total it reads.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NewsListResponseBuilder extends
		com.google.protobuf.GeneratedMessage.Builder implements
		NewsListResponseOrBuilder {

	@Override
	protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return NewsListResponseOuterClass.internalFieldAccessorTable;
	}

	NewsListResponseBuilder() {
		maybeForceBuilderInitialization();
	}

	static NewsListResponseBuilder create() {
		return new NewsListResponseBuilder();
	}

	// Builds a parsed message, reporting missing fields as a parse error.
	static ListResponse buildParsed(NewsListResponseBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
		ListResponse result = builder.buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	private void maybeForceBuilderInitialization() {
		if (false) {
			if (headerBuilder == null) {
				headerBuilder = new com.google.protobuf.SingleFieldBuilder(header_, getParentForChildren(), isClean());
				header_ = null;
			}
			getNoticesFieldBuilder();
		}
	}

	@Override
	public final NewsListResponseBuilder clone() {
		return new NewsListResponseBuilder().mergeFrom(buildPartial());
	}

	@Override
	public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
		return ListResponse.getDescriptor();
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return ListResponse.getDefaultInstance();
	}

	public ListResponse build() {
		ListResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	public final ListResponse buildPartial() {
		ListResponse result = new ListResponse(this, (byte) 0);
		int from_bitField0_ = bitField0;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		if (headerBuilder == null) {
			result.header_ = header_;
		} else {
			result.header_ = (ResultHeader) headerBuilder.build();
		}
		// This step changes builder state. A private list is wrapped read-only and its ownership
		// bit cleared, so message and builder share it and the next add copies it. For example,
		// addNotices(a), addNotices(b), build, addNotices(c) leaves the message with [a, b] and
		// the builder with a new list [a, b, c]. clone calls buildPartial, so it freezes the list
		// the same way.
		if (noticesBuilder == null) {
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				notices_ = Collections.unmodifiableList(notices_);
				bitField0 = (bitField0 & ~0x00000002);
			}
			result.notices_ = notices_;
		} else {
			result.notices_ = noticesBuilder.build();
		}
		// Builder bit 0x4 becomes message bit 0x2, because the message keeps no bit for the
		// repeated field.
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000002;
		}
		result.total_ = total_;
		result.bitField0 = to_bitField0_;
		onBuilt();
		return result;
	}

	public NewsListResponseBuilder mergeFrom(com.google.protobuf.Message other) {
		if (other instanceof ListResponse) {
			return mergeFrom((ListResponse) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public final NewsListResponseBuilder mergeFrom(ListResponse other) {
		if (other == ListResponse.getDefaultInstance())
			return this;
		if (other.hasHeader()) {
			ResultHeader value = other.getHeader();
			if (headerBuilder == null) {
				if (((bitField0 & 0x00000001) == 0x00000001) &&
						header_ != ResultHeader.getDefaultInstance()) {
					header_ =
							ResultHeader.newBuilder(header_).mergeFrom(
									value).buildPartial();
				} else {
					header_ = value;
				}
				onChanged();
			} else {
				headerBuilder.mergeFrom(value);
			}
			bitField0 |= 0x00000001;
		}
		if (noticesBuilder == null) {
			// An empty list here adopts the other message's list without copying and clears the
			// ownership bit, so a later add copies first. A non-empty list is made private and
			// extended, putting the other message's notices after the existing ones.
			if (!other.notices_.isEmpty()) {
				if (notices_.isEmpty()) {
					notices_ = other.notices_;
					bitField0 = (bitField0 & ~0x00000002);
				} else {
					ensureNoticesIsMutable();
					notices_.addAll(other.notices_);
				}
				onChanged();
			}
		} else {
			if (!other.notices_.isEmpty()) {
				if (noticesBuilder.isEmpty()) {
					noticesBuilder.dispose();
					noticesBuilder = null;
					notices_ = other.notices_;
					bitField0 = (bitField0 & ~0x00000002);
					noticesBuilder =
							false ?
									getNoticesFieldBuilder() : null;
				} else {
					noticesBuilder.addAllMessages(other.notices_);
				}
			}
		}
		// A set total overwrites this one, so the last merged value wins; an unset total leaves it
		// alone.
		if (other.hasTotal()) {
			int value = other.getTotal();
			bitField0 |= 0x00000004;
			total_ = value;
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	public NewsListResponseBuilder mergeFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				default: {
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					}
					break;
				}
				case 10: {
					ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
					if (((bitField0 & 0x00000001) == 0x00000001)) {
						subBuilder.mergeFrom(headerBuilder == null ? header_
								: (ResultHeader) headerBuilder.getMessage());
					}
					input.readMessage(subBuilder, extensionRegistry);
					ResultHeader parsed = subBuilder.buildPartial();
					if (headerBuilder == null) {
						if (parsed == null) {
							throw new NullPointerException();
						}
						header_ = parsed;
						onChanged();
					} else {
						headerBuilder.setMessage(parsed);
					}
					bitField0 |= 0x00000001;
					break;
				}
				// Each tag-18 entry is parsed into a fresh NoticeItem and appended, so repeated
				// field 2 entries accumulate in order rather than merge.
				case 18: {
					NewsItemBuilder subBuilder = NoticeItem.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					NoticeItem parsed = subBuilder.buildPartial();
					if (noticesBuilder == null) {
						if (parsed == null) {
							throw new NullPointerException();
						}
						ensureNoticesIsMutable();
						notices_.add(parsed);
						onChanged();
					} else {
						noticesBuilder.addMessage(parsed);
					}
					break;
				}
				// Tag 24 is field 3 as a varint, and a later occurrence overwrites an earlier one.
				case 24: {
					bitField0 |= 0x00000004;
					total_ = input.readInt32();
					break;
				}
			}
		}
	}

	/**
	 * Bit 0x1 means the header is set. Bit 0x2 means notices_ is a private ArrayList this builder
	 * may change. Bit 0x4 means the total is set.
	 */
	private int bitField0;

	private ResultHeader header_ = ResultHeader.getDefaultInstance();
	private com.google.protobuf.SingleFieldBuilder headerBuilder;

	private List notices_ = Collections.emptyList();

	/**
	 * Copies only while the list is not yet owned, so repeated adds pay for a single copy.
	 */
	private void ensureNoticesIsMutable() {
		if (!((bitField0 & 0x00000002) == 0x00000002)) {
			notices_ =
					new ArrayList(notices_);
			bitField0 |= 0x00000002;
		}
	}

	private com.google.protobuf.RepeatedFieldBuilder noticesBuilder;

	/**
	 * Moves the list into a RepeatedFieldBuilder, passing whether it is owned, and nulls notices_
	 * so later access must go through the field builder.
	 */
	private com.google.protobuf.RepeatedFieldBuilder getNoticesFieldBuilder() {
		if (noticesBuilder == null) {
			noticesBuilder =
					new com.google.protobuf.RepeatedFieldBuilder(
							notices_,
							((bitField0 & 0x00000002) == 0x00000002),
							getParentForChildren(),
							isClean());
			notices_ = null;
		}
		return noticesBuilder;
	}

	private int total_;

	public NewsListResponseBuilder setHeader(final ResultHeader value) {
		if (headerBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			header_ = value;
			onChanged();
		} else {
			headerBuilder.setMessage(value);
		}
		bitField0 |= 0x00000001;
		return this;
	}

	public NewsListResponseBuilder addNotices(final NoticeItem value) {
		if (noticesBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureNoticesIsMutable();
			notices_.add(value);
			onChanged();
		} else {
			noticesBuilder.addMessage(value);
		}
		return this;
	}

	/**
	 * Any value, 0 included, marks the total as set, so the built message reports hasTotal as true
	 * and writes the field.
	 */
	public NewsListResponseBuilder setTotal(final int value) {
		bitField0 |= 0x00000004;
		total_ = value;
		onChanged();
		return this;
	}
}
