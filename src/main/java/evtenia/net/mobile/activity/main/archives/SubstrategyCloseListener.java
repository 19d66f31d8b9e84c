/*
 * Click listener for the title bar's return button that finishes SubstrategyActivity, returning to
 * the previous screen in the back stack.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

/**
 * returnButton的点击事件，关闭当前页面
 * 
 */
final class SubstrategyCloseListener implements View.OnClickListener {

	final SubstrategyActivity activity;

	SubstrategyCloseListener(SubstrategyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
