/*
 * Gesture listener whose scroll check accepts only clearly vertical movement.
 */
package evtenia.net.mobile.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ListScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RollToRefreshListView listView;

    ListScrollGestureListener(RollToRefreshListView list) {
        listView = list;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Vertical distance must exceed horizontal by at least 10 px; for example, dy 25 and dx 12
        // passes because 25 >= 22.
        return Math.abs(distanceY) >= Math.abs(distanceX) + 10.0F;
    }
}
