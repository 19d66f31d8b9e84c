package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.a.a.c;
import com.a.a.cd;
import com.a.a.cx;
import com.a.a.dc;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.du;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.ee;
import com.a.a.ei;
import com.a.a.ex;
import com.a.a.ey;
import com.a.a.g;

public final class TrainDataBuilder extends dc implements TrainDataOrBuilder
{
	TrainDataBuilder()
	{
		initBuilders();
	}

	private TrainDataBuilder(final de parent)
	{
		super(parent);
		initBuilders();
	}

	TrainDataBuilder(final de parent, final byte unused)
	{
		this(parent);
	}

	static TrainDataBuilder create()
	{
		return new TrainDataBuilder();
	}

	/**
	 * Build the instance, reporting a parse error if it is not initialized
	 */
	static TrainData buildParsed(final TrainDataBuilder builder) throws du
	{
		final TrainData result = builder.buildPartial();
		if (!result.a()) throw b(result).a();
		return result;
	}

	/**
	 * Merge another message into the builder
	 */
	private TrainDataBuilder mergeOther(final dx other)
	{
		if (other instanceof TrainData) return mergeData((TrainData)other);
		else
		{
			super.a(other);
			return this;
		}
	}

	private TrainDataBuilder mergeFromStream(final g input, final cx extensionRegistry)
	{
		final ey unknownFields = ex.a(e_());

		// iterate the stream
		while (true)
		{
			final int tag = input.a();
			switch (tag)
			{
				case 0:
					c(unknownFields.b());
					r();
					return this;

				default:
				{
					if (a(input, unknownFields, extensionRegistry, tag)) continue;

					c(unknownFields.b());
					r();
					return this;
				}

				case 10:
				{
					final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
					if (biton(1)) subBuilder.mergeFromResultHeader(headerBuilder == null ? header : (ResultHeader)headerBuilder.b());
					input.a(subBuilder, extensionRegistry);
					final ResultHeader new_ = subBuilder.buildPartial();
					if (headerBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						header = new_;
						r();
					}
					else headerBuilder.a(new_);
					bitOn(1);

					continue;
				}

				case 18:
				{
					final HeaderBuilder subBuilder = ClassInfo.newBuilder();
					if (biton(2)) subBuilder.mergeFrom(trainClassBuilder == null ? trainClass : (ClassInfo)trainClassBuilder.b());
					input.a(subBuilder, extensionRegistry);
					final ClassInfo new_ = subBuilder.buildPartial();
					if (trainClassBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						trainClass = new_;
						r();
					}
					else trainClassBuilder.a(new_);
					bitOn(2);

					continue;
				}

				case 26:
				{
					final CourseBuilder subBuilder = Course.newBuilder();
					input.a(subBuilder, extensionRegistry);
					final Course new_ = subBuilder.buildPartial();
					if (coursesBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						ensureCoursesIsMutable();
						courses.add(new_);
						r();
					}
					else coursesBuilder.a(new_);

					continue;
				}

				case 34:
				{
					final DataBuilder subBuilder = CourseItem.newBuilder();
					input.a(subBuilder, extensionRegistry);
					final CourseItem new_ = subBuilder.buildPartial();
					if (dataBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						ensureDataIsMutable();
						data.add(new_);
						r();
					}
					else dataBuilder.a(new_);

					continue;
				}

				case 42:
				{
					final UserBuilder subBuilder = User2.newBuilder();
					input.a(subBuilder, extensionRegistry);
					final User2 new_ = subBuilder.buildPartial();
					if (usersBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						ensureUsersIsMutable();
						users.add(new_);
						r();
					}
					else usersBuilder.a(new_);

					continue;
				}

				case 50:
				{
					final ScoreStrategyBuilder subBuilder = ScoreStrategy.newBuilder();
					if (biton(0x20)) subBuilder.mergeFrom(scoreStrategyBuilder == null ? scoreStrategy : (ScoreStrategy)scoreStrategyBuilder.b());
					input.a(subBuilder, extensionRegistry);
					final ScoreStrategy new_ = subBuilder.buildPartial();
					if (scoreStrategyBuilder == null)
					{
						if (new_ == null) throw new NullPointerException();
						scoreStrategy = new_;
						r();
					}
					else scoreStrategyBuilder.a(new_);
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
		if (TrainData.a_4)
		{
			if (headerBuilder == null)
			{
				headerBuilder = new ei(header, q(), p());
				header = null;
			}
			if (trainClassBuilder == null)
			{
				trainClassBuilder = new ei(trainClass, q(), p());
				trainClass = null;
			}
			coursesBuilder = getCoursesFieldBuilder();
			dataBuilder = getDataFieldBuilder();
			usersBuilder = getUsersFieldBuilder();
			if (scoreStrategyBuilder == null)
			{
				scoreStrategyBuilder = new ei(scoreStrategy, q(), p());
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
		if (!result.a()) throw b(result);
		return result;
	}

	/**
	 * Build the instance
	 */
	final TrainData buildPartial()
	{
		final TrainData result = new TrainData(this, (byte)0);
		final int from = bitField0;
		int to = 0;
		if ((from & 1) == 1) to = 1;
		if (headerBuilder == null) result.header = header;
		else result.header = (ResultHeader)headerBuilder.c();
		if ((from & 2) == 2) to |= 2;
		if (trainClassBuilder == null) result.trainClass = trainClass;
		else result.trainClass = (ClassInfo)trainClassBuilder.c();
		if (coursesBuilder == null)
		{
			if (biton(4))
			{
				courses = Collections.unmodifiableList(courses);
				clear1of(4);
			}
			result.courses = courses;
		}
		else result.courses = coursesBuilder.e();
		if (dataBuilder == null)
		{
			if (biton(8))
			{
				data = Collections.unmodifiableList(data);
				clear1of(8);
			}
			result.data = data;
		}
		else result.data = dataBuilder.e();
		if (usersBuilder == null)
		{
			if (biton(0x10))
			{
				users = Collections.unmodifiableList(users);
				clear1of(0x10);
			}
			result.users = users;
		}
		else result.users = usersBuilder.e();
		if ((from & 0x20) == 0x20) to |= 4;
		if (scoreStrategyBuilder == null) result.scoreStrategy = scoreStrategy;
		else result.scoreStrategy = (ScoreStrategy)scoreStrategyBuilder.c();
		result.bitField0 = to;
		n();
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

	private ResultHeader header = ResultHeader.getDefaultInstance();
	private ei headerBuilder;

	private ClassInfo trainClass = ClassInfo.getDefaultInstance();
	private ei trainClassBuilder;

	private List courses = Collections.emptyList();

	private void ensureCoursesIsMutable()
	{
		if (!biton(4))
		{
			courses = new ArrayList(courses);
			bitOn(4);
		}
	}

	private ee coursesBuilder;

	private ee getCoursesFieldBuilder()
	{
		if (coursesBuilder == null)
		{
			coursesBuilder = new ee(courses, biton(4), q(), p());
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

	private ee dataBuilder;

	private ee getDataFieldBuilder()
	{
		if (dataBuilder == null)
		{
			dataBuilder = new ee(data, biton(8), q(), p());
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

	private ee usersBuilder;

	private ee getUsersFieldBuilder()
	{
		if (usersBuilder == null)
		{
			usersBuilder = new ee(users, biton(0x10), q(), p());
			users = null;
		}
		return usersBuilder;
	}

	private ScoreStrategy scoreStrategy = ScoreStrategy.getDefaultInstance();
	private ei scoreStrategyBuilder;

	/**
	 * Merge another TrainData into the builder
	 */
	public TrainDataBuilder mergeData(final TrainData other)
	{
		if (other == TrainData.defaultInstance()) return this;
		if (other.hasHeader())
		{
			final ResultHeader v = other.getHeader();
			if (headerBuilder == null)
			{
				if (biton(1) && header != ResultHeader.getDefaultInstance()) header = ResultHeader.newBuilder(header).mergeFromResultHeader(v).buildPartial();
				else header = v;
				r();
			}
			else headerBuilder.b(v);
			bitOn(1);
		}
		if (other.hasTrainClass())
		{
			final ClassInfo v = other.getTrainClass();
			if (trainClassBuilder == null)
			{
				if (biton(2) && trainClass != ClassInfo.getDefaultInstance()) trainClass = ClassInfo.newBuilder(trainClass).mergeFrom(v).buildPartial();
				else trainClass = v;
				r();
			}
			else trainClassBuilder.b(v);
			bitOn(2);
		}
		if (coursesBuilder == null)
		{
			if (!other.courses.isEmpty())
			{
				if (courses.isEmpty())
				{
					courses = other.courses;
					clear1of(4);
				}
				else
				{
					ensureCoursesIsMutable();
					courses.addAll(other.courses);
				}
				r();
			}
		}
		else if (!other.courses.isEmpty())
		{
			if (coursesBuilder.d())
			{
				coursesBuilder.b();
				coursesBuilder = null;
				courses = other.courses;
				clear1of(4);
				coursesBuilder = TrainData.a_4 ? getCoursesFieldBuilder() : null;
			}
			else coursesBuilder.a(other.courses);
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
				r();
			}
		}
		else if (!other.data.isEmpty())
		{
			if (dataBuilder.d())
			{
				dataBuilder.b();
				dataBuilder = null;
				data = other.data;
				clear1of(8);
				dataBuilder = TrainData.a_4 ? getDataFieldBuilder() : null;
			}
			else dataBuilder.a(other.data);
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
				r();
			}
		}
		else if (!other.users.isEmpty())
		{
			if (usersBuilder.d())
			{
				usersBuilder.b();
				usersBuilder = null;
				users = other.users;
				clear1of(0x10);
				usersBuilder = TrainData.a_4 ? getUsersFieldBuilder() : null;
			}
			else usersBuilder.a(other.users);
		}
		if (other.hasScoreStrategy())
		{
			final ScoreStrategy v = other.getScoreStrategy();
			if (scoreStrategyBuilder == null)
			{
				if (biton(0x20) && scoreStrategy != ScoreStrategy.getDefaultInstance()) scoreStrategy = ScoreStrategy.newBuilder(scoreStrategy).mergeFrom(v).buildPartial();
				else scoreStrategy = v;
				r();
			}
			else scoreStrategyBuilder.b(v);
			bitOn(0x20);
		}
		d(other.e_());
		return this;
	}

	@Override
	public final c a(final dx other)
	{
		return mergeOther(other);
	}

	@Override
	public final c a(final g input, final cx extensionRegistry)
	{
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * Is instance initialized?
	 */
	@Override
	public final boolean a()
	{
		return true;
	}

	@Override
	public final dy c(final dx other)
	{
		return mergeOther(other);
	}

	@Override
	public final ea c(final g input, final cx extensionRegistry)
	{
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * Descriptor of the type
	 */
	@Override
	public final cd c_()
	{
		return TrainData.descriptor();
	}

	/**
	 * Field accessors table
	 */
	@Override
	protected final dj d_()
	{
		return TrainProto.internalAccessor;
	}

	/**
	 * Clone the builder
	 */
	@Override
	public final dc g()
	{
		return new TrainDataBuilder().mergeData(buildPartial());
	}

	@Override
	public final dx h()
	{
		return buildPartial();
	}

	@Override
	public final dx i()
	{
		return buildChecked();
	}

	@Override
	public final dz j()
	{
		return buildChecked();
	}

	@Override
	public final dx s()
	{
		return TrainData.defaultInstance();
	}
}
