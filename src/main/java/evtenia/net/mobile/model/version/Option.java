package evtenia.net.mobile.model.version;

import java.io.Serializable;

/**
 * Like Record, this relies on the default serialVersionUID, so changing its fields breaks reading
 * instances serialized before.
 */
public final class Option implements Serializable
{
	private int count;

	private String name;

	private String label;

	private String code;

	public final void setCount(int paramInt)
	{
		this.count = paramInt;
	}

	public final String getName()
	{
		return this.name;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final void setCode(String paramString)
	{
		this.code = paramString;
	}

	public final void setName(String paramString)
	{
		this.name = paramString;
	}

	public final void setLabel(String paramString)
	{
		this.label = paramString;
	}

	public final String getLabel()
	{
		return this.label;
	}
}
