package evtenia.net.mobile.activity.main.mediaplayer;

import android.os.Handler;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * This handler restarts the hide timer for the controls and
 * updates the current time text box.
 *
 */
final class TimeDisplayHandler extends Handler {

	TimeDisplayHandler(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
    	// The hide timer restarts on every message, even when no player exists.
    	activity.startHideTimer();

        if (activity.mediaPlayer != null) {
            int position = (int) activity.mediaPlayer.getCurrentPosition();
            // The time is skipped until duration is known. GMT makes 125000 ms show as 02:05.
            // Because the pattern has no hours field, 3725000 ms also shows 02:05.
            if (activity.duration > 0) {
            	// Format the elapsed time, not a local clock time
            	SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            	format.setTimeZone(TimeZone.getTimeZone("GMT"));
            	activity.currentTimeText.setText(format.format(position));
            }
        }
    }

    final MP4PlayerActivity activity;
}
