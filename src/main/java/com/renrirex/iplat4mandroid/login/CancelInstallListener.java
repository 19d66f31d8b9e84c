/*
 * Handles the prompt's no button by cancelling the dialog and then finishing the launcher's
 * activity, which closes the app without the base package.
 */
package com.renrirex.iplat4mandroid.login;

import android.content.DialogInterface;

/**
 * To cancel installation.
 */
final class CancelInstallListener implements DialogInterface.OnClickListener {

	final AppLauncher launcher;

	CancelInstallListener(AppLauncher launcher) {
		this.launcher = launcher;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		launcher.activity.finish();
	}

}
