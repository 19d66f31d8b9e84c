/*
 * Returns true for every event, so the view's own touch handling, click detection included, never
 * runs.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.MotionEvent;
import android.view.View;

final class TouchIgnoreListener implements View.OnTouchListener {
    final MyDetailFlipperActivity owner;

    TouchIgnoreListener(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    // consumes every touch event
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
