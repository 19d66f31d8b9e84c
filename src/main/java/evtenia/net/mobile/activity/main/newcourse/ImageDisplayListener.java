/*
 * Fades a thumbnail in over 500 ms the first time its URI finishes loading.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class ImageDisplayListener extends com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener {

  /**
   * Static and synchronized, shared by every instance and by CourseListAdapter.clear(); each
   * membership check walks the whole list.
   */
  static final List loadedImageUris = Collections
    .synchronizedList(new LinkedList());

  @Override
  public final void onLoadingComplete(String uri, View view, Bitmap bitmap) {
   // A null bitmap is ignored and is not recorded.
   if (bitmap != null) {
    ImageView imageview = (ImageView) view;
    boolean firstDisplay = !loadedImageUris.contains(uri);
    // fade in only the first time an image is shown
    if (firstDisplay) {
     com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageview,500);
     loadedImageUris.add(uri);
    }
   }
  }
 }
