/*
 * Dialog button listener that finishes the activity only when its backEnabled flag is set; when
 * the flag is false the click is ignored.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class FinishOnConfirmListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
		FinishOnConfirmListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			if (activity.backEnabled) {
				activity.finish();
			}
		}
	}
