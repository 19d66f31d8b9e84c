/*
 * Accumulates UserData fields from setters, from mergeData or from a wire stream, then produces
 * the message in buildPartial: a header (field 1), repeated User2 entries (field 2) and an int32
 * kept in sequence and exposed as Total (field 3). Each field is held in a plain field or list
 * until a field builder takes it over, and the users list is copy-on-write, with bit 2 marking a
 * private copy. buildPartial maps builder bits 1 and 4 to message bits 1 and 2.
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

public final class UserDataBuilder extends com.google.protobuf.GeneratedMessage.Builder implements UserDataOrBuilder
{
	UserDataBuilder()
	{
		initBuilders();
	}

	/**
	 * Build the instance, reporting a parse error if it is not initialized
	 */
	static UserData buildParsed(final UserDataBuilder builder) throws InvalidProtocolBufferException
	{
		final UserData result = builder.buildPartial();
		// Reports a result that fails the check as InvalidProtocolBufferException.
		if (!result.isInitialized()) throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
		return result;
	}

	/**
	 * Merge another message into the builder
	 */
	private UserDataBuilder mergeOther(final Message other)
	{
		// A UserData is merged through mergeData; any other Message is passed to the superclass
		// merge.
		if (other instanceof UserData) return mergeData((UserData)other);
		else
		{
			super.mergeFrom(other);
			return this;
		}
	}

	private UserDataBuilder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException
	{
		// Starts from the existing unknown fields, so new unrecognized tags are added to them.
		final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

		// iterate the stream
		while (true)
		{
			// Tags 10, 18 and 24 are fields 1, 2 and 3; 24 = (3 << 3) | 0 is a varint, and 0 means
			// end of input.
			final int tag = input.readTag();
			switch (tag)
			{
				case 0:
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;

				default:
				{
					// Unrecognized tags are stored; a false result, as for an end-group tag, ends
					// parsing.
					if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) continue;

					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				}

				case 10:
				{
					final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
					// A header already present is merged with the incoming one rather than
					// replaced.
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

				// Each occurrence appends one User2.
				case 18:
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

				// Scalar field: a later occurrence overwrites the earlier one, so values 5 then 9
				// leave sequence at 9.
				case 24:
					bitOn(4);
					sequence = input.readInt32();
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
		if (false)
		{
			if (headerBuilder == null)
			{
				headerBuilder = new SingleFieldBuilder(header, getParentForChildren(), isClean());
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
		if (!result.isInitialized()) throw newUninitializedMessageException(result);
		return result;
	}

	/**
	 * Build the instance
	 */
	public final UserData buildPartial()
	{
		final UserData result = new UserData(this, (byte)0);
		final int from = bitField0;
		int to = 0;
		// Builder bit 2 is the list-copy flag and is not carried over. Example: bitField0 0x7
		// gives to = 1 | 2 = 3.
		if ((from & 1) == 1) to = 1;
		if (headerBuilder == null) result.header = header;
		else result.header = (ResultHeader)headerBuilder.build();
		if (usersBuilder == null)
		{
			if (biton(2))
			{
				// The built message shares the list read-only, and clearing bit 2 makes the next
				// add copy it first.
				users = Collections.unmodifiableList(users);
				clear1of(2);
			}
			result.users = users;
		}
		else result.users = usersBuilder.build();
		if ((from & 4) == 4) to |= 2;
		// Copied whether or not bit 4 is set, so an unset total reads as the builder's current
		// value, 0 by default.
		result.sequence = sequence;
		result.bitField0 = to;
		onBuilt();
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
	private SingleFieldBuilder headerBuilder;

	private List users = Collections.emptyList();

	/**
	 * Copies the list into a private ArrayList once and marks it with bit 2.
	 */
	private void ensureUsersIsMutable()
	{
		if (!biton(2))
		{
			users = new ArrayList(users);
			bitOn(2);
		}
	}

	private RepeatedFieldBuilder usersBuilder;

	/**
	 * Hands the list and its copy state to a RepeatedFieldBuilder, then nulls users so only that
	 * builder holds the entries.
	 */
	private RepeatedFieldBuilder getUsersFieldBuilder()
	{
		if (usersBuilder == null)
		{
			usersBuilder = new RepeatedFieldBuilder(users, biton(2), getParentForChildren(), isClean());
			users = null;
		}
		return usersBuilder;
	}

	/**
	 * Field 3, set by setTotal, mergeData or tag 24, with bit 4 recording presence.
	 */
	private int sequence;

	/**
	 * Merge another UserData into the builder
	 */
	public UserDataBuilder mergeData(final UserData other)
	{
		// Merging the shared default instance is a no-op.
		if (other == UserData.getDefaultInstance()) return this;
		if (other.hasHeader())
		{
			final ResultHeader v = other.getHeader();
			if (headerBuilder == null)
			{
				// A non-default header that is already set is merged field by field; otherwise v
				// replaces it.
				if (biton(1) && header != ResultHeader.getDefaultInstance()) header = ResultHeader.newBuilder(header).mergeFrom(v).buildPartial();
				else header = v;
				onChanged();
			}
			else headerBuilder.mergeFrom(v);
			bitOn(1);
		}
		if (usersBuilder == null)
		{
			if (!other.users.isEmpty())
			{
				// An empty builder list takes the other list as is and clears bit 2, so the next
				// addUser copies it.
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
				onChanged();
			}
		}
		else if (!other.users.isEmpty())
		{
			// Drops an empty field builder so that the other list can be shared directly.
			if (usersBuilder.isEmpty())
			{
				usersBuilder.dispose();
				usersBuilder = null;
				users = other.users;
				clear1of(2);
				usersBuilder = false ? getUsersFieldBuilder() : null;
			}
			else usersBuilder.addAllMessages(other.users);
		}
		// Only a total that is set overwrites; an unset one leaves sequence and bit 4 unchanged.
		if (other.hasTotal())
		{
			final int v = other.getTotal();
			bitOn(4);
			sequence = v;
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final UserDataBuilder mergeFrom(final Message other)
	{
		return mergeOther(other);
	}

	@Override
	public final UserDataBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException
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
		return UserData.getDescriptor();
	}

	/**
	 * Field accessors table
	 */
	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return UserDataProto.internalFieldAccessorTable;
	}

	/**
	 * Clone the builder
	 */
	@Override
	public final UserDataBuilder clone()
	{
		// The new builder shares the built message's read-only list until either side adds to it.
		return new UserDataBuilder().mergeData(buildPartial());
	}

	@Override
	public final UserData build()
	{
		return buildChecked();
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return UserData.getDefaultInstance();
	}

	public UserDataBuilder setHeader(final ResultHeader value) {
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

	public UserDataBuilder addUser(final User2 value) {
		if (usersBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureUsersIsMutable();
			users.add(value);
			onChanged();
		} else {
			usersBuilder.addMessage(value);
		}
		return this;
	}

	/**
	 * Any int is accepted, including 0; bit 4 makes the value count as present even when it equals
	 * the default.
	 */
	public UserDataBuilder setTotal(final int value) {
		bitOn(4);
		sequence = value;
		onChanged();
		return this;
	}
}
