/*
 * Keeps HelpActivity.currentPage equal to the selected pager page, which onFling uses to spot the
 * last page. The constructor derives baseIndex as startPage*2+pageOffset and scaledIndex as twice
 * that, so startPage 1 and pageOffset 1 give 3 and 6.
 */
package evtenia.net.mobile.activity.main.help;

import android.support.v4.view.ViewPager;

public final class HelpPageChangeListener implements ViewPager.OnPageChangeListener
{
    final HelpActivity activity;
    int baseIndex;
    int scaledIndex;

    public HelpPageChangeListener(final HelpActivity activity)
    {
        this.activity = activity;
        this.baseIndex = activity.startPage * 2 + activity.pageOffset;
        this.scaledIndex = this.baseIndex * 2;
    }

    public final void onPageSelected(final int position)
    {
        this.activity.currentPage = position;
    }

    public final void onPageScrolled(final int position, final float offset, final int offsetPixels)
    {
    }

    public final void onPageScrollStateChanged(final int state)
    {
    }
}
