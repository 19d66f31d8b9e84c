/*
 * Downloads one URL off the calling thread. It stores the result in the loader's cache and sends
 * it as message obj (what = 0) to the handler, which passes it to the callback.
 */
package com.renrirex.iplat4mandroid.ui.Controls.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

final class ImageFetchThread extends Thread {
	final AsyncDrawableLoader loader;
	final String url;
	final Handler handler;
	
	ImageFetchThread(AsyncDrawableLoader loader, String url, Handler handler) {
		this.loader = loader;
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		Drawable drawable = AsyncDrawableLoader.loadDrawable(this.url);
		// A null result is cached too. Its reference then returns null, so a later getDrawable
		// fetches again.
		this.loader.cache.put(this.url, new SoftReference<Drawable>(drawable));
		Message message = this.handler.obtainMessage(0, drawable);
		this.handler.sendMessage(message);
	}
}
