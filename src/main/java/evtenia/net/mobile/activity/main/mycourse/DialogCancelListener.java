/*
 * Cancels the dialog it was built with whenever the bound view is clicked, which also runs any
 * cancel listener set on that dialog.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

	private final Dialog dialog;
	final MyCourseDetailActivity activity;

	DialogCancelListener(MyCourseDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.cancel();
	}
}
