/*
 * Listener for the title bar's hide animation started in SwipeGestureListener; only the end
 * callback acts.
 */
package evtenia.net.mobile.activity.main;

import android.view.View;
import android.view.animation.Animation;

final class HideTitleAnimationListener implements Animation.AnimationListener {
	
	final SwipeGestureListener gestureListener;
	
	HideTitleAnimationListener(SwipeGestureListener gestureListener) {
		this.gestureListener = gestureListener;
	}
	
	/**
	* @Title: onAnimationEnd
	* @param animation
	* @return void
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		// The animation does not keep its last frame, so setting GONE here is what leaves the bar
		// hidden. GONE is also the state SwipeGestureListener requires before a downward fling
		// shows the bar again.
		gestureListener.activity.titleLayout.setVisibility(View.GONE);			
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
