package evtenia.net.course.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.a.a.c;
import com.a.a.cd;
import com.a.a.cx;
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

public final class UserDataBuilder extends com.a.a.dc implements UserDataOrBuilder
{
	UserDataBuilder()
	{
		initBuilders();
	}

	private UserDataBuilder(final com.a.a.de parent)
	{
		super(parent);
		initBuilders();
	}

	UserDataBuilder(final com.a.a.de parent, final byte unused)
	{
		this(parent);
	}

	/**
	 * Build the instance, reporting a parse error if it is not initialized
	 */
	static UserData buildParsed(final UserDataBuilder builder) throws du
	{
		final UserData result = builder.buildPartial();
		if (!result.a()) throw b(result).a();
		return result;
	}

	/**
	 * Merge another message into the builder
	 */
	private UserDataBuilder mergeOther(final dx other)
	{
		if (other instanceof UserData) return mergeData((UserData)other);
		else
		{
			super.a(other);
			return this;
		}
	}

	private UserDataBuilder mergeFromStream(final g input, final cx extensionRegistry)
	{
		final ey unknownFields = ex.a(e_());

		// iterate the stream
		while (true)
		{
			final int tag = input.a();
			switch (tag)
			{
				case 0:
					this.c(unknownFields.b());
					r();
					return this;

				default:
				{
					if (a(input, unknownFields, extensionRegistry, tag)) continue;

					this.c(unknownFields.b());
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

				case 24:
					bitOn(4);
					sequence = input.f();
					continue;

			}
		}
	}

	static UserDataBuilder create()
	{
		return new UserDataBuilder();
	}

	/**
	 * Initialize the builders field.
	 */
	private void initBuilders()
	{
		if (UserData.a_4)
		{
			if (headerBuilder == null)
			{
				headerBuilder = new ei(header, q(), p());
				header = null;
			}
			usersBuilder = getUsersFieldBuilder();
		}
	}

	/**
	 * Verify the instance is initialized and build it
	 */
	private UserData buildChecked()
	{
		final UserData result = buildPartial();
		if (!result.a()) throw b(result);
		return result;
	}

	/**
	 * Build the instance
	 */
	final UserData buildPartial()
	{
		final UserData result = new UserData(this, (byte)0);
		final int from = bitField0;
		int to = 0;
		if ((from & 1) == 1) to = 1;
		if (headerBuilder == null) result.header = header;
		else result.header = (ResultHeader)headerBuilder.c();
		if (usersBuilder == null)
		{
			if (biton(2))
			{
				users = Collections.unmodifiableList(users);
				clear1of(2);
			}
			result.users = users;
		}
		else result.users = usersBuilder.e();
		if ((from & 4) == 4) to |= 2;
		result.sequence = sequence;
		result.bitField0 = to;
		n();
		return result;
	}

	/**
	 * Bits: 1 header set, 2 users list is a private mutable copy, 4 sequence set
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

	private List users = Collections.emptyList();

	private void ensureUsersIsMutable()
	{
		if (!biton(2))
		{
			users = new ArrayList(users);
			bitOn(2);
		}
	}

	private ee usersBuilder;

	private ee getUsersFieldBuilder()
	{
		if (usersBuilder == null)
		{
			usersBuilder = new ee(users, biton(2), q(), p());
			users = null;
		}
		return usersBuilder;
	}

	private int sequence;

	/**
	 * Merge another UserData into the builder
	 */
	public UserDataBuilder mergeData(final UserData other)
	{
		if (other == UserData.getDefaultInstance()) return this;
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
		if (usersBuilder == null)
		{
			if (!other.users.isEmpty())
			{
				if (users.isEmpty())
				{
					users = other.users;
					clear1of(2);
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
				clear1of(2);
				usersBuilder = UserData.a_4 ? getUsersFieldBuilder() : null;
			}
			else usersBuilder.a(other.users);
		}
		if (other.hasSequence())
		{
			final int v = other.getSequence();
			bitOn(4);
			sequence = v;
			r();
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
		return UserData.getDescriptor();
	}

	/**
	 * Field accessors table
	 */
	@Override
	protected final dj d_()
	{
		return UserDataProto.internalFieldAccessorTable;
	}

	/**
	 * Clone the builder
	 */
	@Override
	public final com.a.a.dc g()
	{
		return new UserDataBuilder().mergeData(buildPartial());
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
		return UserData.getDefaultInstance();
	}
}
