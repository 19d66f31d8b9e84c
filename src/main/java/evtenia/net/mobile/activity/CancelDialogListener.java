/*
 * Dialog button listener that cancels the clicked dialog and does nothing else, for any button id.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

/**
	 * cancel的监听类
	 */
	final class CancelDialogListener implements DialogInterface.OnClickListener {
		final BaseActivity activity;
		CancelDialogListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
