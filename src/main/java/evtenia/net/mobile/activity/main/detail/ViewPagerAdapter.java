package evtenia.net.mobile.activity.main.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Backs the pager with the views in pageViews; each page's key object is the view itself.
 */
public final class ViewPagerAdapter extends android.support.v4.view.PagerAdapter
{
  final MyDetailFlipperActivity activity;
  public List pageViews;

  public ViewPagerAdapter(MyDetailFlipperActivity paramMyDetailFlipperActivity, List paramList)
  {
    this.activity = paramMyDetailFlipperActivity;
    this.pageViews = paramList;
  }

  @Override
  public final int getCount()
  {
    return this.pageViews.size();
  }

  @Override
  public final Object instantiateItem(View paramView, int paramInt)
  {
    ((ViewPager)paramView).addView((View)this.pageViews.get(paramInt), 0);
    return this.pageViews.get(paramInt);
  }

  @Override
  public final boolean isViewFromObject(View paramView, Object paramObject)
  {
    // An identity match works because the adding method returns the very view it put into the
    // pager.
    return paramView == paramObject;
  }

  @Override
  public final int getItemPosition(Object paramObject)
  {
    return -2;
  }

  @Override
  public final void destroyItem(View paramView, int paramInt, Object paramObject)
  {
    ((ViewPager)paramView).removeView((View)this.pageViews.get(paramInt));
  }
}
