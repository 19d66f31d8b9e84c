/*
 * Dialog button listener that shuts the app down: it broadcasts an intent with extra "what" set to
 * -1, calls ActivityStack.finishAll(), then ends the process.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.utils.ActivityStack;

	final class ExitAppClickListener implements DialogInterface.OnClickListener {
		final BaseActivity activity;
		ExitAppClickListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			Intent serviceIntent = new Intent("evtenia.net.mobile.service.DownloadService");
			serviceIntent.putExtra("what", -1);
			activity.sendBroadcast(serviceIntent);
			activity.app.getSessionManager();
			ActivityStack.finishAll();
			// Must stay last, since nothing after System.exit runs and the broadcast would be
			// lost.
			System.exit(0);
		}
	}
