package evtenia.net.mobile.model.article;

/**
 * Plain holder with no checks. Setters store values as given, including null strings and negative
 * ids, times or sizes, and only title and summary can be read back.
 */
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

	public final void setId(long paramLong)
	{
		this.id = paramLong;
	}

	public final void setCreateTime(long paramLong)
	{
		this.createTime = paramLong;
	}

	public final void setSummary(String paramString)
	{
		this.summary = paramString;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final void setUpdateTime(long paramLong)
	{
		this.updateTime = paramLong;
	}

	public final void setTitle(String paramString)
	{
		this.title = paramString;
	}

	public final void setAuthor(String paramString)
	{
		this.author = paramString;
	}

	public final void setImageUrl(String paramString)
	{
		this.imageUrl = paramString;
	}

	public final void setFileSize(long paramLong)
	{
		this.fileSize = paramLong;
	}

	public final String getSummary()
	{
		return this.summary;
	}
}
