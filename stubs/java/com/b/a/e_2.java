/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): its HTTP
 * client, here only the file download. Downloads run on one shared pool of worker threads, in
 * the order they were asked for, so those beyond the pool's size wait.
 */
package com.b.a;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class e_2 {
	private static final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>());
	private final int timeout;

	public e_2() {
		this(15000);
	}

	/** timeout: connect and read timeout in milliseconds. */
	public e_2(int timeout) {
		this.timeout = timeout;
	}

	/** Sets how many downloads run at once. */
	public e_2 a(int size) {
		synchronized (pool) {
			if (size > pool.getMaximumPoolSize()) {
				pool.setMaximumPoolSize(size);
				pool.setCorePoolSize(size);
			} else {
				pool.setCorePoolSize(size);
				pool.setMaximumPoolSize(size);
			}
		}
		return this;
	}

	/**
	 * Starts a GET of url into the file target and returns its handler at once. With autoResume
	 * an existing file is continued by a Range request. The file keeps its name: the callers pass
	 * autoRename false (DownloadInfo never sets its cancelled flag) and then read the file at target.
	 */
	public com.b.a.c.c a(String url, String target, boolean autoResume, boolean autoRename, com.b.a.c.a.d callback) {
		com.b.a.c.c handler = new com.b.a.c.c(url, new File(target), autoResume, timeout, callback);
		pool.execute(handler);
		return handler;
	}
}
