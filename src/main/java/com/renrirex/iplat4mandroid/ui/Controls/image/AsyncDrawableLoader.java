/*
 * Loads drawables from URLs with a soft-reference cache. getDrawable returns a cached drawable at
 * once, or else starts an ImageFetchThread. That thread downloads through loadDrawable, stores the
 * result in cache and posts it through a DrawableHandler to the caller's callback. The cache is a
 * concurrent map because fetch threads write it while callers read it.
 */
package com.renrirex.iplat4mandroid.ui.Controls.image;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AsyncDrawableLoader {
	/**
	 * 以软引用保存的Drawable缓存。
	 */
	Map<String, SoftReference<Drawable>> cache = new ConcurrentHashMap<String, SoftReference<Drawable>>();

	/**
	 * Returns null on any status other than 200 or on any exception. The read timeout is 10 s and
	 * the connect timeout 5 s. The finally block disconnects on every path.
	 */
	protected static Drawable loadDrawable(String imageUrl) {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(imageUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setReadTimeout(10*1000);
			conn.setConnectTimeout(5*1000);

			String msg = "Geting image resource \"" + imageUrl + "\"...";
			conn.connect();
			
			if (conn.getResponseCode() == 200) {
				InputStream is = conn.getInputStream();
				try {
					Drawable d = Drawable.createFromStream(is, "src");	
					return d;
				} finally {
					is.close();
				}
			}
			
		} catch (Exception e) {
			String msg = "Exception :" + e.getMessage();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}		
		
		return null;
	}

	/**
	 * 获得指定URL的Drawable对象。
	 * @param imageUrl
	 * 指定URL
	 * @param callback
	 * 获得Drawable后调用的回调接口
	 * @return
	 * 如果缓存中存在指定URL的Drawable，返回此Drawable；
	 * 否则，启动子线程获取Drawable并转发到回调接口，返回空。
	 */
	public final Drawable getDrawable(String imageUrl, final DrawableCallback callback) {
		// An entry whose soft reference was cleared, or which holds null, falls through to a new
		// fetch. Two calls for the same URL before the first fetch ends each start a thread.
		if (this.cache.containsKey(imageUrl)) {
			SoftReference<Drawable> softReference = this.cache.get(imageUrl);
			if (softReference.get() != null) {
				return softReference.get();
			}
		}

		// The no-argument Handler constructor binds to the calling thread's Looper. This method
		// must therefore be called on a thread with a Looper, such as the main thread, and the
		// callback runs there.
		DrawableHandler drawableHandler = new DrawableHandler(this, callback, imageUrl);

		ImageFetchThread fetchThread = new ImageFetchThread(this, imageUrl, drawableHandler);
		fetchThread.start();

		return null;
	}
}
