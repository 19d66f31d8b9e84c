/*
 * Holds the metadata of one article: id, title, author, summary, image URL, file size, and
 * creation and update times. Every field has a setter, but only title and summary can be read
 * back, so the object is filled field by field and then read for its display text.
 */
package evtenia.net.mobile.model.article;

public final class Article
{
	private long id;

	private String title;

	private long createTime;

	private long updateTime;

	private String author;

	private String summary;

	private long fileSize;

	private String imageUrl;

	public final void setId(long id)
	{
		this.id = id;
	}

	public final void setCreateTime(long createTime)
	{
		this.createTime = createTime;
	}

	public final void setSummary(String summary)
	{
		this.summary = summary;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setUpdateTime(long updateTime)
	{
		this.updateTime = updateTime;
	}

	public final void setTitle(String title)
	{
		this.title = title;
	}

	public final void setAuthor(String author)
	{
		this.author = author;
	}

	public final void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public final void setFileSize(long fileSize)
	{
		this.fileSize = fileSize;
	}

	public final String getSummary()
	{
		return this.summary;
	}
}
