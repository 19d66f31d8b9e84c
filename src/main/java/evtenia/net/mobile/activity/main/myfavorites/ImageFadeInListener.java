/*
 * Image-load callback that fades a loaded bitmap in over 500 ms the first time its URL is seen.
 * The URLs go in a static list that all instances share and that FavoriteAdapter.clear empties.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

//图片首次显示时淡入，并记录已显示过的图片地址
final class ImageFadeInListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener
{
	/**
	 * The synchronized wrapper makes each add, contains and clear atomic; contains walks the
	 * linked list, so its cost grows with the number of URLs.
	 */
	static final List loadedUrls = Collections.synchronizedList(new LinkedList());

	@Override
	public final void onLoadingComplete(String url, View view, Bitmap bitmap)
	{
		// A null bitmap is ignored and its URL is not recorded, so that image can still fade in on
		// a later load.
		if (bitmap != null)
		{
			ImageView imageView = (ImageView)view;
			boolean firstDisplay = !loadedUrls.contains(url);
			if (firstDisplay)
			{
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(url);
			}
		}
	}
}
