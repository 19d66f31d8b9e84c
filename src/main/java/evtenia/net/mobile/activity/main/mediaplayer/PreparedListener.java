/*
 * Runs once the player is prepared. It reads the duration, resets the shared error and buffering
 * state, resumes from the stored play time, and starts playback with the progress timer.
 * BufferingUpdateListener, CompletionListener and the failure handlers later test the state it
 * sets.
 */
package evtenia.net.mobile.activity.main.mediaplayer;

import android.media.MediaPlayer;
import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.Logger;

/**
 * This listener is called once the MediaPlayer has prepared itself. It restores
 * the saved position, updates the controls and starts playing.
 *
 */
final class PreparedListener implements MediaPlayer.OnPreparedListener {
    PreparedListener(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    public final void onPrepared(MediaPlayer mp) {
    	Logger.logWarn("onPrepared");
        activity.resetLoadingState();

        activity.duration = mp.getDuration();

        MP4PlayerActivity.markPrepared(activity);

        MP4PlayerActivity.resizeVideo(activity, mp);

        // Set state
        activity.stopped = false;
        MP4PlayerActivity.clearError(activity);
        // killed true lets CompletionListener finish the activity, and pendingState 0 lets the
        // next failure save the position once again.
        activity.killed = true;
        activity.proxyStarted = true;
        activity.errorShown = false;
        activity.pendingState = 0;

        MP4PlayerActivity.resetBufferingCount(activity);

        //查看该视频是否已经播放过,
        activity.savedPosition = activity.recordService.getPlayTime(activity.courseId,activity.chapterId);

        // Playback seeks only to a positive stored time. A value of 0 or less starts from the
        // beginning.
        if (activity.savedPosition > 0) {
        	activity.mediaPlayer.seekTo(activity.savedPosition);
        }

        if(activity.refreshLayout.getVisibility() ==  View.VISIBLE){
        	activity.refreshLayout.setVisibility(View.GONE);
        }

        activity.titleText.setText(activity.chapterTitle);

        activity.loadingImage.setVisibility(View.VISIBLE);
        activity.loadingProgress.setVisibility(View.GONE);
        activity.bufferingText2.setVisibility(View.GONE);

        activity.playButton.setBackgroundResource(R.drawable.ic_media_pause);
        activity.startHideTimer();

        activity.logoLayer.setVisibility(View.GONE);

        activity.mediaPlayer.start();
        activity.startProgressTimer();
        activity.cancelControlTimers();

        // The seek bar's max is the duration in milliseconds, so SeekBarListener can pass its
        // progress straight to seekTo.
        activity.progressSeekBar.setMax(activity.duration);
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
