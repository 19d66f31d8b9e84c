/*
 * Serializable value holding a name, a label, a code and a count. The count, name and label can be
 * read back, but code is only ever set, because this type has no getter for it.
 */
package evtenia.net.mobile.model.version;

import java.io.Serializable;

public final class Option implements Serializable
{
	private int count;

	private String name;

	private String label;

	private String code;

	public final void setCount(int count)
	{
		this.count = count;
	}

	public final String getName()
	{
		return this.name;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final void setCode(String code)
	{
		this.code = code;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	public final void setLabel(String label)
	{
		this.label = label;
	}

	public final String getLabel()
	{
		return this.label;
	}
}
