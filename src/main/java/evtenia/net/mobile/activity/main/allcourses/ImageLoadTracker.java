/*
 * Fades in an image the first time its URL finishes loading; later loads of the same URL are not
 * animated. The record of seen URLs is a static synchronized list shared by every instance, and
 * MyCourseAdapter.clear empties it.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class ImageLoadTracker extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {

	/**
	 * Static, so the record of shown URLs outlives any single adapter.
	 */
	static final List displayedImages = Collections.synchronizedList(new LinkedList());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedImages.contains(imageUri);
			if (firstDisplay) {
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				displayedImages.add(imageUri);
			}
		}
	}

}
