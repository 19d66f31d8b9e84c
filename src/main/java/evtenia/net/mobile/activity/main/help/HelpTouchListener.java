/*
 * Pager touch listener that returns false for every event, so the ViewPager still handles all
 * touches itself.
 */
package evtenia.net.mobile.activity.main.help;

import android.view.MotionEvent;
import android.view.View;

final class HelpTouchListener implements View.OnTouchListener
{
    final HelpActivity activity;

    HelpTouchListener(final HelpActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onTouch(final View view, final MotionEvent event)
    {
        return false;
    }
}
