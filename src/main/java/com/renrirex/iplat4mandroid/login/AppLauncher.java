/*
 * Starts the base package com.renrirex.iplat4mandroid from the owner activity and then finishes
 * that activity. If the package cannot be launched, it shows a yes/no install prompt instead. The
 * yes button goes to DownloadClickListener and the no button to CancelInstallListener, and both
 * reach the activity through this launcher's package-private field.
 */
package com.renrirex.iplat4mandroid.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * This class is to launch application.
 * 
 */
public final class AppLauncher {

	Activity activity = null;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            owner activity
	 */
	public AppLauncher(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Launch iPlat4M application.
	 */
	public final void launchApp() {

		// 启动基座程序
		Intent intent = activity.getPackageManager()
				.getLaunchIntentForPackage("com.renrirex.iplat4mandroid");
		// The package manager returns a null intent when the base package is not installed or has
		// no launcher entry.
		if (intent == null) {
			String name = activity.getApplicationInfo()
					.loadLabel(activity.getPackageManager()).toString();
			Drawable icon = activity.getApplicationInfo().loadIcon(
					activity.getPackageManager());
			AlertDialog.Builder alert = new AlertDialog.Builder(activity)
					.setTitle(name).setIcon(icon)
					.setMessage("基座程序未安装，是否下载基座程序?")
					.setPositiveButton("是", new DownloadClickListener(this))
					.setNegativeButton("否", new CancelInstallListener(this));
			alert.show();
		} else {
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setAction(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			// The activity is finished only after the base app has been started, so the base app
			// takes its place.
			activity.finish();
		}

	}
}
