/*
 * Stand-in for the outside download/ORM library (com.b.a, no registry serves it): one running
 * download. The worker thread copies the reply into the file; the state changes and callbacks
 * happen on the main thread, in the order b() (STARTED), a(total, current, false) (LOADING,
 * about once a second and at the end), then a(g) (SUCCESS) or a(error, message) (FAILURE).
 * Stopping aborts the transfer and reports c() instead of anything further.
 */
package com.b.a.c;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class c implements Runnable {
	private final String url;
	private final File file;
	private final boolean autoResume;
	private final int timeout;
	private final com.b.a.c.a.d callback;
	private final Handler main = new Handler(Looper.getMainLooper());
	private volatile d state = d.WAITING;
	private volatile boolean stopped;
	private volatile HttpURLConnection connection;

	public c(String url, File file, boolean autoResume, int timeout, com.b.a.c.a.d callback) {
		this.url = url;
		this.file = file;
		this.autoResume = autoResume;
		this.timeout = timeout;
		this.callback = callback;
	}

	/** The current state. */
	public d a() {
		return state;
	}

	/** Stops the download and reports c(); a download that succeeded has nothing to stop. */
	public void b() {
		if (state == d.SUCCESS) {
			return;
		}
		stopped = true;
		state = d.STOPPED;
		HttpURLConnection running = connection;
		if (running != null) {
			running.disconnect();
		}
		callback.c();
	}

	public boolean c() {
		return state == d.STOPPED;
	}

	/** The callback given to the download. */
	public com.b.a.c.a.d d() {
		return callback;
	}

	@Override
	public void run() {
		if (stopped) {
			return;
		}
		main.post(new Report(d.STARTED, 0, 0, null));
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			connection = conn;
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			long existing = autoResume && file.exists() ? file.length() : 0;
			if (existing > 0) {
				conn.setRequestProperty("Range", "bytes=" + existing + "-");
			}
			int status = conn.getResponseCode();
			if (status >= 300) {
				String message = conn.getResponseMessage();
				conn.disconnect();
				main.post(new Report(d.FAILURE, 0, 0, new com.b.a.b.c(status, message)));
				return;
			}
			// 206: the server continues the file; 200: it sends the whole file again.
			boolean append = status == HttpURLConnection.HTTP_PARTIAL;
			long current = append ? existing : 0;
			long total = conn.getContentLength() < 0 ? -1 : current + conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file, append);
			try {
				byte[] buffer = new byte[8192];
				long shown = 0;
				for (int n; !stopped && (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
					current += n;
					if (System.currentTimeMillis() - shown >= 1000) {
						shown = System.currentTimeMillis();
						main.post(new Report(d.LOADING, total, current, null));
					}
				}
			} finally {
				out.close();
				in.close();
				conn.disconnect();
			}
			if (stopped) {
				return;
			}
			main.post(new Report(d.LOADING, total < 0 ? current : total, current, null));
			main.post(new Report(d.SUCCESS, 0, 0, null));
		} catch (IOException e) {
			if (!stopped) {
				main.post(new Report(d.FAILURE, 0, 0, new com.b.a.b.c(e)));
			}
		}
	}

	/** One state change and its callback, run on the main thread unless the download was stopped. */
	private final class Report implements Runnable {
		private final d next;
		private final long total;
		private final long current;
		private final com.b.a.b.c error;

		Report(d next, long total, long current, com.b.a.b.c error) {
			this.next = next;
			this.total = total;
			this.current = current;
			this.error = error;
		}

		@Override
		public void run() {
			if (stopped) {
				return;
			}
			state = next;
			if (next == d.STARTED) {
				callback.b();
			} else if (next == d.LOADING) {
				callback.a(total, current, false);
			} else if (next == d.SUCCESS) {
				callback.a(new g());
			} else {
				callback.a(error, error.getMessage());
			}
		}
	}
}
