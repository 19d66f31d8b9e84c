package evtenia.net.mobile.model.record2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is derived from the class shape. Adding,
 * removing or retyping a field makes earlier serialized copies unreadable.
 */
public final class Record implements Serializable
{
	private int count;

	private int rank;

	private String title;

	private String author;

	private String note;

	private String link;

	public final void setTitle(String paramString)
	{
		this.title = paramString;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setAuthor(String paramString)
	{
		this.author = paramString;
	}

	public final String getAuthor()
	{
		return this.author;
	}

	public final void setCount(int paramInt)
	{
		this.count = paramInt;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final void setRank(int paramInt)
	{
		this.rank = paramInt;
	}

	public final void setNote(String paramString)
	{
		this.note = paramString;
	}

	public final String getNote()
	{
		return this.note;
	}

	public final void setLink(String paramString)
	{
		this.link = paramString;
	}

	public final String getLink()
	{
		return this.link;
	}
}
