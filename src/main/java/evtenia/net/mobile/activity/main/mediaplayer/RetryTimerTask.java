package evtenia.net.mobile.activity.main.mediaplayer;

import java.util.TimerTask;

/**
 * Timer task that posts message 3, so the loading timeout stops playback and shows the refresh
 * layout.
 */
final class RetryTimerTask extends TimerTask {
    /** The class constructor */
    RetryTimerTask(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    public final void run() {
        // Report the loading timeout
        activity.errorHandler.sendEmptyMessage(3);
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
