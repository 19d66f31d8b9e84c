/*
 * View click listener for a button inside a dialog: the dialog is fixed at construction, and every
 * click cancels it.
 */
package evtenia.net.mobile.activity;

import android.app.Dialog;
import android.view.View;

/**
	 * 框消失监听
	 */
	final class DismissDialogListener implements View.OnClickListener {
		final BaseActivity activity;
		private final Dialog dialog;
		DismissDialogListener(BaseActivity activity, Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {
			dialog.cancel();
		}
	}
