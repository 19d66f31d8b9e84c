/*
 * Runs when the image loader finishes a row icon. The first time a URL completes with a bitmap, it
 * fades the image in over 500 ms, records the URL and stores the bitmap. DownloadAdapter then
 * shows later binds from its own map. loadedUrls and the bitmap map are static, so every adapter
 * shares them.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片加载监听器，创建图片缓存
 */
final class BitmapCacheListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {

    private BitmapCacheListener() {
    }

    BitmapCacheListener(byte marker) {
        this();
    }

    static final List loadedUrls = Collections.synchronizedList(new LinkedList());

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap is skipped, so its URL stays unrecorded and the adapter asks the loader
        // again on the next bind.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean loaded = !loadedUrls.contains(imageUri);
            if (loaded) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                loadedUrls.add(imageUri);
                DownloadAdapter.bitmapCache.put(imageUri, loadedImage);//设置缓存  
                
            }
        }
    }
}
