/*
 * Ties playback to the video surface: the player is re-pointed at the holder on each change,
 * playback starts on creation unless the error screen is up, and destruction sets surfaceLost for
 * onResume.
 */
package evtenia.net.mobile.activity.main.mediaplayer;

import android.view.SurfaceHolder;

final class VideoSurfaceCallback implements SurfaceHolder.Callback {
  final MP4PlayerActivity activity;

  VideoSurfaceCallback(MP4PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder,
      int format, int width, int height) {
    if (this.activity.mediaPlayer != null) {
      this.activity.mediaPlayer.setDisplay(holder);
    }
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    if (!this.activity.errorShown) {
      this.activity.surfaceLost = false;
      this.activity.startPlayback();
    }
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    this.activity.surfaceLost = true;
  }
}
