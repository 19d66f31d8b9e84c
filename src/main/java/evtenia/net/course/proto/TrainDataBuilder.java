/*
 * Accumulates TrainData fields from setters, from another message through mergeData, or from a
 * wire stream through mergeFromStream, and produces the message in buildPartial. Each field lives
 * in a plain field or list, or inside a SingleFieldBuilder or RepeatedFieldBuilder once one exists
 * for it, and the methods branch on which one holds it. Lists are copy-on-write: bits 4, 8 and
 * 0x10 mark a private ArrayList, and buildPartial and mergeData clear them when a list becomes
 * shared, so the next add copies it first. build reports a failed check as an unchecked exception,
 * buildParsed as a parse error.
 */
package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class TrainDataBuilder extends GeneratedMessage.Builder implements TrainDataOrBuilder
{
	TrainDataBuilder()
	{
		initBuilders();
	}

	static TrainDataBuilder create()
	{
		return new TrainDataBuilder();
	}

	/**
	 * Build the instance, reporting a parse error if it is not initialized
	 */
	static TrainData buildParsed(final TrainDataBuilder builder) throws InvalidProtocolBufferException
	{
		final TrainData result = builder.buildPartial();
		// Converts the uninitialized-message exception into InvalidProtocolBufferException, so
		// parse callers see a single checked exception type.
		if (!result.isInitialized()) throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		return result;
	}

	/**
	 * Merge another message into the builder
	 */
	private TrainDataBuilder mergeOther(final Message other)
	{
		// A TrainData is merged field by field through mergeData; any other Message is passed to
		// the superclass merge.
		if (other instanceof TrainData) return mergeData((TrainData)other);
		else
		{
			super.mergeFrom(other);
			return this;
		}
	}

	private TrainDataBuilder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		// Starts from the current unknown fields, so unrecognized tags read now are added to the
		// earlier ones instead of replacing them.
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

		// iterate the stream
		while (true)
		{
			// Each tag is (field number << 3) | wire type; for example 26 = (3 << 3) | 2 is a
			// length-delimited field 3, and tags 10 to 50 cover fields 1 to 6.
			final int tag = input.readTag();
			switch (tag)
			{
				// readTag returns 0 at end of input, which ends parsing normally once the unknown
				// fields are stored.
				case 0:
					setUnknownFields(unknownFields.build());
					onChanged();
					return this;

				default:
				{
					// Unrecognized tags are kept in unknownFields; a false result, as for an
					// end-group tag, stops parsing here.
					if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) continue;

					setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}

				case 10:
				{
					final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
					// When a header is already present, its value is merged in first, so a second
					// field 1 in the stream merges into it instead of replacing it.
					if (biton(1)) subBuilder.mergeFrom(headerBuilder == null ? header : (ResultHeader)headerBuilder.getMessage());
					input.readMessage(subBuilder, extensionRegistry);
					final ResultHeader new_ = subBuilder.buildPartial();
					if (headerBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						header = new_;
						onChanged();
					}
					else headerBuilder.setMessage(new_);
					bitOn(1);

					continue;
				}

				case 18:
				{
					final HeaderBuilder subBuilder = ClassInfo.newBuilder();
					if (biton(2)) subBuilder.mergeFrom(trainClassBuilder == null ? trainClass : (ClassInfo)trainClassBuilder.getMessage());
					input.readMessage(subBuilder, extensionRegistry);
					final ClassInfo new_ = subBuilder.buildPartial();
					if (trainClassBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						trainClass = new_;
						onChanged();
					}
					else trainClassBuilder.setMessage(new_);
					bitOn(2);

					continue;
				}

				// Repeated field: each occurrence appends one Course and never merges with earlier
				// entries.
				case 26:
				{
					final CourseBuilder subBuilder = Course.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					final Course new_ = subBuilder.buildPartial();
					if (coursesBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						// Copies a shared list into a private ArrayList before the first add.
						ensureCoursesIsMutable();
						courses.add(new_);
						onChanged();
					}
					else coursesBuilder.addMessage(new_);

					continue;
				}

				case 34:
				{
					final DataBuilder subBuilder = CourseItem.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					final CourseItem new_ = subBuilder.buildPartial();
					if (dataBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						ensureDataIsMutable();
						data.add(new_);
						onChanged();
					}
					else dataBuilder.addMessage(new_);

					continue;
				}

				case 42:
				{
					final UserBuilder subBuilder = User2.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					final User2 new_ = subBuilder.buildPartial();
					if (usersBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						ensureUsersIsMutable();
						users.add(new_);
						onChanged();
					}
					else usersBuilder.addMessage(new_);

					continue;
				}

				case 50:
				{
					final ScoreStrategyBuilder subBuilder = ScoreStrategy.newBuilder();
					// Presence for scoreStrategy is builder bit 0x20, which buildPartial maps to
					// message bit 4.
					if (biton(0x20)) subBuilder.mergeFrom(scoreStrategyBuilder == null ? scoreStrategy : (ScoreStrategy)scoreStrategyBuilder.getMessage());
					input.readMessage(subBuilder, extensionRegistry);
					final ScoreStrategy new_ = subBuilder.buildPartial();
					if (scoreStrategyBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						scoreStrategy = new_;
						onChanged();
					}
					else scoreStrategyBuilder.setMessage(new_);
					bitOn(0x20);

					continue;
				}

			}
		}
	}

	/**
	 * Initialize the builders field.
	 */
	private void initBuilders()
	{
		if (false)
		{
			if (headerBuilder == null)
			{
				headerBuilder = new SingleFieldBuilder(header, getParentForChildren(), isClean());
				header = null;
			}
			if (trainClassBuilder == null)
			{
				trainClassBuilder = new SingleFieldBuilder(trainClass, getParentForChildren(), isClean());
				trainClass = null;
			}
			coursesBuilder = getCoursesFieldBuilder();
			dataBuilder = getDataFieldBuilder();
			usersBuilder = getUsersFieldBuilder();
			if (scoreStrategyBuilder == null)
			{
				scoreStrategyBuilder = new SingleFieldBuilder(scoreStrategy, getParentForChildren(), isClean());
				scoreStrategy = null;
			}
		}
	}

	/**
	 * Verify the instance is initialized and build it
	 */
	private TrainData buildChecked()
	{
		final TrainData result = buildPartial();
		if (!result.isInitialized()) throw newUninitializedMessageException(result);
		return result;
	}

	/**
	 * Build the instance
	 */
	public final TrainData buildPartial()
	{
		// Only builder bits 1, 2 and 0x20 carry over, as message bits 1, 2 and 4; the list-copy
		// bits do not. Example: bitField0 0x27 (header, trainClass, courses copy, scoreStrategy)
		// gives to = 1 | 2 | 4 = 7.
		final TrainData result = new TrainData(this, (byte)0);
		final int from = bitField0;
		int to = 0;
		if ((from & 1) == 1) to = 1;
		if (headerBuilder == null) result.header = header;
		else result.header = (ResultHeader)headerBuilder.build();
		if ((from & 2) == 2) to |= 2;
		if (trainClassBuilder == null) result.trainClass = trainClass;
		else result.trainClass = (ClassInfo)trainClassBuilder.build();
		if (coursesBuilder == null)
		{
			if (biton(4))
			{
				// The message gets the builder's own list wrapped read-only, and clearing bit 4
				// makes the next add copy it, so later builder changes never reach the built
				// message.
				courses = Collections.unmodifiableList(courses);
				clear1of(4);
			}
			result.courses = courses;
		}
		else result.courses = coursesBuilder.build();
		if (dataBuilder == null)
		{
			if (biton(8))
			{
				data = Collections.unmodifiableList(data);
				clear1of(8);
			}
			result.data = data;
		}
		else result.data = dataBuilder.build();
		if (usersBuilder == null)
		{
			if (biton(0x10))
			{
				users = Collections.unmodifiableList(users);
				clear1of(0x10);
			}
			result.users = users;
		}
		else result.users = usersBuilder.build();
		if ((from & 0x20) == 0x20) to |= 4;
		if (scoreStrategyBuilder == null) result.scoreStrategy = scoreStrategy;
		else result.scoreStrategy = (ScoreStrategy)scoreStrategyBuilder.build();
		result.bitField0 = to;
		onBuilt();
		return result;
	}

	/**
	 * Bits: 1 header, 2 trainClass, 4/8/0x10 courses/data/users list is a
	 * private mutable copy, 0x20 scoreStrategy
	 */
	private int bitField0;

	/**
	 * Per-field flag helpers
	 */
	private boolean biton(final int pos)
	{
		return (bitField0 & pos) == pos;
	}

	/**
	 * bitOn always returns true and clear1of always false, since each rechecks the bits it just
	 * changed; callers ignore the result.
	 */
	private boolean bitOn(final int pos)
	{
		bitField0 |= pos;
		return biton(pos);
	}

	private boolean clear1of(final int pos)
	{
		bitField0 &= ~pos;
		return biton(pos);
	}

	/**
	 * Holds the value while headerBuilder is null; every method checks headerBuilder first to pick
	 * the holder.
	 */
	private ResultHeader header = ResultHeader.getDefaultInstance();
	private SingleFieldBuilder headerBuilder;

	private ClassInfo trainClass = ClassInfo.getDefaultInstance();
	private SingleFieldBuilder trainClassBuilder;

	private List courses = Collections.emptyList();

	/**
	 * Copies the list into a private ArrayList once and records this in bit 4; later calls do
	 * nothing until buildPartial or mergeData clears the bit.
	 */
	private void ensureCoursesIsMutable()
	{
		if (!biton(4))
		{
			courses = new ArrayList(courses);
			bitOn(4);
		}
	}

	private RepeatedFieldBuilder coursesBuilder;

	/**
	 * Moves the list into a RepeatedFieldBuilder, telling it whether the list is already a private
	 * copy, and nulls courses so that only the field builder holds the entries.
	 */
	private RepeatedFieldBuilder getCoursesFieldBuilder()
	{
		if (coursesBuilder == null)
		{
			coursesBuilder = new RepeatedFieldBuilder(courses, biton(4), getParentForChildren(), isClean());
			courses = null;
		}
		return coursesBuilder;
	}

	private List data = Collections.emptyList();

	private void ensureDataIsMutable()
	{
		if (!biton(8))
		{
			data = new ArrayList(data);
			bitOn(8);
		}
	}

	private RepeatedFieldBuilder dataBuilder;

	private RepeatedFieldBuilder getDataFieldBuilder()
	{
		if (dataBuilder == null)
		{
			dataBuilder = new RepeatedFieldBuilder(data, biton(8), getParentForChildren(), isClean());
			data = null;
		}
		return dataBuilder;
	}

	private List users = Collections.emptyList();

	private void ensureUsersIsMutable()
	{
		if (!biton(0x10))
		{
			users = new ArrayList(users);
			bitOn(0x10);
		}
	}

	private RepeatedFieldBuilder usersBuilder;

	private RepeatedFieldBuilder getUsersFieldBuilder()
	{
		if (usersBuilder == null)
		{
			usersBuilder = new RepeatedFieldBuilder(users, biton(0x10), getParentForChildren(), isClean());
			users = null;
		}
		return usersBuilder;
	}

	private ScoreStrategy scoreStrategy = ScoreStrategy.getDefaultInstance();
	private SingleFieldBuilder scoreStrategyBuilder;

	/**
	 * Merge another TrainData into the builder
	 */
	public TrainDataBuilder mergeData(final TrainData other)
	{
		// Identity check: merging the shared default instance changes nothing.
		if (other == TrainData.defaultInstance()) return this;
		if (other.hasHeader())
		{
			final ResultHeader v = other.getHeader();
			if (headerBuilder == null)
			{
				// A header already set to a non-default value is merged with v field by field;
				// otherwise v replaces it directly without a copy.
				if (biton(1) && header != ResultHeader.getDefaultInstance()) header = ResultHeader.newBuilder(header).mergeFrom(v).buildPartial();
				else header = v;
				onChanged();
			}
			else headerBuilder.mergeFrom(v);
			bitOn(1);
		}
		if (other.hasTrainClass())
		{
			final ClassInfo v = other.getTrainClass();
			if (trainClassBuilder == null)
			{
				if (biton(2) && trainClass != ClassInfo.getDefaultInstance()) trainClass = ClassInfo.newBuilderFrom(trainClass).mergeFrom(v).buildPartial();
				else trainClass = v;
				onChanged();
			}
			else trainClassBuilder.mergeFrom(v);
			bitOn(2);
		}
		if (coursesBuilder == null)
		{
			if (!other.courses.isEmpty())
			{
				// An empty builder list takes the other message's list as is and clears bit 4.
				// Example: merging 3 courses into an empty builder stores that same list, and a
				// later addCourse copies the 3 and appends, giving 4.
				if (courses.isEmpty())
				{
					courses = other.courses;
					clear1of(4);
				}
				else
				{
					ensureCoursesIsMutable();
					// Appends to the private copy, keeping existing entries first.
					courses.addAll(other.courses);
				}
				onChanged();
			}
		}
		else if (!other.courses.isEmpty())
		{
			// An empty field builder is dropped so that the other list can be shared, as in the
			// branch above.
			if (coursesBuilder.isEmpty())
			{
				coursesBuilder.dispose();
				coursesBuilder = null;
				courses = other.courses;
				clear1of(4);
				coursesBuilder = false ? getCoursesFieldBuilder() : null;
			}
			else coursesBuilder.addAllMessages(other.courses);
		}
		if (dataBuilder == null)
		{
			if (!other.data.isEmpty())
			{
				if (data.isEmpty())
				{
					data = other.data;
					clear1of(8);
				}
				else
				{
					ensureDataIsMutable();
					data.addAll(other.data);
				}
				onChanged();
			}
		}
		else if (!other.data.isEmpty())
		{
			if (dataBuilder.isEmpty())
			{
				dataBuilder.dispose();
				dataBuilder = null;
				data = other.data;
				clear1of(8);
				dataBuilder = false ? getDataFieldBuilder() : null;
			}
			else dataBuilder.addAllMessages(other.data);
		}
		if (usersBuilder == null)
		{
			if (!other.users.isEmpty())
			{
				if (users.isEmpty())
				{
					users = other.users;
					clear1of(0x10);
				}
				else
				{
					ensureUsersIsMutable();
					users.addAll(other.users);
				}
				onChanged();
			}
		}
		else if (!other.users.isEmpty())
		{
			if (usersBuilder.isEmpty())
			{
				usersBuilder.dispose();
				usersBuilder = null;
				users = other.users;
				clear1of(0x10);
				usersBuilder = false ? getUsersFieldBuilder() : null;
			}
			else usersBuilder.addAllMessages(other.users);
		}
		if (other.hasScoreStrategy())
		{
			final ScoreStrategy v = other.getScoreStrategy();
			if (scoreStrategyBuilder == null)
			{
				if (biton(0x20) && scoreStrategy != ScoreStrategy.getDefaultInstance()) scoreStrategy = ScoreStrategy.newBuilder(scoreStrategy).mergeFrom(v).buildPartial();
				else scoreStrategy = v;
				onChanged();
			}
			else scoreStrategyBuilder.mergeFrom(v);
			bitOn(0x20);
		}
		// The other message's unknown fields are merged into the builder's own.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final TrainDataBuilder mergeFrom(final Message other)
	{
		return mergeOther(other);
	}

	@Override
	public final TrainDataBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * Is instance initialized?
	 */
	@Override
	public final boolean isInitialized()
	{
		return true;
	}

	/**
	 * Descriptor of the type
	 */
	@Override
	public final Descriptor getDescriptorForType()
	{
		return TrainData.descriptor();
	}

	/**
	 * Field accessors table
	 */
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return TrainProto.internalAccessor;
	}

	/**
	 * Clone the builder
	 */
	@Override
	public final TrainDataBuilder clone()
	{
		// Builds a partial message and merges it into a new builder, so both builders share the
		// resulting read-only lists until either one adds to them.
		return new TrainDataBuilder().mergeData(buildPartial());
	}

	@Override
	public final TrainData build()
	{
		// Unlike buildParsed, a failed check here throws the unchecked uninitialized-message
		// exception.
		return buildChecked();
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return TrainData.defaultInstance();
	}

	public TrainDataBuilder setHeader(final ResultHeader value) {
		// Bit 1 is set on either path, so the next built message reports hasHeader as true.
		if (headerBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			header = value;
			onChanged();
		} else {
			headerBuilder.setMessage(value);
		}
		bitOn(1);
		return this;
	}

	public TrainDataBuilder setTrainClass(final ClassInfo value) {
		if (trainClassBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			trainClass = value;
			onChanged();
		} else {
			trainClassBuilder.setMessage(value);
		}
		bitOn(2);
		return this;
	}

	/**
	 * Appends with no presence bit; for lists, emptiness stands for absence.
	 */
	public TrainDataBuilder addCourse(final Course value) {
		if (coursesBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureCoursesIsMutable();
			courses.add(value);
			onChanged();
		} else {
			coursesBuilder.addMessage(value);
		}
		return this;
	}

	public TrainDataBuilder addData(final CourseItem value) {
		if (dataBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureDataIsMutable();
			data.add(value);
			onChanged();
		} else {
			dataBuilder.addMessage(value);
		}
		return this;
	}

	public TrainDataBuilder setScoreStrategy(final ScoreStrategy value) {
		if (scoreStrategyBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			scoreStrategy = value;
			onChanged();
		} else {
			scoreStrategyBuilder.setMessage(value);
		}
		bitOn(0x20);
		return this;
	}
}
