/*
 * Confirm callback that finishes its fragment activity only while that activity's backEnabled flag
 * is true; otherwise confirming does nothing.
 */
package evtenia.net.mobile.activity;

import evtenia.net.mobile.view.ConfirmCallback;

final class FinishCallbackListener implements ConfirmCallback {
	final BaseFragementActivity activity;
		FinishCallbackListener(BaseFragementActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onConfirm() {
			if (((BaseFragementActivity)activity).backEnabled) {
				activity.finish(); // 页面被退出
			}

		}
	}
