package evtenia.net.mobile.activity.main;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 处理webview动画
 *
 */
public final class ShrinkAnimation extends Animation {
	private int pivotX;
	private int pivotY;

	
	/**
	* @Title: applyTransformation
	* @Description: 动画运行过程中的变量处理<br>
	* @param interpolatedTime
	* @param t
	* @return void
	 */
	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		Matrix matrix = t.getMatrix();
		if (interpolatedTime < .8) {
			float sx = 1 + (0.625f) * interpolatedTime;
			float sy = 1 - interpolatedTime / .8f + 0.01f;
			matrix.preScale(sx, sy, this.pivotX, this.pivotY);
		} else {
			float sx = 7.5f * (1 - interpolatedTime);
			float sy = .01f;
			matrix.preScale(sx, sy, this.pivotX, this.pivotY);
		}
	}
	
	/**
	* @Title: initialize
	* @Description: 动画初始化属性设置<br>
	* @param width
	* @param height
	* @param parentWidth
	* @param parentHeight
	* @see android.view.animation.Animation#initialize(int, int, int, int)
	* @return void
	 */
	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		this.setDuration(700);
		this.setFillAfter(true);

		pivotX = width / 2;
		pivotY = height / 2;

		this.setInterpolator(new AccelerateDecelerateInterpolator());
	}
}
