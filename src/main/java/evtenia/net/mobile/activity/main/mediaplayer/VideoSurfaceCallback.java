package evtenia.net.mobile.activity.main.mediaplayer;

import android.view.SurfaceHolder;

/**
 * Ties playback to the surface lifetime: a new surface starts playback unless the error panel is
 * showing.
 */
final class VideoSurfaceCallback implements SurfaceHolder.Callback {
  final MP4PlayerActivity activity;

  VideoSurfaceCallback(MP4PlayerActivity paramMP4PlayerActivity) {
    this.activity = paramMP4PlayerActivity;
  }

  @Override
  public final void surfaceChanged(SurfaceHolder paramSurfaceHolder,
      int paramInt1, int paramInt2, int paramInt3) {
    if (this.activity.mediaPlayer != null) {
      this.activity.mediaPlayer.setDisplay(paramSurfaceHolder);
    }
  }

  @Override
  public final void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
    if (!this.activity.errorShown) {
      this.activity.surfaceLost = false;
      this.activity.startPlayback();
    }
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
    // onResume reads this flag.
    this.activity.surfaceLost = true;
  }
}
