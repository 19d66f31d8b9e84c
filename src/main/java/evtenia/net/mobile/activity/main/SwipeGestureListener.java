/*
 * Turns vertical flings into showing or hiding the activity's title bar. An upward fling plays the
 * hide animation when the bar is visible. A downward fling plays the show animation only when the
 * bar is GONE. The animation listeners set the final visibility.
 */
package evtenia.net.mobile.activity.main;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import evtenia.net.mobile.R;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final OfflineWebViewAcitvity activity; 
	
	SwipeGestureListener(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* 
	* @Title: onFling
	* @param e1
	* @param e2
	* @param velocityX
	* @param velocityY
	* @return boolean
	 */
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			// horizontal swipe is ignored
			if (Math.abs(e1.getX() - e2.getX()) > 250) {
				// More than 250 pixels of horizontal travel counts as a sideways swipe and is
				// ignored.
				return false;
			}

			// BOTTOM TO UP SWIPE. HIDE THE TOP MENU
			if ((e1.getY() - e2.getY() > 120) && Math.abs(velocityY) > 200) {
				// Example: a start y of 500, an end y of 300 and a velocityY of -800 give a
				// 200-pixel upward move, above 120, and a speed above 200, so the hide branch runs
				// if the bar is visible.
				if (activity.titleLayout.getVisibility() == View.VISIBLE) {
					Animation animation = AnimationUtils.loadAnimation(activity, R.anim.popuwindow_hidden);
					activity.titleLayout.clearAnimation();

					animation.setFillEnabled(true);
					animation.setFillAfter(false);
					activity.titleLayout.invalidate();
					activity.titleLayout.setAnimation(animation);
					// HideTitleAnimationListener sets the bar GONE when the animation ends, since
					// setFillAfter(false) does not keep the hidden frame.
					animation.setAnimationListener(new HideTitleAnimationListener(this));
				}

				// UP TO BOTTOM SWIPE. SHOW TOP MENU
			} else if (((e2.getY() - e1.getY() > 120) && Math.abs(velocityY) > 200)&& View.GONE == activity.titleLayout.getVisibility()) {
				// Reached only when the bar is GONE, so downward flings while it is shown do
				// nothing; ShowTitleAnimationListener makes it visible and starts the idle
				// countdown.
				Animation animation = AnimationUtils.loadAnimation(activity, R.anim.webviewtitle_show);
				activity.titleLayout.clearAnimation();
				activity.titleLayout.setAnimation(animation);

				animation.setAnimationListener(new ShowTitleAnimationListener(this));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Never marks a fling as consumed, so the event still reaches the WebView.
		return false;
	}
}
