/*
 * Mutable builder for DetailResponse that collects the header and news sub-messages with their
 * presence bits, then copies them into a new message in buildPartial. Values arrive through the
 * setters, through mergeFrom of another message, or through the stream parser. The parser reads
 * tagged fields until the end of input and merges repeated occurrences of a field into the value
 * already held. Each sub-message can also be held by a SingleFieldBuilder, and every path checks
 * that builder before using the plain field.
 */
package evtenia.net.course.proto;

import java.io.IOException;

public final class NewsEnvelopeBuilder extends
		com.google.protobuf.GeneratedMessage.Builder implements
		NewsEnvelopeOrBuilder {

	@Override
	public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
		return DetailResponse.getDescriptor();
	}

	@Override
	public final NewsEnvelopeBuilder clone() {
		// Copies the current state through an intermediate message, after which the clone and this
		// builder change independently.
		return new NewsEnvelopeBuilder().mergeFrom(buildPartial());
	}

	@Override
	protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return NoticeMessages.internalFieldAccessorTable;
	}

	NewsEnvelopeBuilder() {
		maybeForceBuilderInitialization();
	}

	static NewsEnvelopeBuilder create() {
		return new NewsEnvelopeBuilder();
	}

	// Builds a parsed message, reporting missing fields as a parse error.
	static DetailResponse buildParsed(NewsEnvelopeBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
		DetailResponse result = builder.buildPartial();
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
			if (newsBuilder == null) {
				newsBuilder = new com.google.protobuf.SingleFieldBuilder(news_, getParentForChildren(), isClean());
				news_ = null;
			}
		}
	}

	@Override
	public final com.google.protobuf.Message getDefaultInstanceForType() {
		return DetailResponse.getDefaultInstance();
	}

	public DetailResponse build() {
		DetailResponse result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	public final DetailResponse buildPartial() {
		DetailResponse result = new DetailResponse(this, (byte) 0);
		// Presence bits map one to one: builder bit 0x1 becomes message bit 0x1 and 0x2 becomes
		// 0x2. The values are copied whether or not their bits are set, so an unset header still
		// yields the default ResultHeader rather than null.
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
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		if (newsBuilder == null) {
			result.news_ = news_;
		} else {
			result.news_ = (NoticeItem) newsBuilder.build();
		}
		result.bitField0 = to_bitField0_;
		onBuilt();
		return result;
	}

	public NewsEnvelopeBuilder mergeFrom(com.google.protobuf.Message other) {
		if (other instanceof DetailResponse) {
			return mergeFrom((DetailResponse) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public final NewsEnvelopeBuilder mergeFrom(DetailResponse other) {
		// Merging the default instance adds nothing, so this identity check skips the work.
		if (other == DetailResponse.getDefaultInstance())
			return this;
		if (other.hasHeader()) {
			ResultHeader value = other.getHeader();
			if (headerBuilder == null) {
				// A header is merged field by field through ResultHeader's builder only if one is
				// already set here and differs from the default. Otherwise the incoming header
				// replaces it; for example, with no header set, the same object is stored.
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
		if (other.hasNews()) {
			NoticeItem value = other.getNews();
			if (newsBuilder == null) {
				if (((bitField0 & 0x00000002) == 0x00000002) &&
						news_ != NoticeItem.getDefaultInstance()) {
					news_ =
							NoticeItem.newBuilder(news_).mergeFrom(
									value).buildPartial();
				} else {
					news_ = value;
				}
				onChanged();
			} else {
				newsBuilder.mergeFrom(value);
			}
			bitField0 |= 0x00000002;
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	public NewsEnvelopeBuilder mergeFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		// Reads one tag per pass. The tag is the field number shifted left by three with the wire
		// type in the low bits, so 10 is field 1 and 18 is field 2, both length-delimited. Where
		// default sits among the cases has no effect.
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// Tag 0 means end of input, and the collected unknown fields are stored before
				// returning.
				case 0:
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				default: {
					// Unrecognised fields are copied into unknownFields. A false result, such as
					// on an end-group tag, ends parsing of this message.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					}
					break;
				}
				case 10: {
					ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
					// If a header is already present, the new bytes are merged onto it, so a field
					// 1 repeated in the input combines both occurrences instead of keeping only
					// the last.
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
				case 18: {
					NewsItemBuilder subBuilder = NoticeItem.newBuilder();
					if (((bitField0 & 0x00000002) == 0x00000002)) {
						subBuilder.mergeFrom(newsBuilder == null ? news_
								: (NoticeItem) newsBuilder.getMessage());
					}
					input.readMessage(subBuilder, extensionRegistry);
					NoticeItem parsed = subBuilder.buildPartial();
					if (newsBuilder == null) {
						if (parsed == null) {
							throw new NullPointerException();
						}
						news_ = parsed;
						onChanged();
					} else {
						newsBuilder.setMessage(parsed);
					}
					bitField0 |= 0x00000002;
					break;
				}
			}
		}
	}

	private int bitField0;

	private ResultHeader header_ = ResultHeader.getDefaultInstance();
	private com.google.protobuf.SingleFieldBuilder headerBuilder;

	private NoticeItem news_ = NoticeItem.getDefaultInstance();
	private com.google.protobuf.SingleFieldBuilder newsBuilder;

	/**
	 * A null value throws NullPointerException before anything changes. Unlike mergeFrom, a set
	 * header replaces the old one outright.
	 */
	public NewsEnvelopeBuilder setHeader(final ResultHeader value) {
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

	public NewsEnvelopeBuilder setNews(final NoticeItem value) {
		if (newsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			news_ = value;
			onChanged();
		} else {
			newsBuilder.setMessage(value);
		}
		bitField0 |= 0x00000002;
		return this;
	}
}
