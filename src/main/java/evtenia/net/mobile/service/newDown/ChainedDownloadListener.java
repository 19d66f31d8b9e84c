package evtenia.net.mobile.service.newDown;

/**
 * Simple DownloadListener that create an adjacency chain
 * of listener able to notify a few downloading observers
 * 
 * 构建个链式监听器：每次回调时保存下载信息，再转发给下一个监听器
 * 
 */
public final class ChainedDownloadListener extends com.b.a.c.a.d {

	final DownloadManager manager;
	private DownloadInfo entry;
	
	private com.b.a.c.a.d next = null;
	
	private ChainedDownloadListener(DownloadManager manager,DownloadInfo entry) {
		this.manager = manager;
		this.entry = entry;
	}

	/**
	 * Each callback refreshes the entry's state, saves the entry, then forwards to the next
	 * listener. A failed insert is swallowed so the next listener is still notified.
	 */
	@Override
	public final void b() {
		// update statistics
		com.b.a.c.c task = entry.getTask();
		if (null != task) {
			entry.setState(task.a());
		}
		
		try {
			manager.dao.a(entry);
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		
		if (next != null) next.b();
	}

	@Override
	public final void c() {
		// update statistics
		com.b.a.c.c task = entry.getTask();
		if (null != task) {
			entry.setState(task.a());
		}
		try {
			manager.dao.a(entry);
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		
		if (next != null) next.c();
	}
	
	@Override
	public final void a(com.b.a.b.c error, String message) {
		// update statistics
		com.b.a.c.c task = entry.getTask();
		if (null != task) {
			entry.setState(task.a());
			// On failure the entry already holds task.a() before b() is called on the old task.
			task.b();
		}
		
		try {
			manager.dao.a(entry);
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		
		if (next != null) next.a(error, message);
	}
	
	/**
	 * This callback only forwards. It neither refreshes the state nor saves the entry.
	 */
	@Override
	public final void a(Object result) {
		if (next != null) next.a(result);
	}
	
	@Override
	public final void a(long fileLength, long totalSize, boolean supportRanges) {
		// update statistics
		com.b.a.c.c task = entry.getTask();
		if (null != task) {
			entry.setState(task.a());
		}
		// The lengths are set before the insert so the saved row carries the latest progress
		// numbers.
		entry.setFileLength(fileLength);
		entry.setTotalSize(totalSize);
		try {
			manager.dao.a(entry);
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		
		if (next != null) next.a(fileLength, totalSize, supportRanges);
	}

	@Override
	public final void a(com.b.a.c.g result) {
		// update statistics
		com.b.a.c.c task = entry.getTask();
		if (null != task) {
			entry.setState(task.a());
		}
		
		try {
			manager.dao.a(entry);
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		
		if (next != null) next.a(result);
	}
	/**
	 * 获得下一个监听器
	 * @return
	 */
	public final com.b.a.c.a.d getNext() {
		return next;
	}
	/**
	 * 设置下一个监听器
	 * @param next
	 */
	public final void setNext(com.b.a.c.a.d next) {
		this.next = next;
	}
	
	/**
	 * Package-visible constructor. The byte argument is ignored.
	 */
	ChainedDownloadListener(DownloadManager manager,DownloadInfo entry, byte b) {
		this(manager, entry);
	}

}
