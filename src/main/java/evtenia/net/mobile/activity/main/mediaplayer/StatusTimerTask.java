package evtenia.net.mobile.activity.main.mediaplayer;

import java.util.TimerTask;

/**
 * This timer task asks the hide handler to hide the controls.
 *
 */
final class StatusTimerTask extends TimerTask {
    StatusTimerTask(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

	@Override
    public final void run() {
        // The timer thread only posts here. The controls are hidden on timeHandler's thread.
        activity.timeHandler.sendEmptyMessage(0);
    }

    final MP4PlayerActivity activity;
}
