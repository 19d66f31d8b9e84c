/*
 * Dialog button listener that logs the user out: it sets ApiConfig.isOffline, finishes every
 * stacked activity, drops the static cookie store, then opens LoginActivity.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.activity.login.LoginActivity;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.HttpTask;

final class LogoutLoginListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
		LogoutLoginListener(BaseActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			// 回复到登录前模式
			ApiConfig.isOffline = true;
			activity.app.getSessionManager();
			ActivityStack.finishAll();
			// The cookie store is static, so nulling it affects every later HttpTask, not only
			// this activity's.
			HttpTask.cookieStore = null;
			Intent intent = new Intent();
			intent.setClass(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
