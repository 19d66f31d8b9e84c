/*
 * Pre-draw callback that copies a container's measured height into the adapter's itemHeight, which
 * getView uses to size each row's second container.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

//测量元素的高度的实现类

final class HeightMeasureListener
  implements ViewTreeObserver.OnPreDrawListener
{
  final FavoriteAdapter adapter;
  private final ViewGroup container;

  HeightMeasureListener(FavoriteAdapter adapter, ViewGroup container) 
  {
	  this.adapter = adapter;
	  this.container = container;
  }
  
  @Override
  public final boolean onPreDraw() {
	  //测量元素的高度
	  this.adapter.itemHeight = this.container.getMeasuredHeight();
	  
	  // Returning true lets the frame draw; the listener stays registered and runs again before
	  // each later frame.
	  return true;
  }
}
