/*
 * Fades an image in over 500 ms the first time its URI finishes loading with a bitmap; later loads
 * of the same URI show without the animation. The URIs seen are kept in a static synchronized list
 * shared by all instances.
 */
package evtenia.net.mobile.service.newDown;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 通过fadeIn动画显示图片的ImageDisplayListener 
 * 
 */
final class FadeInImageListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {

	static final List displayedUris = Collections.synchronizedList(new LinkedList());

	private FadeInImageListener() {
	}

	@Override
	public final void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		if (bitmap != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedUris.contains(uri);
			if (firstDisplay) {
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				displayedUris.add(uri);
			}
		}
	}

	FadeInImageListener(byte b) {
		this();
	}
}
