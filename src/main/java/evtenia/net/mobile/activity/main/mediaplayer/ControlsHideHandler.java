package evtenia.net.mobile.activity.main.mediaplayer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * This handler times out the controls that hover on top of the video
 *
 */
final class ControlsHideHandler extends Handler {
    /** The class constructor */
    ControlsHideHandler(MP4PlayerActivity activity) {
        this.activity = activity;
    }

    /** Hides the overlay controls */
    @Override
    public final void handleMessage(Message msg) {
        // Any message hides the overlay. Clearing controlsShowing makes the next touch show the
        // controls again. This uses INVISIBLE, while the touch listener uses GONE.
        activity.controlsShowing = false;
        activity.titleLayout.setVisibility(View.INVISIBLE);
        activity.playerLayout.setVisibility(View.INVISIBLE);
        activity.cancelHideTimers();
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
