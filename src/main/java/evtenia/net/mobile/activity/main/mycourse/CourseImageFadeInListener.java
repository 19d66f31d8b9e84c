/*
 * Fades a course image in over 500 ms the first time each URI loads successfully, and shows later
 * loads of that URI without the animation.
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
class CourseImageFadeInListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {
    /**
     * Static, so every instance shares it. It grows by one entry per new URI until
     * CourseListAdapter.clear empties it. The synchronized wrapper guards each single call, not
     * the contains-then-add pair.
     */
    static final List loadingUris = Collections.synchronizedList(new LinkedList());

    
    @Override
    public void onLoadingComplete(String uri, View imageView, Bitmap loadedBitmap) {
        // A null bitmap records nothing, so the URI can still fade in when it later loads.
        if (loadedBitmap != null) {
            boolean firstDisplay = !loadingUris.contains(uri);
            if (firstDisplay) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate((ImageView) imageView, 500);
                loadingUris.add(uri);
            }
        }
    }
}
