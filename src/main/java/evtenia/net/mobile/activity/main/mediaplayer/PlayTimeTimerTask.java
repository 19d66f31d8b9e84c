package evtenia.net.mobile.activity.main.mediaplayer;

import java.util.TimerTask;

/**
 * While playback isn't stopped, this timer task notifies the handler
 * and increments the MP4 player's playTime counter.
 *
 */
final class PlayTimeTimerTask extends TimerTask {
    PlayTimeTimerTask(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void run() {
        // Ticks count only while playback isn't stopped. playTime is incremented here on the timer
        // thread, not in the handler.
        if (!activity.stopped) {
            // Notify the handler, then count the tick
            activity.errorHandler.sendEmptyMessage(5);
            activity.playTime++;
        }
    }

    final MP4PlayerActivity activity;
}
