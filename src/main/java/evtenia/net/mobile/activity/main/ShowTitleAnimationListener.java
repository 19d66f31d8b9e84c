/*
 * When the title bar's show animation ends, makes the bar visible and starts or resets the idle
 * countdown that IdleTimerTask uses to hide it after ten ticks.
 */
package evtenia.net.mobile.activity.main;

import java.util.Timer;

import android.view.View;
import android.view.animation.Animation;

final class ShowTitleAnimationListener implements Animation.AnimationListener {
	
	final SwipeGestureListener gestureListener;
	
	ShowTitleAnimationListener(SwipeGestureListener gestureListener) {
		this.gestureListener = gestureListener;
	}
	
	/**
	* @Title: onAnimationEnd
	* @param animation
	* @return void
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		// 计时器只启动一次
		if (!gestureListener.activity.idleStarted) {
			// 显示时工具条计时器置0
			gestureListener.activity.idleSeconds = 0;
			// 创建timer
			if (gestureListener.activity.idleTimer == null) {
				// Timer and task are created lazily and stored on the activity, so stopTimers can
				// cancel them later.
				gestureListener.activity.idleTimer = new Timer();
			}
			if (gestureListener.activity.idleTimerTask == null) {
				gestureListener.activity.idleTimerTask = new IdleTimerTask(gestureListener.activity);
			}
			if (gestureListener.activity.idleTimer != null && gestureListener.activity.idleTimerTask != null) {
				// Ticks every 1000 ms starting now. With idleSeconds reset to 0, the count reaches
				// 10 about nine seconds later unless another show resets it.
				gestureListener.activity.idleTimer.schedule(gestureListener.activity.idleTimerTask, 0, 1000);
			}

			// Marks the timer as running, so later shows only reset idleSeconds instead of
			// scheduling the same task again, which would throw IllegalStateException.
			gestureListener.activity.idleStarted = true;
		} else {
			// 显示时工具条计时器置0
			gestureListener.activity.idleSeconds = 0;
		}
		// Visibility is set after the count reset, so the bar appears with a full countdown.
		gestureListener.activity.titleLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
