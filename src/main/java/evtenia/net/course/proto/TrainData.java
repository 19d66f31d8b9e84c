package evtenia.net.course.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.a.a.cd;
import com.a.a.db;
import com.a.a.de;
import com.a.a.dj;
import com.a.a.du;
import com.a.a.dx;
import com.a.a.dy;
import com.a.a.dz;
import com.a.a.ea;
import com.a.a.h;

public final class TrainData extends db implements TrainDataOrBuilder
{
	private TrainData()
	{
		this.header = ResultHeader.getDefaultInstance();
		this.trainClass = ClassInfo.getDefaultInstance();
		this.courses = Collections.emptyList();
		this.data = Collections.emptyList();
		this.users = Collections.emptyList();
		this.scoreStrategy = ScoreStrategy.getDefaultInstance();
	}

	private TrainData(final TrainDataBuilder builder)
	{
		super(builder);
	}

	TrainData(final TrainDataBuilder builder, final byte unused)
	{
		this(builder);
	}

	public static TrainData parseFrom(final byte[] data) throws du
	{
		return TrainDataBuilder.buildParsed((TrainDataBuilder)TrainDataBuilder.create().a(data));
	}

	private static final TrainData DEFAULT_INSTANCE = new TrainData();

	public static TrainData defaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	public static final cd descriptor()
	{
		return TrainProto.descriptor;
	}

	@Override
	protected final dy a(final de parent)
	{
		return new TrainDataBuilder(parent, (byte)0);
	}

	@Override
	public final void a(final h output) throws IOException
	{
		b();
		if (biton(1)) output.b(1, header);
		if (biton(2)) output.b(2, trainClass);
		for (int i = 0; i < courses.size(); i++) output.b(3, (dz)courses.get(i));
		for (int i = 0; i < data.size(); i++) output.b(4, (dz)data.get(i));
		for (int i = 0; i < users.size(); i++) output.b(5, (dz)users.get(i));
		if (biton(4)) output.b(6, scoreStrategy);
		e_().a(output);
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean a()
	{
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) { return isInitialized == 1 ? true : false; }

		memoizedIsInitialized = 1;
		return true;
	}

	private int memoizedSerializedSize = -1;

	@Override
	public final int b()
	{
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (biton(1)) size += h.d(1, header);
		if (biton(2)) size += h.d(2, trainClass);
		for (int i = 0; i < courses.size(); i++) size += h.d(3, (dz)courses.get(i));
		for (int i = 0; i < data.size(); i++) size += h.d(4, (dz)data.get(i));
		for (int i = 0; i < users.size(); i++) size += h.d(5, (dz)users.get(i));
		if (biton(4)) size += h.d(6, scoreStrategy);
		size += e_().b();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected final dj b_()
	{
		return TrainProto.internalAccessor;
	}

	/**
	 * Presence bits: 1 header, 2 trainClass, 4 scoreStrategy
	 */
	int bitField0;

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
	public final dy q()
	{
		return TrainDataBuilder.create();
	}

	@Override
	public final ea r()
	{
		return TrainDataBuilder.create().mergeData(this);
	}

	@Override
	public final dx s()
	{
		return DEFAULT_INSTANCE;
	}

}
