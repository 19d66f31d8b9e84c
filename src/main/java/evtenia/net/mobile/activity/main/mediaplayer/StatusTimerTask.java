package evtenia.net.mobile.activity.main.mediaplayer;

import java.util.TimerTask;

/**
 * This timer task asks the time handler to refresh the current time display.
 *
 */
final class StatusTimerTask extends TimerTask {
    StatusTimerTask(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

	@Override
    public final void run() {
        // The timer thread only posts here. The time text and the hide timer are handled on
        // timeHandler's thread.
        activity.timeHandler.sendEmptyMessage(0);
    }

    final MP4PlayerActivity activity;
}
