package evtenia.net.mobile.activity.main.mediaplayer;

import java.util.TimerTask;

//This timer task triggers the download speed update

final class ProgressTimerTask extends TimerTask {
    /** The class constructor */
    ProgressTimerTask(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    /**
     * Runs on the timer thread and only posts message 0, so the views are updated on
     * errorHandler's thread.
     */
    public final void run() {
        activity.errorHandler.sendEmptyMessage(0);
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
