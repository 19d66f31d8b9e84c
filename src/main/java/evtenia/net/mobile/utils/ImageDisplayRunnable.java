/*
 * Runnable that hands a drawable and its view to an ImageCallback only if the owning ImageLoader2
 * reports running as true. The check is made when the task runs, not when it is built, so results
 * that arrive after the loader stops are dropped.
 */
package evtenia.net.mobile.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageDisplayRunnable implements Runnable {
   ImageDisplayRunnable(ImageLoader2 holder, ImageCallback callback, String url, Drawable drawable, ImageView imageView) {
       this.holder = holder;
       this.callback = callback;
       this.url = url;
       this.drawable = drawable;
       this.imageView = imageView;
   }

   public final void run() {
       if (holder.running)
       {
    	   callback.onLoaded(drawable, imageView);
       }
   }

   final ImageLoader2 holder;
   private final ImageCallback callback;
   private final String url;
   private final Drawable drawable;
   private final ImageView imageView;
}
