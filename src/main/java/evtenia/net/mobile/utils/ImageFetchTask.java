/*
 * Background job for ImageLoader.display that loads the url's drawable, caches it under the url as
 * a soft reference and sends it as message what 0 to the handler. A failed load caches a reference
 * to null, which display treats as a miss and fetches again.
 */
package evtenia.net.mobile.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

final class ImageFetchTask implements Runnable {
  ImageFetchTask(ImageLoader loader, Context context, String urlString, Handler handler) {
    this.loader = loader;
    this.context = context;
    this.url = urlString;
    this.handler = handler;
  }

  public final void run() {
    Drawable drawable = ImageLoader.loadDrawable(url);
    ImageLoader.cache.put(url, new SoftReference(drawable));

    Message message = handler.obtainMessage(0, drawable);
    handler.sendMessage(message);
  }

  final ImageLoader loader;
  private final Context context;
  private final String url;
  private final Handler handler;
}
