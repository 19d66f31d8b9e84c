/*
 * Receives the drawable, possibly null, that ImageLoader fetched for a view.
 */
package evtenia.net.mobile.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoadCallback {
    public void onLoaded(Drawable drawable, ImageView imageView);
}
