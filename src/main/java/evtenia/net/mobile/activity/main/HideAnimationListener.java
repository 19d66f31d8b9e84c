package evtenia.net.mobile.activity.main;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener for the hide animation that FlingListener sets up. When the animation ends, it sets
 * titleLayout to GONE, which is the state FlingListener's show branch requires. Start and repeat
 * callbacks do nothing.
 */
final class HideAnimationListener
  implements Animation.AnimationListener
{
  final FlingListener flingListener;
  
  HideAnimationListener(FlingListener flingListener)
  {
    this.flingListener = flingListener;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation)
  {
    this.flingListener.activity.titleLayout.setVisibility(View.GONE);
  }
  
  @Override
  public final void onAnimationRepeat(Animation animation) {}
  
  @Override
  public final void onAnimationStart(Animation animation) {}
}
