/*
 * Image-loading callback that fades a course thumbnail in only the first time its URL finishes
 * loading. It records shown URLs in one static list shared by every instance, so a later load of
 * the same URL appears without animation until HotCourseAdapter.clear empties the list.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class FirstDisplayListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener
{

	/**
	 * Shared by all instances; contains is a linear scan, and the synchronized wrapper makes each
	 * single add or contains call atomic.
	 */
	static final List displayedUrls = Collections.synchronizedList(new LinkedList());

	private FirstDisplayListener()
	{
	}

	/**
	 * The byte argument is ignored; this only delegates to the private constructor.
	 */
	FirstDisplayListener(byte byte0)
	{
		this();
	}

	// fades an image in only the first time its url is shown
	@Override
	public final void onLoadingComplete(String s, View view, Bitmap bitmap)
	{
		// A null bitmap records nothing, so a failed load still fades in on its next successful
		// load.
		if (bitmap != null)
		{
			ImageView imageView = (ImageView) view;
			boolean flag;
			if (!displayedUrls.contains(s))
				flag = true;
			else
				flag = false;
			if (flag)
			{
				// Fade lasts 500 ms, and the URL is recorded only after the animation starts.
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				displayedUrls.add(s);
			}
		}
	}
}
