package evtenia.net.mobile.activity.main.mediaplayer;

import android.media.MediaPlayer;

/**
 * This listener is responsible for displaying an error notification when the player fails.
 *
 */
final class ErrorListener implements MediaPlayer.OnErrorListener {
   ErrorListener(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    public final boolean onError(MediaPlayer mp, int what, int extra) {
        activity.cancelControlTimers();

        // Same first-failure position save as message 4 in PlayerMessageHandler. Returning true
        // marks the error as handled, so MediaPlayer won't also call OnCompletionListener.
        activity.pendingState++;

        if (activity.pendingState == 1) {
        	if(activity.savedPosition != 0){
        		activity.recordService.savePlayTime(activity.courseId, activity.chapterId, activity.savedPosition);
        	}

        }

        // Handle the playback error if playback has failed
        activity.showPlaybackError();

        // Always return true
        return true;
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
