/*
 * Dialog button listener for fragment activities that ends the process at once with
 * System.exit(0), with no cleanup first.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class ExitAppFragmentListener implements DialogInterface.OnClickListener {
	final BaseFragementActivity activity;
	ExitAppFragmentListener(BaseFragementActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		System.exit(0);
	}
}
