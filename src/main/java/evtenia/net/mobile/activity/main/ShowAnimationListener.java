package evtenia.net.mobile.activity.main;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener for the show animation that FlingListener sets up.
 */
final class ShowAnimationListener
  implements Animation.AnimationListener
{
  final FlingListener flingListener;
  
  ShowAnimationListener(FlingListener flingListener)
  {
    this.flingListener = flingListener;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation)
  {
    // If the timer is not running, it is started; otherwise elapsedSeconds goes back to 0, so
    // CountdownTask's count to 10 begins again. Either way, the title becomes VISIBLE.
    if (!this.flingListener.activity.timerRunning) {
      this.flingListener.activity.startTimer();
    } else {
      this.flingListener.activity.elapsedSeconds = 0;
    }
    this.flingListener.activity.titleLayout.setVisibility(View.VISIBLE);
  }
  
  @Override
  public final void onAnimationRepeat(Animation animation) {}
  
  @Override
  public final void onAnimationStart(Animation animation) {}
}
