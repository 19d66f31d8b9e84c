/*
 * Dialog button listener whose click only cancels the dialog that raised it, whatever the button
 * id.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

/**
	 * 弹出框监听器
	 */
	final class CancelAlertListener implements DialogInterface.OnClickListener{
		final BaseActivity activity;
		CancelAlertListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
