/*
 * Completed loads are checked against a static, synchronized list of URLs that every instance of
 * this listener shares.
 */
package evtenia.net.mobile.activity.main.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// Fades an image in only the first time its URL is displayed.
final class FadeInImageListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener
{
  /**
   * Grows by one entry per distinct URL that completes with a bitmap; nothing in this class
   * removes entries.
   */
  static final List<String> cachedUrls = Collections.synchronizedList(new LinkedList<String>());

  @Override
  public final void onLoadingComplete(String url, View view, Bitmap bitmap)
  {
    // A null bitmap records nothing, so a later successful load of the same URL still fades.
    if (bitmap != null)
    {
      ImageView imageView = (ImageView)view;
      int i;
      if (!cachedUrls.contains(url))
        i = 1;
      else
        i = 0;
      if (i != 0)
      {
        // The fade lasts 500 ms.
        com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
        cachedUrls.add(url);
      }
    }
  }
}
