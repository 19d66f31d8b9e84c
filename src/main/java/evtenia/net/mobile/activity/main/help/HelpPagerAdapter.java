package evtenia.net.mobile.activity.main.help;

import android.support.v4.view.ViewPager;
import android.support.v4.view.aa;
import android.view.View;

import java.util.List;

/**
 * Adapter over the page list owned by HelpActivity. It keeps the same list object rather than a
 * copy, so pages added after construction are seen.
 */
public final class HelpPagerAdapter extends aa {
    public List pages;

    public HelpPagerAdapter(final List pages) {
        this.pages = pages;
    }

    public final int a() {
        return this.pages.size();
    }

    /**
     * Adds the page view at index 0 and returns that same view as the page key. The identity check
     * below depends on this.
     */
    public final Object a(final View container, final int position) {
        ((ViewPager) container).addView((View) this.pages.get(position), 0);
        return this.pages.get(position);
    }

    public final boolean a(final View view, final Object object) {
        return view == object;
    }

    public final int b() {
        return -2;
    }

    public final void b(final View container, final int position) {
        ((ViewPager) container).removeView((View) this.pages.get(position));
    }
}
