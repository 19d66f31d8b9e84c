/*
 * Dialog button listener that unwinds the activity stack to the login screen, finishing the top
 * activity until the stack is empty or LoginActivity is on top.
 */
package evtenia.net.mobile.activity;

import android.app.Activity;
import android.content.DialogInterface;

import evtenia.net.mobile.activity.login.LoginActivity;
import evtenia.net.mobile.utils.ActivityStack;

final class LogoutClearStackListener implements DialogInterface.OnClickListener {
	final BaseFragementActivity activity;
		LogoutClearStackListener(BaseFragementActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
			activity.app.getSessionManager();
			while(true) {
	  			// This local shadows the field of the same name, so inside the loop it means the
	  			// stack's top.
	  			Activity activity = ActivityStack.getTopActivity();
	  			if(activity != null && !activity.getClass().equals(LoginActivity.class)) {
	  				ActivityStack.finishActivity(activity);
	  			}else {
	  				break;
	  			}
	  		}
		}
	}
