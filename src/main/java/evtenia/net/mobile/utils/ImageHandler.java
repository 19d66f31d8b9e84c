/*
 * Passes each message's drawable, which may be null, to the ImageLoadCallback with the view given
 * at construction. Because the constructor calls no explicit super constructor, the handler binds
 * to the Looper of the thread that creates it.
 */
package evtenia.net.mobile.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

final class ImageHandler extends Handler {
  ImageHandler(ImageLoader loader, ImageLoadCallback callback, String urlString, ImageView imageView) {
    this.loader = loader;
    this.callback = callback;
    this.url = urlString;
    this.imageView = imageView;
  }

  @Override
  public final void handleMessage(Message message) {
    callback.onLoaded((Drawable)message.obj, imageView);/*调用回调接口*/
  }

  final ImageLoader loader;
  private final ImageLoadCallback callback;
  private final String url;
  private final ImageView imageView;
}
