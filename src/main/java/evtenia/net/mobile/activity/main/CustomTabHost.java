/*
 * TabHost subclass that counts added tabs and plays slide animations on tab switches. Exceptions
 * from adding or switching tabs are caught and recorded in a shared error flag instead of
 * propagating.
 */
package evtenia.net.mobile.activity.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TabHost;

import evtenia.net.mobile.R;

/**
 * 自定义TabHost控件，增加Tab切换效果的动画
 */
public class CustomTabHost extends TabHost {
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;
	/**
	 * Incremented before super.addTab, so it also counts a tab whose adding failed.
	 */
	private int tabCount;
	/**
	 * Static, so shared by all instances; nothing here resets it, and MainActivity checks it right
	 * after adding its first tab.
	 */
	public static boolean tabError =false;
	
	public CustomTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);

		slideLeftIn = AnimationUtils.loadAnimation(context, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(context, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(context, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(context, R.anim.slide_right_out);
	}
	
	public void addTab(TabSpec tab) {
		tabCount++;
		try {
			super.addTab(tab);
		} catch (Exception e) {
			tabError = true;
			e.printStackTrace();
		}
	}

	public void setCurrentTab(int index) {
		try {
			super.setCurrentTab(index);
		} catch (Exception e) {
			tabError = true;
			e.printStackTrace();
		}
		// Read after the switch. Direction comes from comparing the requested index with this
		// value: the pairs last-to-0 and 0-to-last are checked first as wrap cases, then plain
		// greater or less.
		int currentTab = getCurrentTab();
		
		if (getCurrentView() != null) {
			if (currentTab == tabCount - 1 && index == 0) {
				getCurrentView().startAnimation(slideLeftOut);
			} else if (currentTab == 0 && index == tabCount - 1) {
				getCurrentView().startAnimation(slideRightOut);
			} else if (index > currentTab) {
				getCurrentView().startAnimation(slideLeftOut);
			} else if (index < currentTab) {
				getCurrentView().startAnimation(slideRightOut);
			}
		}

		if (currentTab == tabCount - 1 && index == 0) {
			getCurrentView().startAnimation(slideLeftIn);
		} else if (currentTab == 0 && index == tabCount - 1) {
			getCurrentView().startAnimation(slideRightIn);
		} else if (index > currentTab) {
			getCurrentView().startAnimation(slideLeftIn);
		} else if (index < currentTab) {
			getCurrentView().startAnimation(slideRightIn);
		}
	}
}
