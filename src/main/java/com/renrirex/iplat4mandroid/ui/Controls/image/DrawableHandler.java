/*
 * Carries a fetched drawable from ImageFetchThread to a DrawableCallback on the thread that
 * created this handler. handleMessage casts the message's obj, which is null when loading failed.
 */
package com.renrirex.iplat4mandroid.ui.Controls.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

final class DrawableHandler extends Handler {
	final AsyncDrawableLoader loader;
	final DrawableCallback callback;
	final String url;
	
	DrawableHandler(AsyncDrawableLoader loader, DrawableCallback callback, String url) {
		this.loader = loader;
		this.callback = callback;
		this.url = url;
	}
	
	@Override
	public void handleMessage(Message msg) {
		this.callback.onDrawableLoaded((Drawable) msg.obj);
	}
}
