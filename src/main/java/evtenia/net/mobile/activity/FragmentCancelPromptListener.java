/*
 * Dialog button listener for fragment activities: any click cancels the dialog; the held activity
 * is not touched here.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class FragmentCancelPromptListener implements DialogInterface.OnClickListener {
	final BaseFragementActivity activity;
		FragmentCancelPromptListener(BaseFragementActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
