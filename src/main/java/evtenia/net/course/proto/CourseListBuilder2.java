package evtenia.net.course.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CourseListBuilder2 extends
		com.a.a.dc implements
		SectionSummaryOrBuilder {
	CourseListBuilder2() {
		maybeForceBuilderInitialization();
	}

	private CourseListBuilder2(com.a.a.de parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	CourseListBuilder2(com.a.a.de parent, byte unused) {
		this(parent);
	}

	// 0x01 header, 0x02 items, 0x04 subItems, 0x08 total, 0x10 extras, 0x20 entries
	private int bitField;

	private HeaderInfo progress = HeaderInfo.getDefaultInstance();
	private com.a.a.ei progressBuilder;

	private List items = Collections.emptyList();
	private com.a.a.ee itemsBuilder;

	private List subItems = Collections.emptyList();
	private com.a.a.ee subItemsBuilder;

	private int total;

	private List extras = Collections.emptyList();
	private com.a.a.ee extrasBuilder;

	private List entries = Collections.emptyList();
	private com.a.a.ee entriesBuilder;

	static CourseListBuilder2 create() {
		return new CourseListBuilder2();
	}

	static SectionSummary buildParsed(CourseListBuilder2 builder) throws com.a.a.du {
		SectionSummary result = builder.buildUnchecked();
		if (!result.a()) {
			throw b(result).a();
		}
		return result;
	}

	private void maybeForceBuilderInitialization() {
		if (SectionSummary.alwaysUseFieldBuilders) {
			if (this.progressBuilder == null) {
				this.progressBuilder = new com.a.a.ei(
						progress, q(),
						p());
				progress = null;
			}
			com.a.a.ei headerFieldBuilder = this.progressBuilder;
			getItemsFieldBuilder();
			getSubItemsFieldBuilder();
			getExtrasFieldBuilder();
			getEntriesFieldBuilder();
		}
	}

	@Override
	public final com.a.a.dc g() {
		return new CourseListBuilder2().mergeFromList(buildUnchecked());
	}

	@Override
	public final com.a.a.cd c_() {
		return SectionSummary.getDescriptor();
	}

	@Override
	public final com.a.a.dx s() {
		return SectionSummary.getDefaultInstance();
	}

	private SectionSummary build() {
		SectionSummary result = buildUnchecked();
		if (!result.a()) {
			throw b(result);
		}
		return result;
	}

	@Override
	public final com.a.a.dz j() {
		return build();
	}

	@Override
	public final com.a.a.dx i() {
		return build();
	}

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
			result.header = (HeaderInfo) progressBuilder.c();
		}
		if (itemsBuilder == null) {
			if ((bitField & 0x00000002) == 0x00000002) {
				items = Collections.unmodifiableList(items);
				bitField = (bitField & ~0x00000002);
			}
			result.courses = items;
		} else {
			result.courses = itemsBuilder.e();
		}
		if (subItemsBuilder == null) {
			if ((bitField & 0x00000004) == 0x00000004) {
				subItems = Collections.unmodifiableList(subItems);
				bitField = (bitField & ~0x00000004);
			}
			result.sorts = subItems;
		} else {
			result.sorts = subItemsBuilder.e();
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
			result.dataSorts = extrasBuilder.e();
		}
		if (entriesBuilder == null) {
			if ((bitField & 0x00000020) == 0x00000020) {
				entries = Collections.unmodifiableList(entries);
				bitField = (bitField & ~0x00000020);
			}
			result.recommended = entries;
		} else {
			result.recommended = entriesBuilder.e();
		}
		result.bitField = to_bitField;
		n();
		return result;
	}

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
	private com.a.a.ee getSubItemsFieldBuilder() {
		if (subItemsBuilder == null) {
			subItemsBuilder = new com.a.a.ee(
					subItems,
					((bitField & 0x00000004) == 0x00000004), q(),
					p());
			subItems = null;
		}
		return subItemsBuilder;
	}

	private com.a.a.ee getExtrasFieldBuilder() {
		if (extrasBuilder == null) {
			extrasBuilder = new com.a.a.ee(
					extras,
					((bitField & 0x00000010) == 0x00000010), q(),
					p());
			extras = null;
		}
		return extrasBuilder;
	}

	private com.a.a.ee getItemsFieldBuilder() {
		if (itemsBuilder == null) {
			itemsBuilder = new com.a.a.ee(
					items,
					((bitField & 0x00000002) == 0x00000002), q(),
					p());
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
	protected final com.a.a.dj d_() {
		return ReportProto2.internalFieldAccessorTable;
	}

	private com.a.a.ee getEntriesFieldBuilder() {
		if (entriesBuilder == null) {
			entriesBuilder = new com.a.a.ee(
					entries,
					((bitField & 0x00000020) == 0x00000020), q(),
					p());
			entries = null;
		}
		return entriesBuilder;
	}

	private CourseListBuilder2 mergeFrom(com.a.a.dx other)
	{
		if (other instanceof SectionSummary) {
			return mergeFromList((SectionSummary) other);
		} else {
			super.a(other);
			return this;
		}
	}

	// Reads fields by tag until the end of input or an unparsable unknown field
	private CourseListBuilder2 mergeFrom(com.a.a.g input, com.a.a.cx extensionRegistry)
			throws IOException {
		com.a.a.ey unknownFields = com.a.a.ex.a(e_());
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				c(unknownFields.b());
				r();
				return this;
			case 10: {
				HeaderInfoBuilder subBuilder = HeaderInfo.newBuilder();
				if ((bitField & 0x00000001) == 0x00000001) {
					subBuilder.mergeFromResultHeader(progressBuilder == null ? progress
							: (HeaderInfo) progressBuilder.b());
				}
				input.a(subBuilder, extensionRegistry);
				HeaderInfo value = subBuilder.buildPartial();
				if (progressBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					progress = value;
					r();
				} else {
					progressBuilder.a(value);
				}
				bitField |= 0x00000001;
				break;
			}
			case 18: {
				CourseBuilder subBuilder = Course.newBuilder();
				input.a(subBuilder, extensionRegistry);
				Course value = subBuilder.buildPartial();
				if (itemsBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureItemsMutable();
					items.add(value);
					r();
				} else {
					itemsBuilder.a(value);
				}
				break;
			}
			case 26: {
				CourseRecordBuilder subBuilder = CourseRecord.newBuilder();
				input.a(subBuilder, extensionRegistry);
				CourseRecord value = subBuilder.buildPartial();
				if (subItemsBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureSubItemsMutable();
					subItems.add(value);
					r();
				} else {
					subItemsBuilder.a(value);
				}
				break;
			}
			case 32:
				bitField |= 0x00000008;
				total = input.f();
				break;
			case 42: {
				CourseRecordBuilder subBuilder = CourseRecord.newBuilder();
				input.a(subBuilder, extensionRegistry);
				CourseRecord value = subBuilder.buildPartial();
				if (extrasBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureExtrasMutable();
					extras.add(value);
					r();
				} else {
					extrasBuilder.a(value);
				}
				break;
			}
			case 50: {
				CourseBuilder subBuilder = Course.newBuilder();
				input.a(subBuilder, extensionRegistry);
				Course value = subBuilder.buildPartial();
				if (entriesBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureEntriesMutable();
					entries.add(value);
					r();
				} else {
					entriesBuilder.a(value);
				}
				break;
			}
			default:
				if (!a(input, unknownFields, extensionRegistry, tag)) {
					c(unknownFields.b());
					r();
					return this;
				}
				break;
			}
		}
	}

	public final CourseListBuilder2 mergeFromList(SectionSummary other) {
		if (other == SectionSummary.getDefaultInstance())
			return this;
		if (other.hasHeader()) {
			HeaderInfo otherHeader = other.getHeader();
			if (progressBuilder == null) {
				if (((bitField & 0x00000001) == 0x00000001)
						&& progress != HeaderInfo.getDefaultInstance()) {
					progress = HeaderInfo.newBuilder(progress)
							.mergeFromResultHeader(otherHeader).buildPartial();
				} else {
					progress = otherHeader;
				}
				r();
			} else {
				progressBuilder.b(otherHeader);
			}
			bitField |= 0x00000001;
		}
		if (itemsBuilder == null) {
			if (!other.courses.isEmpty()) {
				if (items.isEmpty()) {
					items = other.courses;
					bitField = (bitField & ~0x00000002);
				} else {
					ensureItemsMutable();
					items.addAll(other.courses);
				}
				r();
			}
		} else {
			if (!other.courses.isEmpty()) {
				if (itemsBuilder.d()) {
					itemsBuilder.b();
					itemsBuilder = null;
					items = other.courses;
					bitField = (bitField & ~0x00000002);
					itemsBuilder = SectionSummary.alwaysUseFieldBuilders ? getItemsFieldBuilder()
							: null;
				} else {
					itemsBuilder.a(other.courses);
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
				r();
			}
		} else {
			if (!other.sorts.isEmpty()) {
				if (subItemsBuilder.d()) {
					subItemsBuilder.b();
					subItemsBuilder = null;
					subItems = other.sorts;
					bitField = (bitField & ~0x00000004);
					subItemsBuilder = SectionSummary.alwaysUseFieldBuilders ? getSubItemsFieldBuilder()
							: null;
				} else {
					subItemsBuilder.a(other.sorts);
				}
			}
		}
		if (other.hasTotal()) {
			int otherTotal = other.getTotal();
			bitField |= 0x00000008;
			total = otherTotal;
			r();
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
				r();
			}
		} else {
			if (!other.dataSorts.isEmpty()) {
				if (extrasBuilder.d()) {
					extrasBuilder.b();
					extrasBuilder = null;
					extras = other.dataSorts;
					bitField = (bitField & ~0x00000010);
					extrasBuilder = SectionSummary.alwaysUseFieldBuilders ? getExtrasFieldBuilder()
							: null;
				} else {
					extrasBuilder.a(other.dataSorts);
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
				r();
			}
		} else {
			if (!other.recommended.isEmpty()) {
				if (entriesBuilder.d()) {
					entriesBuilder.b();
					entriesBuilder = null;
					entries = other.recommended;
					bitField = (bitField & ~0x00000020);
					entriesBuilder = SectionSummary.alwaysUseFieldBuilders ? getEntriesFieldBuilder()
							: null;
				} else {
					entriesBuilder.a(other.recommended);
				}
			}
		}
		d(other.e_());
		return this;
	}



	@Override
	public final boolean a() {
		return true;
	}

	@Override
	public final com.a.a.dx h() {
		return buildUnchecked();
	}

	@Override
	public final com.a.a.c a(com.a.a.dx arg0) {
		return mergeFrom(arg0);
	}

	@Override
	public final com.a.a.dy c(com.a.a.dx arg0) {
		return mergeFrom(arg0);
	}

	@Override
	public final com.a.a.ea c(com.a.a.g arg0, com.a.a.cx arg1) throws IOException {
		return mergeFrom(arg0, arg1);
	}

	@Override
	public final com.a.a.c a(com.a.a.g arg0, com.a.a.cx arg1)
			throws IOException {
		
		return mergeFrom(arg0, arg1);
	}
	
}
