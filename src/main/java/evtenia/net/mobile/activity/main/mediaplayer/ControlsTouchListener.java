package evtenia.net.mobile.activity.main.mediaplayer;

import android.view.MotionEvent;
import android.view.View;

/**
 * This listener is used to implement video player touch functionality. Namely,
 * by toggling the title and player control layouts on and off.
 *
 */
final class ControlsTouchListener implements View.OnTouchListener {
    ControlsTouchListener(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    /**
     * Touches are ignored while hasError is set. Each touch flips the controls, and only showing
     * them starts the hide timer.
     */
    public final boolean onTouch(View v, MotionEvent event) {
        // Only change state of viewing controls if no errors are extant
        if (!activity.hasError) {
            if (activity.controlsShowing) {
                activity.controlsShowing = false;
                activity.titleLayout.setVisibility(View.GONE);
                activity.playerLayout.setVisibility(View.GONE);
            } else {
                activity.controlsShowing = true;
                activity.titleLayout.setVisibility(View.VISIBLE);
                activity.playerLayout.setVisibility(View.VISIBLE);
                activity.startHideTimer();
            }
        }

        // Don't consume the touch event
        return false;
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
