/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Pages are added and removed by
 * position, and each view serves as its own page key.
 */
package evtenia.net.mobile.activity.main.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class ViewPagerAdapter extends android.support.v4.view.PagerAdapter
{
  final MyDetailFlipperActivity activity;
  public List pageViews;

  public ViewPagerAdapter(MyDetailFlipperActivity activity, List pageViews)
  {
    this.activity = activity;
    this.pageViews = pageViews;
  }

  @Override
  public final int getCount()
  {
    return this.pageViews.size();
  }

  /**
   * Each view is inserted at child index 0 and returned as the key that isViewFromObject compares
   * against.
   */
  @Override
  public final Object instantiateItem(View view, int position)
  {
    ((ViewPager)view).addView((View)this.pageViews.get(position), 0);
    return this.pageViews.get(position);
  }

  @Override
  public final boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }

  @Override
  public final int getItemPosition(Object object)
  {
    // -2 is PagerAdapter.POSITION_NONE. Every notifyDataSetChanged therefore treats all pages as
    // gone and instantiates them again.
    return -2;
  }

  @Override
  public final void destroyItem(View view, int position, Object object)
  {
    ((ViewPager)view).removeView((View)this.pageViews.get(position));
  }
}
