/*
 * Dialog button listener that cancels its dialog on any click; the id passed in is not used.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

	final class CancelPromptListener implements DialogInterface.OnClickListener {
		final BaseActivity activity;
		CancelPromptListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
