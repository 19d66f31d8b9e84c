package evtenia.net.mobile.activity.main.mediaplayer;

import android.view.View;
import android.widget.SeekBar;

import evtenia.net.mobile.R;

/**
 * This listener takes care of updating the selected playback position once the user
 * selects another position using the progress seek bar
 *
 */
final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    SeekBarListener(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    	// orientationChanging stays true for the whole drag and is cleared first on release.
    	activity.orientationChanging = true;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    	activity.orientationChanging = false;
        // progress uses the seek bar's units, and PreparedListener sets the seek bar max to
        // duration.
        int progress = seekBar.getProgress();

        // Only seek when a player exists
        if (activity.mediaPlayer != null) {
            // Waits only when online, the buffering layout isn't already shown, and buffering is
            // below 100 percent. The seek below happens either way.
            boolean waiting = activity.onlineMode && activity.bufferingLayout.getVisibility() == View.GONE && activity.bufferPercent != 100;

            if (waiting) {
                // Turn on loading indicator
                if (activity.mediaPlayer.isPlaying()) {
                	activity.mediaPlayer.pause();
                	activity.playButton.setBackgroundResource(R.drawable.ic_media_play);
                }

                activity.bufferingLayout.setVisibility(View.VISIBLE);
                activity.mp4LoadingRemindText.setText(R.string.bufferingupdate_loading);

                MP4PlayerActivity.restartSeekTimers(activity);
            }

            // Set new position
            activity.mediaPlayer.seekTo(progress);
            // Sent after every seek, whether or not buffering started.
            activity.exitHandler.sendEmptyMessage(0);
        }
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
