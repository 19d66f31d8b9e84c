/*
 * Single click handler for the login screen that dispatches on view id: online login, offline
 * login against locally stored users, opening preference settings for a result with request code
 * 1, and refreshing the captcha. Both login buttons first run the activity's input validation,
 * which returns 0 for acceptable input or a string resource id to show as a toast.
 */
package evtenia.net.mobile.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.PreferenceSettingActivity;
import evtenia.net.mobile.activity.main.MainActivity;
import evtenia.net.mobile.model.login.User;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.Md5Util;

final class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	int resID;
        switch (v.getId()) {
            case R.id.loginSubmitBtn :
            	resID = activity.validateInput();
                if (resID != 0) {
                    Toast.makeText(activity, resID, Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.doLogin();
                return;
            case R.id.loginDownlineBtn :
            	resID = activity.validateInput();
                if (resID != 0) {
                    Toast.makeText(activity, resID, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed password is hashed with MD5 to match stored users, and the third
                // argument to findUser is an empty string.
                String password = activity.pwdEdit.getText().toString().trim();
                User user = activity.loginManager.findUser(activity.nameEdit.getText().toString().trim(), Md5Util.md5(password), "");
                if (user == null) {
                    Toast.makeText(activity, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
        		// The offline flag is set before the user becomes current so that MainActivity
        		// sees offline mode, where it skips the download service and the record upload.
        		MlsApplication.isOffline = true;
        		user.setUserId(activity.nameEdit.getText().toString().trim());
        		user.setMobile(password);
        		user.setSessionKey("");
        		MlsApplication.setCurrentUser(user);
        		activity.clearQuitFlag();
        		activity.enableOfflineCourses();
                intent.setClass(activity, MainActivity.class);
                activity.app2.getSessionManager();
                // All tracked activities are finished and this one closed before MainActivity
                // starts, leaving it as the only screen.
                ActivityStack.finishAll();
                activity.finish();
                activity.startActivity(intent);
                return;
            case R.id.setBtn :
                Intent intent1 = new Intent();
                intent1.setClass(activity, PreferenceSettingActivity.class);
                activity.startActivityForResult(intent1, 1);
                return;
            case R.id.captchaLayout :
            	activity.refreshCaptcha();
                return;
            default :
                return;
        }
    }

    /* synthetic */LoginClickListener(LoginActivity activity, byte b) {
       this(activity);
   }
}
