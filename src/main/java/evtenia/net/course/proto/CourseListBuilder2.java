/*
 * Builds SectionSummary messages made of one header message, four repeated message lists and one
 * int total. Values arrive through setters, through mergeFromList copying another SectionSummary,
 * or through mergeFrom reading wire-format tags from a stream, and buildUnchecked turns the
 * accumulated state into a message. Each field is held either as a plain value or list, or inside
 * a SingleFieldBuilder or RepeatedFieldBuilder once one exists, and every method branches on which
 * of the two is live. A shared bitField records header and total presence and, for lists, whether
 * this builder owns a private mutable copy.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CourseListBuilder2 extends
		com.google.protobuf.GeneratedMessage.Builder implements
		SectionSummaryOrBuilder {
	CourseListBuilder2() {
		maybeForceBuilderInitialization();
	}

	// 0x01 header, 0x02 items, 0x04 subItems, 0x08 total, 0x10 extras, 0x20 entries
	private int bitField;

	/**
	 * Starts as the default instance, so building without ever setting a header still gives the
	 * result a non-null header.
	 */
	private ResultHeader progress = ResultHeader.getDefaultInstance();
	private com.google.protobuf.SingleFieldBuilder progressBuilder;

	/**
	 * Backing list for result.courses; it starts as the shared empty list with bit 0x02 clear, so
	 * the first add copies it into an ArrayList.
	 */
	private List items = Collections.emptyList();
	private com.google.protobuf.RepeatedFieldBuilder itemsBuilder;

	private List subItems = Collections.emptyList();
	private com.google.protobuf.RepeatedFieldBuilder subItemsBuilder;

	/**
	 * Presence is tracked by bit 0x08, not by the value, so a stored 0 still counts as set.
	 */
	private int total;

	private List extras = Collections.emptyList();
	private com.google.protobuf.RepeatedFieldBuilder extrasBuilder;

	private List entries = Collections.emptyList();
	private com.google.protobuf.RepeatedFieldBuilder entriesBuilder;

	static CourseListBuilder2 create() {
		return new CourseListBuilder2();
	}

	/**
	 * Same as build, but an uninitialized result is reported as InvalidProtocolBufferException,
	 * the exception type that parse callers expect.
	 */
	static SectionSummary buildParsed(CourseListBuilder2 builder) throws com.google.protobuf.InvalidProtocolBufferException {
		SectionSummary result = builder.buildUnchecked();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		}
		return result;
	}

	private void maybeForceBuilderInitialization() {
		if (false) {
			if (this.progressBuilder == null) {
				this.progressBuilder = new com.google.protobuf.SingleFieldBuilder(
						progress, getParentForChildren(),
						isClean());
				progress = null;
			}
			com.google.protobuf.SingleFieldBuilder headerFieldBuilder = this.progressBuilder;
			getItemsFieldBuilder();
			getSubItemsFieldBuilder();
			getExtrasFieldBuilder();
			getEntriesFieldBuilder();
		}
	}

	@Override
	public final CourseListBuilder2 clone() {
		// buildUnchecked clears the list ownership bits, so the clone and this builder start out
		// sharing the same unmodifiable lists; whichever one adds first copies its list and leaves
		// the other untouched.
		return new CourseListBuilder2().mergeFromList(buildUnchecked());
	}

	@Override
	public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
		return SectionSummary.getDescriptor();
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return SectionSummary.getDefaultInstance();
	}

	/**
	 * Unlike buildPartial, this throws when the built message's isInitialized reports false.
	 */
	public SectionSummary build() {
		SectionSummary result = buildUnchecked();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Translates builder presence bits into the message's own layout: header bit 0x01 stays 0x01
	 * and total bit 0x08 becomes 0x02, while list fields carry no presence bit in the message.
	 */
	final SectionSummary buildUnchecked() {
		SectionSummary result = new SectionSummary(this, (byte) 0);
		int from_bitField = bitField;
		int to_bitField = 0;
		if ((from_bitField & 0x00000001) == 0x00000001) {
			to_bitField |= 0x00000001;
		}
		if (progressBuilder == null) {
			result.header = progress;
		} else {
			result.header = (ResultHeader) progressBuilder.build();
		}
		// Wrapping the owned list as unmodifiable and clearing its bit hands it to the message
		// without a copy; a later add on this builder finds the bit clear and copies first, so the
		// built message never changes afterwards.
		if (itemsBuilder == null) {
			if ((bitField & 0x00000002) == 0x00000002) {
				items = Collections.unmodifiableList(items);
				bitField = (bitField & ~0x00000002);
			}
			result.courses = items;
		} else {
			result.courses = itemsBuilder.build();
		}
		if (subItemsBuilder == null) {
			if ((bitField & 0x00000004) == 0x00000004) {
				subItems = Collections.unmodifiableList(subItems);
				bitField = (bitField & ~0x00000004);
			}
			result.sorts = subItems;
		} else {
			result.sorts = subItemsBuilder.build();
		}
		if ((from_bitField & 0x00000008) == 0x00000008) {
			to_bitField |= 0x00000002;
		}
		result.total = total;
		if (extrasBuilder == null) {
			if ((bitField & 0x00000010) == 0x00000010) {
				extras = Collections.unmodifiableList(extras);
				bitField = (bitField & ~0x00000010);
			}
			result.dataSorts = extras;
		} else {
			result.dataSorts = extrasBuilder.build();
		}
		if (entriesBuilder == null) {
			if ((bitField & 0x00000020) == 0x00000020) {
				entries = Collections.unmodifiableList(entries);
				bitField = (bitField & ~0x00000020);
			}
			result.recommended = entries;
		} else {
			result.recommended = entriesBuilder.build();
		}
		result.bitField = to_bitField;
		onBuilt();
		return result;
	}

	/**
	 * Copy-on-write. After build(), for example, the bit is clear and items is the unmodifiable
	 * list the message holds; the next addCourse copies it into a new ArrayList and sets 0x02
	 * before appending.
	 */
	private void ensureItemsMutable() {
		if (!((bitField & 0x00000002) == 0x00000002)) {
			items = new ArrayList(items);
			bitField |= 0x00000002;
		}
	}

	private void ensureSubItemsMutable() {
		if (!((bitField & 0x00000004) == 0x00000004)) {
			subItems = new ArrayList(
					subItems);
			bitField |= 0x00000004;
		}
	}
	private void ensureExtrasMutable() {
		if (!((bitField & 0x00000010) == 0x00000010)) {
			extras = new ArrayList(extras);
			bitField |= 0x00000010;
		}
	}
	/**
	 * Moves the list into a RepeatedFieldBuilder and passes whether the list is privately owned,
	 * so the field builder knows whether it may mutate it. subItems is nulled so only the field
	 * builder holds the data from then on, and every method takes its builder branch.
	 */
	private com.google.protobuf.RepeatedFieldBuilder getSubItemsFieldBuilder() {
		if (subItemsBuilder == null) {
			subItemsBuilder = new com.google.protobuf.RepeatedFieldBuilder(
					subItems,
					((bitField & 0x00000004) == 0x00000004), getParentForChildren(),
					isClean());
			subItems = null;
		}
		return subItemsBuilder;
	}

	private com.google.protobuf.RepeatedFieldBuilder getExtrasFieldBuilder() {
		if (extrasBuilder == null) {
			extrasBuilder = new com.google.protobuf.RepeatedFieldBuilder(
					extras,
					((bitField & 0x00000010) == 0x00000010), getParentForChildren(),
					isClean());
			extras = null;
		}
		return extrasBuilder;
	}

	private com.google.protobuf.RepeatedFieldBuilder getItemsFieldBuilder() {
		if (itemsBuilder == null) {
			itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder(
					items,
					((bitField & 0x00000002) == 0x00000002), getParentForChildren(),
					isClean());
			items = null;
		}
		return itemsBuilder;
	}

	private void ensureEntriesMutable() {
		if (!((bitField & 0x00000020) == 0x00000020)) {
			entries = new ArrayList(
					entries);
			bitField |= 0x00000020;
		}
	}

	@Override
	protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Reflective field access for this builder uses the accessor table held by ReportProto2.
		return ReportProto2.internalFieldAccessorTable;
	}

	private com.google.protobuf.RepeatedFieldBuilder getEntriesFieldBuilder() {
		if (entriesBuilder == null) {
			entriesBuilder = new com.google.protobuf.RepeatedFieldBuilder(
					entries,
					((bitField & 0x00000020) == 0x00000020), getParentForChildren(),
					isClean());
			entries = null;
		}
		return entriesBuilder;
	}

	/**
	 * Fast path for another SectionSummary; any other message type falls back to the superclass's
	 * generic descriptor-driven merge.
	 */
	public CourseListBuilder2 mergeFrom(com.google.protobuf.Message other)
	{
		if (other instanceof SectionSummary) {
			return mergeFromList((SectionSummary) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	// Reads fields by tag until the end of input or an unparsable unknown field
	public CourseListBuilder2 mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		// Starts from the unknown fields already held, so unrecognized tags accumulate instead of
		// replacing them; they are stored back only when the loop exits.
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(getUnknownFields());
		while (true) {
			// Each tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 18,
			// 26, 42 and 50 are fields 2, 3, 5 and 6 length-delimited, and 32 is field 4 as a
			// varint; 0 means the input is exhausted.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				setUnknownFields(unknownFields.build());
				onChanged();
				return this;
			case 10: {
				ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
				// When a header is already present, the incoming one is merged into it, so a
				// header that appears twice on the wire combines both instead of keeping only the
				// last.
				if ((bitField & 0x00000001) == 0x00000001) {
					subBuilder.mergeFrom(progressBuilder == null ? progress
							: (ResultHeader) progressBuilder.getMessage());
				}
				input.readMessage(subBuilder, extensionRegistry);
				ResultHeader value = subBuilder.buildPartial();
				if (progressBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					progress = value;
					onChanged();
				} else {
					progressBuilder.setMessage(value);
				}
				bitField |= 0x00000001;
				break;
			}
			case 18: {
				CourseBuilder subBuilder = Course.newBuilder();
				// Each occurrence of a repeated field appends one element, so the elements keep
				// their wire order.
				input.readMessage(subBuilder, extensionRegistry);
				Course value = subBuilder.buildPartial();
				if (itemsBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureItemsMutable();
					items.add(value);
					onChanged();
				} else {
					itemsBuilder.addMessage(value);
				}
				break;
			}
			case 26: {
				CourseRecordBuilder subBuilder = CourseRecord.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				CourseRecord value = subBuilder.buildPartial();
				if (subItemsBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureSubItemsMutable();
					subItems.add(value);
					onChanged();
				} else {
					subItemsBuilder.addMessage(value);
				}
				break;
			}
			case 32:
				// A later occurrence of field 4 overwrites the earlier value.
				bitField |= 0x00000008;
				total = input.readInt32();
				break;
			case 42: {
				CourseRecordBuilder subBuilder = CourseRecord.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				CourseRecord value = subBuilder.buildPartial();
				if (extrasBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureExtrasMutable();
					extras.add(value);
					onChanged();
				} else {
					extrasBuilder.addMessage(value);
				}
				break;
			}
			case 50: {
				CourseBuilder subBuilder = Course.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				Course value = subBuilder.buildPartial();
				if (entriesBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureEntriesMutable();
					entries.add(value);
					onChanged();
				} else {
					entriesBuilder.addMessage(value);
				}
				break;
			}
			default:
				// parseUnknownField returns false on an end-group tag, which ends this message
				// early just as reaching the end of input would.
				if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}
				break;
			}
		}
	}

	/**
	 * Merging the default instance changes nothing. The header is message-merged when one is
	 * already set and is not the default, otherwise replaced; total is overwritten when the other
	 * message has it; repeated fields are concatenated with this builder's elements first.
	 */
	public final CourseListBuilder2 mergeFromList(SectionSummary other) {
		if (other == SectionSummary.getDefaultInstance())
			return this;
		if (other.hasHeader()) {
			ResultHeader otherHeader = other.getHeader();
			if (progressBuilder == null) {
				if (((bitField & 0x00000001) == 0x00000001)
						&& progress != ResultHeader.getDefaultInstance()) {
					progress = ResultHeader.newBuilder(progress)
							.mergeFrom(otherHeader).buildPartial();
				} else {
					progress = otherHeader;
				}
				onChanged();
			} else {
				progressBuilder.mergeFrom(otherHeader);
			}
			bitField |= 0x00000001;
		}
		// If this list is empty, the other message's list is adopted by reference with the
		// ownership bit cleared, which avoids a copy until this builder next appends; otherwise it
		// is copied if shared and then appended to.
		if (itemsBuilder == null) {
			if (!other.courses.isEmpty()) {
				if (items.isEmpty()) {
					items = other.courses;
					bitField = (bitField & ~0x00000002);
				} else {
					ensureItemsMutable();
					items.addAll(other.courses);
				}
				onChanged();
			}
		} else {
			if (!other.courses.isEmpty()) {
				if (itemsBuilder.isEmpty()) {
					// An empty field builder is discarded in favour of adopting the other list
					// directly; the conditional that follows always yields null, so this field
					// returns to plain-list mode.
					itemsBuilder.dispose();
					itemsBuilder = null;
					items = other.courses;
					bitField = (bitField & ~0x00000002);
					itemsBuilder = false ? getItemsFieldBuilder()
							: null;
				} else {
					itemsBuilder.addAllMessages(other.courses);
				}
			}
		}
		if (subItemsBuilder == null) {
			if (!other.sorts.isEmpty()) {
				if (subItems.isEmpty()) {
					subItems = other.sorts;
					bitField = (bitField & ~0x00000004);
				} else {
					ensureSubItemsMutable();
					subItems.addAll(other.sorts);
				}
				onChanged();
			}
		} else {
			if (!other.sorts.isEmpty()) {
				if (subItemsBuilder.isEmpty()) {
					subItemsBuilder.dispose();
					subItemsBuilder = null;
					subItems = other.sorts;
					bitField = (bitField & ~0x00000004);
					subItemsBuilder = false ? getSubItemsFieldBuilder()
							: null;
				} else {
					subItemsBuilder.addAllMessages(other.sorts);
				}
			}
		}
		if (other.hasTotal()) {
			int otherTotal = other.getTotal();
			bitField |= 0x00000008;
			total = otherTotal;
			onChanged();
		}
		if (extrasBuilder == null) {
			if (!other.dataSorts.isEmpty()) {
				if (extras.isEmpty()) {
					extras = other.dataSorts;
					bitField = (bitField & ~0x00000010);
				} else {
					ensureExtrasMutable();
					extras.addAll(other.dataSorts);
				}
				onChanged();
			}
		} else {
			if (!other.dataSorts.isEmpty()) {
				if (extrasBuilder.isEmpty()) {
					extrasBuilder.dispose();
					extrasBuilder = null;
					extras = other.dataSorts;
					bitField = (bitField & ~0x00000010);
					extrasBuilder = false ? getExtrasFieldBuilder()
							: null;
				} else {
					extrasBuilder.addAllMessages(other.dataSorts);
				}
			}
		}
		if (entriesBuilder == null) {
			if (!other.recommended.isEmpty()) {
				if (entries.isEmpty()) {
					entries = other.recommended;
					bitField = (bitField & ~0x00000020);
				} else {
					ensureEntriesMutable();
					entries.addAll(other.recommended);
				}
				onChanged();
			}
		} else {
			if (!other.recommended.isEmpty()) {
				if (entriesBuilder.isEmpty()) {
					entriesBuilder.dispose();
					entriesBuilder = null;
					entries = other.recommended;
					bitField = (bitField & ~0x00000020);
					entriesBuilder = false ? getEntriesFieldBuilder()
							: null;
				} else {
					entriesBuilder.addAllMessages(other.recommended);
				}
			}
		}
		// Unknown fields of the other message are merged as well, so fields this builder cannot
		// read survive the merge.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}



	/**
	 * Reports the builder as always complete; build relies on the built message's own
	 * isInitialized instead.
	 */
	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Skips the initialization check, so missing fields never cause a throw here.
	 */
	@Override
	public final SectionSummary buildPartial() {
		return buildUnchecked();
	}
	

	/**
	 * Replaces any current header, unlike mergeFromList and stream parsing, which merge into an
	 * existing one.
	 */
	public CourseListBuilder2 setHeader(final ResultHeader value) {
		if (progressBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			progress = value;
			onChanged();
		} else {
			progressBuilder.setMessage(value);
		}
		bitField |= 0x00000001;
		return this;
	}

	/**
	 * Appends to the list that becomes result.courses; in plain-list mode a null throws
	 * NullPointerException before any copy is made.
	 */
	public CourseListBuilder2 addCourse(final Course value) {
		if (itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.add(value);
			onChanged();
		} else {
			itemsBuilder.addMessage(value);
		}
		return this;
	}

	/**
	 * Feeds result.sorts, just as addDataSort feeds result.dataSorts; both take CourseRecord
	 * values.
	 */
	public CourseListBuilder2 addSort(final CourseRecord value) {
		if (subItemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureSubItemsMutable();
			subItems.add(value);
			onChanged();
		} else {
			subItemsBuilder.addMessage(value);
		}
		return this;
	}

	/**
	 * Any value, including 0, marks total as present through bit 0x08.
	 */
	public CourseListBuilder2 setTotal(final int value) {
		bitField |= 0x00000008;
		total = value;
		onChanged();
		return this;
	}

	public CourseListBuilder2 addDataSort(final CourseRecord value) {
		if (extrasBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureExtrasMutable();
			extras.add(value);
			onChanged();
		} else {
			extrasBuilder.addMessage(value);
		}
		return this;
	}
}
