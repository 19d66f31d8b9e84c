/*
 * Receives the drawable fetched for AsyncDrawableLoader.getDrawable, which is null when the
 * download failed.
 */
package com.renrirex.iplat4mandroid.ui.Controls.image;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	/**
	 * 异步加载后触发
	 * @param drawable
	 * 复合系统定义的Drawable对象
	 */
	void onDrawableLoaded(Drawable drawable);
}
