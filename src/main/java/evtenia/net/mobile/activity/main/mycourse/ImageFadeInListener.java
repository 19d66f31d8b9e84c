/*
 * Fades an image in over 500 ms the first time each URI loads successfully, and shows later loads
 * of that URI directly.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 制定计判断的图片是否是第一次加载显示
 */
class ImageFadeInListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {
    /**
     * Static, so every instance shares it. It is separate from CourseImageFadeInListener's list,
     * so CourseListAdapter.clear does not reset it.
     */
    static final List displayedUris = Collections.synchronizedList(new LinkedList());

    
    @Override
    public void onLoadingComplete(String uri, View imageView, Bitmap loadedBitmap) {
        // A null bitmap records nothing, so the URI can still fade in when it later loads.
        if (loadedBitmap != null) {
            boolean firstDisplay = !displayedUris.contains(uri);
            if (firstDisplay) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate((ImageView) imageView, 500);
                displayedUris.add(uri);
            }
        }
    }
}
