package evtenia.net.mobile.activity.main.downLoad;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

    final class FadeInImageListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {

        /**
         * This list is static and synchronized, so it is shared by every instance and can be
         * reached from several threads. Entries are never removed, so each URI counts as first
         * shown once per process.
         */
        static final List loadedUrls = Collections.synchronizedList(new LinkedList());

        @Override
        public final void onLoadingComplete(String uri, View view, Bitmap loadedBitmap) {
            // A null bitmap leaves the view and the list untouched.
            if (loadedBitmap != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !loadedUrls.contains(uri);
                // 仅在首次显示时淡入
                if (firstDisplay) {
                    com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUrls.add(uri);
                }
            }
        }

        private FadeInImageListener(){
        	super();
        }

        /**
         * The byte argument is not read; it only exposes the private constructor to the adapter.
         */
        FadeInImageListener(byte marker) {
        	this();
        }
    }
