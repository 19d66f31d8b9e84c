/*
 * Thin wrapper over an AlertDialog.Builder. Callers set title, message and buttons, then call
 * show, which builds and displays a dialog from the accumulated settings.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import evtenia.net.mobile.R;

public final class DialogHelper {

	AlertDialog.Builder builder;

	public DialogHelper(Context context) {
		builder = new AlertDialog.Builder(context);
	}

	public final void show() {
		builder.show();
	}

	public final void setPositiveButton(String text,
			DialogInterface.OnClickListener listener) {
		builder.setPositiveButton(text, listener);
	}

	public final void setTitleAndMessage(String title,
			String message) {
		// Every titled dialog also gets the iplat dialog icon resource.
		builder.setTitle(title).setMessage(message)
				.setIcon(R.drawable.iplat_dialog_icon);
	}

	public final void setNegativeButton(String text,
			DialogInterface.OnClickListener listener) {
		builder.setNegativeButton(text, listener);
	}
}
