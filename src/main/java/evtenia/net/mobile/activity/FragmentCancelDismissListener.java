/*
 * Dialog button listener for fragment activities that only cancels the clicked dialog, whatever
 * button id is passed.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class FragmentCancelDismissListener implements DialogInterface.OnClickListener {
	final BaseFragementActivity activity;
		FragmentCancelDismissListener(BaseFragementActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}
