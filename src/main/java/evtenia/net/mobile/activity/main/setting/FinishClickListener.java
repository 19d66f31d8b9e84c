/*
 * Closes the Setting activity it was built with on any click; that screen's return button uses it.
 */
package evtenia.net.mobile.activity.main.setting;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	FinishClickListener(final Setting str) {
		settingActivity=str;
	}
	final Setting settingActivity;
	@Override
	public final void onClick(final View clickedView) {
		settingActivity.finish();
	}
}
