/*
 * Dialog button listener whose click simply cancels the dialog it is attached to, ignoring the
 * button id.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class CancelDismissListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
		CancelDismissListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
