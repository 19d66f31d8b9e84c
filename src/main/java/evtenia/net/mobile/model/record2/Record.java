/*
 * Serializable value object for one ranked entry, carrying a count, a rank, a title, an author, a
 * note and a link. Each field has a plain setter and getter, except rank, which has a setter but
 * no getter. Because the class is Serializable, instances can be passed or stored whole.
 */
package evtenia.net.mobile.model.record2;

import java.io.Serializable;

public final class Record implements Serializable
{
	private int count;

	private int rank;

	private String title;

	private String author;

	private String note;

	private String link;

	public final void setTitle(String title)
	{
		this.title = title;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setAuthor(String author)
	{
		this.author = author;
	}

	public final String getAuthor()
	{
		return this.author;
	}

	public final void setCount(int count)
	{
		this.count = count;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final void setRank(int rank)
	{
		this.rank = rank;
	}

	public final void setNote(String note)
	{
		this.note = note;
	}

	public final String getNote()
	{
		return this.note;
	}

	public final void setLink(String link)
	{
		this.link = link;
	}

	public final String getLink()
	{
		return this.link;
	}
}
