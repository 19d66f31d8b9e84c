/*
 * Runnable that keeps a loader, a callback and a url but does nothing when run.
 */
package evtenia.net.mobile.utils;

final class ImageNoopTask implements Runnable {
   ImageNoopTask(ImageLoader2 holder, ImageCallback callback, String url) {
       this.holder = holder;
       this.callback = callback;
       this.url = url;
   }

   public final void run() {
       // does nothing
   }

   final ImageLoader2 holder;
   private final ImageCallback callback;
   private final String url;
}
