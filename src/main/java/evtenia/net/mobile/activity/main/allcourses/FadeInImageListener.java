/*
 * Receives a loaded course image, sets it on its view at low opacity and posts a FadeRunnable that
 * raises the opacity step by step. The step counter, target view and handler are shared with that
 * runnable, which reads and updates them. The handler belongs to the thread that created this
 * listener.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import evtenia.net.mobile.utils.ImageCallback;

final class FadeInImageListener implements ImageCallback {
	
	final CourseListAdapter adapter;
	
	//渐显动画的当前步数
	int alphaStep = 4;
	
	ImageView target = null;
	
	Handler handler = new Handler();
	
	Runnable fadeRunnable = new FadeRunnable(this);
	
	FadeInImageListener(CourseListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoaded(Drawable bitmap, ImageView imageView) {
		target = imageView;

		if (imageView != null && bitmap != null) {
			// 初始透明度
			imageView.setAlpha(45);
			imageView.setImageDrawable(bitmap);
			handler.post(fadeRunnable);
		}
	}

}
