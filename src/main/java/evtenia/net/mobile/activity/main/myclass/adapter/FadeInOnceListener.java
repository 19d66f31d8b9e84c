/*
 * Fades a loaded cover in over 500 ms the first time its URL finishes loading and skips the
 * animation on later loads of the same URL. The record of shown URLs is static and synchronized,
 * so every listener instance shares it, and nothing in this listener removes entries.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class FadeInOnceListener extends SimpleImageLoadingListener {

   FadeInOnceListener() {
   }

   /**
    * 列表的图片只执行一次淡入淡出效果
    */
   static final List displayedUrls = Collections.synchronizedList( new LinkedList() );

   @Override
   public final void onLoadingComplete( String imageUri, View view, Bitmap loadedImage ) {
      if ( loadedImage != null ) {
         ImageView imageView = (ImageView) view;
         boolean firstDisplay = !displayedUrls.contains( imageUri );
         if ( firstDisplay ) {
            com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate( imageView, 500 );
            displayedUrls.add( imageUri );
         }
      }
   }
}
