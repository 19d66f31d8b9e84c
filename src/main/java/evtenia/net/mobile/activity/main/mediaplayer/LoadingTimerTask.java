package evtenia.net.mobile.activity.main.mediaplayer;

import java.util.TimerTask;

/**
 * This timer task reports that loading is taking a long time.
 *
 */
final class LoadingTimerTask extends TimerTask {
    LoadingTimerTask(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    @Override
    public void run() {
        // Message 1 only changes a notice text. Unlike message 3, it doesn't stop loading.
        activity.errorHandler.sendEmptyMessage(1);
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
