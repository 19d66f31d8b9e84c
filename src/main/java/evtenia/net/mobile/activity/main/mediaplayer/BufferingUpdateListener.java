package evtenia.net.mobile.activity.main.mediaplayer;

import android.media.MediaPlayer;
import android.view.View;

import evtenia.net.mobile.R;

/**
 * This listener records the buffered percentage. When online and playback comes close
 * to the buffered part, it pauses and shows the buffering layout, and it resumes playback
 * once enough is buffered. It also updates the seek bar's secondary progress.
 *
 */
final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    BufferingUpdateListener (MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
    	// Recorded on every update, even while mediaPrepared is false, because SeekBarListener
    	// reads it.
    	activity.bufferPercent = percent;

        // Only while mediaPrepared is true
        if (activity.mediaPrepared) {
        	if(activity.onlineMode){
                float progress = Float.parseFloat("" + activity.mediaPlayer.getCurrentPosition());
                // For example, position 30000 of duration 120000 gives 25. The check below waits
                // when (percent - playProgress) * duration / 100 / 1000 <= 5, that is when at most
                // 5 seconds are buffered ahead. With duration 120000, the gap must be at most
                // about 4.17 percent.
                float playProgress = (progress / activity.duration) * 100;

                // If approaching last buffered percent, stop playback
                if (percent != 100
                        && (percent - playProgress) * activity.duration / 100 / 1000  <= 5) {
                	// With no network (-1), this counts as a failure, with the same first-failure
                	// position save.
                	if(activity.app.getNetworkType() == -1){
                		activity.cancelControlTimers();

                        activity.pendingState++;

                        if (activity.pendingState == 1) {
                        	if(activity.savedPosition != 0){
                        		activity.recordService.savePlayTime(activity.courseId, activity.chapterId, activity.savedPosition);
                        	}

                        }

                        activity.showPlaybackError();
                	}else{
                		// Turn on loading indicator
                        if (activity.bufferingLayout.getVisibility() == View.GONE) {
                            if (activity.mediaPlayer.isPlaying()) {
                            	activity.mediaPlayer.pause();
                            	activity.playButton.setBackgroundResource(R.drawable.ic_media_play);
                            }

                            // Only pauses when the buffering layout was hidden, so repeated
                            // updates don't restart the wait.
                            MP4PlayerActivity.restartSeekTimers(activity);

                            activity.bufferingLayout.setVisibility(View.VISIBLE);
                        }
                	}

                } else {

                	// Resumes only if the buffering layout was showing, and calls start only when
                	// not already playing.
                	if (activity.bufferingLayout.getVisibility() == View.VISIBLE) {
                		activity.bufferingLayout.setVisibility(View.GONE);
                		if(!activity.mediaPlayer.isPlaying()){
                			activity.mediaPlayer.start();
                			activity.playButton.setBackgroundResource(R.drawable.ic_media_pause);
                		}

                		activity.cancelControlTimers();
                	}
                }
            }

            // Set seek bar secondary progress as a percent
            int progress = activity.duration * percent / 100;
            // Secondary progress is in the same units as duration. For example, duration 120000 at
            // 40 percent gives 48000.
            activity.progressSeekBar.setSecondaryProgress(progress);
        }
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
