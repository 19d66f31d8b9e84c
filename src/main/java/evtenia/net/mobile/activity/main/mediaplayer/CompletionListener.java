package evtenia.net.mobile.activity.main.mediaplayer;

import android.media.MediaPlayer;

/**
 * This listener is used by the MediaPlayer to signal when playback
 * has completed.
 *
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {

	CompletionListener(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    public final void onCompletion(MediaPlayer mp) {
        // Acts only after onPrepared has set killed. Clears the stored position so the next play
        // starts at 0, then calls finishWithResult as the back button does.
        if (activity.killed) {
        	MP4PlayerActivity.markFinished(activity);

        	activity.recordService.deletePlayTime(activity.courseId, activity.chapterId);
        	MP4PlayerActivity.finishWithResult(activity);
        }
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
};
