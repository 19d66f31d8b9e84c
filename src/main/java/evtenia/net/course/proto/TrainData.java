/*
 * Message holding a header, class info, three repeated lists and a score strategy, serialized as
 * protobuf fields 1 to 6. Instances come from TrainDataBuilder.buildPartial, which calls the
 * builder constructor and then fills the package-visible fields and presence bits; parseFrom runs
 * the bytes through the builder's stream merge. getSerializedSize caches its total, and writeTo
 * calls it before writing. Descriptor and reflection access come from TrainProto's static fields.
 */
package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

public final class TrainData extends GeneratedMessage implements TrainDataOrBuilder
{
	/**
	 * Default-instance constructor: every field gets its type's default and the lists are empty,
	 * while bitField0 stays 0, so every has* method returns false.
	 */
	private TrainData()
	{
		this.header = ResultHeader.getDefaultInstance();
		this.trainClass = ClassInfo.getDefaultInstance();
		this.courses = Collections.emptyList();
		this.data = Collections.emptyList();
		this.users = Collections.emptyList();
		this.scoreStrategy = ScoreStrategy.getDefaultInstance();
	}

	/**
	 * Leaves the fields unset; TrainDataBuilder.buildPartial assigns each of them right after this
	 * returns.
	 */
	private TrainData(final TrainDataBuilder builder)
	{
		super(builder);
	}

	/**
	 * The byte argument only selects this package-visible overload, and its value is ignored.
	 */
	TrainData(final TrainDataBuilder builder, final byte unused)
	{
		this(builder);
	}

	/**
	 * Merges the bytes into a fresh builder, then builds through buildParsed, so a failed check is
	 * raised as InvalidProtocolBufferException.
	 */
	public static TrainData parseFrom(final byte[] data) throws InvalidProtocolBufferException
	{
		return TrainDataBuilder.buildParsed((TrainDataBuilder)TrainDataBuilder.create().mergeFrom(data));
	}

	/**
	 * mergeData compares against this object by identity to skip empty merges.
	 */
	private static final TrainData DEFAULT_INSTANCE = new TrainData();

	public static TrainData defaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	public static final Descriptor descriptor()
	{
		return TrainProto.descriptor;
	}

	@Override
	protected final Message.Builder newBuilderForType(final BuilderParent parent)
	{
		return new TrainDataBuilder();
	}

	@Override
	public final void writeTo(final CodedOutputStream output) throws IOException
	{
		// Computing the size first caches it before any bytes are written.
		getSerializedSize();
		// Field numbers and presence bits differ: fields 1, 2 and 6 are guarded by bits 1, 2 and
		// 4, while repeated fields write one entry per element and nothing when empty.
		if (biton(1)) output.writeMessage(1, header);
		if (biton(2)) output.writeMessage(2, trainClass);
		for (int i = 0; i < courses.size(); i++) output.writeMessage(3, (MessageLite)courses.get(i));
		for (int i = 0; i < data.size(); i++) output.writeMessage(4, (MessageLite)data.get(i));
		for (int i = 0; i < users.size(); i++) output.writeMessage(5, (MessageLite)users.get(i));
		if (biton(4)) output.writeMessage(6, scoreStrategy);
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed, 1 true, 0 false.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized()
	{
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) { return isInitialized == 1 ? true : false; }

		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * -1 means not computed; the cache is never reset, so it relies on the fields not changing
	 * after the first call.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public final int getSerializedSize()
	{
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (biton(1)) size += CodedOutputStream.computeMessageSize(1, header);
		if (biton(2)) size += CodedOutputStream.computeMessageSize(2, trainClass);
		for (int i = 0; i < courses.size(); i++) size += CodedOutputStream.computeMessageSize(3, (MessageLite)courses.get(i));
		for (int i = 0; i < data.size(); i++) size += CodedOutputStream.computeMessageSize(4, (MessageLite)data.get(i));
		for (int i = 0; i < users.size(); i++) size += CodedOutputStream.computeMessageSize(5, (MessageLite)users.get(i));
		if (biton(4)) size += CodedOutputStream.computeMessageSize(6, scoreStrategy);
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return TrainProto.internalAccessor;
	}

	/**
	 * Presence bits: 1 header, 2 trainClass, 4 scoreStrategy
	 */
	int bitField0;

	/**
	 * True only when every bit in pos is set.
	 */
	private boolean biton(final int pos)
	{
		return (bitField0 & pos) == pos;
	}

	ResultHeader header;

	public boolean hasHeader()
	{
		return biton(1);
	}

	public ResultHeader getHeader()
	{
		return header;
	}

	ClassInfo trainClass;

	public boolean hasTrainClass()
	{
		return biton(2);
	}

	public ClassInfo getTrainClass()
	{
		return trainClass;
	}

	/**
	 * Holds Course entries; after buildPartial this can be the builder's own list wrapped
	 * read-only.
	 */
	List courses;

	public List getCourseList()
	{
		return courses;
	}

	List data;

	public List getDataList()
	{
		return data;
	}

	/**
	 * Written as field 5 with User2 entries, like the other lists.
	 */
	List users;

	ScoreStrategy scoreStrategy;

	public boolean hasScoreStrategy()
	{
		return biton(4);
	}

	public ScoreStrategy getScoreStrategy()
	{
		return scoreStrategy;
	}

	@Override
	public final Message.Builder newBuilderForType()
	{
		return TrainDataBuilder.create();
	}

	@Override
	public final Message.Builder toBuilder()
	{
		// Copies this message into a new builder through mergeData, which shares the lists instead
		// of copying them.
		return TrainDataBuilder.create().mergeData(this);
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return DEFAULT_INSTANCE;
	}

}
