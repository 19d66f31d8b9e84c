package evtenia.net.mobile.activity.main.help;

import android.support.v4.view.bl;

/**
 * Keeps HelpActivity.currentPage in step with the pager, so onFling can tell when the last page is
 * showing.
 */
public final class HelpPageChangeListener implements bl
{
    final HelpActivity activity;
    int baseIndex;
    int scaledIndex;

    public HelpPageChangeListener(final HelpActivity activity)
    {
        this.activity = activity;
        // For example, startPage 0 and pageOffset 0 give baseIndex 0 and scaledIndex 0.
        this.baseIndex = activity.startPage * 2 + activity.pageOffset;
        this.scaledIndex = this.baseIndex * 2;
    }

    public final void a(final int position)
    {
        this.activity.currentPage = position;
    }

    public final void a(final int position, final float offset)
    {
    }

    public final void b(final int state)
    {
    }
}
