package evtenia.net.mobile.activity.main.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 详情翻页视图适配器。
 *
 */
public final class DetailPagerAdapter extends android.support.v4.view.PagerAdapter {

    /**
     * Parent activity.
     */
    final DetailFlipperActivity activity;

    /**
     * View collection.
     */
    public List pages;

    /**
     * Initialize with parent activity and list of views.
     *
     * @param activity Parent activity.
     * @param pages    Collection of views.
     */
    public DetailPagerAdapter(DetailFlipperActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }

    /**
     * 构造页面集合大小。
     *
     * @return 页处理集合大小。
     */
    @Override
    public final int getCount() {
        // The list is held as passed in, not copied, so changes made to it by the caller show in
        // the next count.
        return pages.size();
    }

    /**
     * Judge if collection up-to-date.
     *
     * @param view   Event trigger.
     * @param object Object being checked.
     * @return Whether current view is up-to-date.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, since instantiation returns the page view itself, so an
        // identity check is enough.
        return (view == object);
    }

    /**
     * Add up-to-date page to collection.
     *
     * @param view     Event trigger.
     * @param position Position of added page.
     * @return Added page.
     */
    @Override
    public final Object instantiateItem(View view, int position) {
        ((ViewPager) view).addView((View) pages.get(position), 0);
        // The page is inserted at child index 0, and the same view is returned as its key.
        return pages.get(position);
    }

    /**
     * Remove page from collection.
     *
     * @param view     Event trigger.
     * @param position Position of removed page.
     */
    @Override
    public final void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView((View) pages.get(position));
    }

    /**
     * @return POSITION_NONE (-2).
     */
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }
}
