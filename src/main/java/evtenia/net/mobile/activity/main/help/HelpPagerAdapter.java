/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each view is its own key:
 * instantiateItem adds the list's view for that position to the container and returns it, and
 * isViewFromObject compares by identity. getItemPosition returns -2, PagerAdapter.POSITION_NONE,
 * so every page is rebuilt after notifyDataSetChanged.
 */
package evtenia.net.mobile.activity.main.help;

import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import java.util.List;

public final class HelpPagerAdapter extends PagerAdapter {
    public List pages;

    public HelpPagerAdapter(final List pages) {
        this.pages = pages;
    }

    public final int getCount() {
        return this.pages.size();
    }

    public final Object instantiateItem(final View container, final int position) {
        ((ViewPager) container).addView((View) this.pages.get(position), 0);
        return this.pages.get(position);
    }

    public final boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    public final int getItemPosition(final Object object) {
        return -2;
    }

    public final void destroyItem(final View container, final int position, final Object object) {
        ((ViewPager) container).removeView((View) this.pages.get(position));
    }
}
