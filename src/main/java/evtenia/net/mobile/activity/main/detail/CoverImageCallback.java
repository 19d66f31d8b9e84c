/*
 * Receives a loaded cover image and shows it in the given ImageView by wrapping its bitmap in a
 * new BitmapDrawable; a null image leaves the view unchanged.
 */
package evtenia.net.mobile.activity.main.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import evtenia.net.mobile.utils.ImageLoadCallback;

final class CoverImageCallback implements ImageLoadCallback {
    
    final MyDetailActivity activity;
    
	CoverImageCallback(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoaded(Drawable image, ImageView pv) {
		// The cast requires a BitmapDrawable; any other Drawable type throws ClassCastException.
		BitmapDrawable bitmap = (BitmapDrawable) image;
		if (bitmap != null) {
			// 设置bitmap与Drawable
			Bitmap bitmap1 = bitmap.getBitmap();
			BitmapDrawable bitmapdrawable = new BitmapDrawable(bitmap1);
			pv.setImageDrawable(bitmapdrawable);
		}
	}

}
