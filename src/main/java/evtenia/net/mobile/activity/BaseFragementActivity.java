/*
 * FragmentActivity counterpart of BaseActivity with the same portrait lock, ActivityStack
 * registration, back key handling and id-keyed dialogs, plus a silent re-login.
 * reloginWithStoredCredentials shows wait dialog 5, rebuilds the login request from credentials
 * kept in the "data" preferences and posts it asynchronously; ReloginResultCallback receives the
 * response together with the caller's activity and method name. Dialog text comes from
 * loadingResId and friendshipResId, which are read only when a dialog id is built, so they must be
 * set before the first showDialog for that id or after a removeDialog.
 */
package evtenia.net.mobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.proto.request.LoginRequest;
import evtenia.net.mobile.proto.request.LoginRequestBuilder;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.EncryptionManager;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.view.MessageDialog;
import evtenia.net.mobile.view.WaitDialog;

public class BaseFragementActivity extends FragmentActivity {
	
	public boolean resumed = true;
	public String title = "";
	MlsApplication app = null;
	private int loadingResId = 0;
	private int friendshipResId = 0;
	boolean backEnabled = true;
	
	
	
	/**
	 * 使用本地保存的账号密码重新登录
	 * 
	 * @param context
	 * @param method
	 * @return 始终返回0
	 */
	public final int reloginWithStoredCredentials( Activity context,String method) {
		try {
			// Set before showDialog(5) because onCreateDialog reads it while building the wait
			// dialog.
			loadingResId = R.string.over_time_login_wait;
			showDialog(5);
			SharedPreferences prefs = getSharedPreferences("data", Context.MODE_PRIVATE);
			// 本地保存的是加密值，登录接口要的是编码后的明文（同LoginActivity）
			EncryptionManager crypto = EncryptionManager.getInstance(getApplicationContext());
			String userName = crypto.encode(crypto.decrypt(prefs.getString("name", "")));
			String password = crypto.encode(crypto.decrypt(prefs.getString("password", "")));
			// 调用登录接口
			LoginRequestBuilder loginRequestBuilderBuilder = LoginRequest.newBuilder();
			loginRequestBuilderBuilder.setUsername(userName);
			loginRequestBuilderBuilder.setPassword(password);

			// getPackageInfo throws NameNotFoundException if that package name is not installed,
			// which lands in the catch below and aborts the login.
			loginRequestBuilderBuilder.setVersion(""+getPackageManager().getPackageInfo("evtenia.net.mobile", 0).versionName);
			loginRequestBuilderBuilder.setPlatform("A");
			LoginRequest request = loginRequestBuilderBuilder.build();
			request.toByteArray();
			
			// The request runs on the background task; this method returns right after starting
			// it, and the wait dialog stays up until something else dismisses it.
			HttpTask loginTask = new HttpTask(ApiConfig.loginUrl,null);
			loginTask.setBody(request.toByteArray());
			// The callback gets this activity plus the caller's context and method, so the result
			// can be routed back to whoever asked for the re-login.
			loginTask.setListener(new ReloginResultCallback(this, context, method));
			loginTask.startAsync(context);	
				
		} catch (Exception ex) {
			ex.printStackTrace();
			dismissLoading();
			Toast.makeText(context, R.string.relogin_error, Toast.LENGTH_SHORT).show();
		}
		return 0;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		// All back events are consumed with true; only the first down press finishes the activity
		// through ActivityStack.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				MlsApplication application = (MlsApplication) getApplication();
				application.getSessionManager();
				ActivityStack.finishActivity(this);
			}
		} else
			flag = super.dispatchKeyEvent(event);
		return flag;
	}
	
	
	public final void dismissLoading() {
		// removeDialog discards the built dialog, so the next showDialog(5) rebuilds it with the
		// current loadingResId.
		removeDialog(5);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		app = (MlsApplication) getApplication();
		app.getSessionManager();

		// Registration lets ActivityStack.finishActivity in dispatchKeyEvent close this activity
		// later.
		ActivityStack.pushActivity(this);

	}
	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		Dialog dialog = null;
		// Ids: 1 exit confirm, 2 network error, 4 logout that clears the stack, 5 wait spinner, 7
		// friendship prompt that finishes on confirm; other ids give null.
		switch (id) {
		case 1:
			builder.setMessage(R.string.confirm_exit)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new ExitAppFragmentListener(this))
					.setNegativeButton(R.string.cencel,
							new FragmentCancelListener(this));
			dialog = builder.create();
			break;

		case 2:
			builder.setMessage(R.string.network_error)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new FragmentCancelDismissListener(this));
			dialog = builder.create();
			break;		
		case 4:
			builder.setTitle("注销");
			builder.setMessage(R.string.islogout)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new LogoutClearStackListener(this))
					.setNegativeButton(R.string.cencel,
							new FragmentCancelPromptListener(this));
			dialog = builder.create();
			break;

		case 5:
			WaitDialog waitDialog = new WaitDialog(this);
			dialog = waitDialog;
			waitDialog.setCancelable(false);
			waitDialog.setMessage(getString(loadingResId));
			break;
		case 7:			
			MessageDialog messageDialog = new MessageDialog(this);
			dialog = messageDialog;
			messageDialog.setTitle(R.string.friendship_prompt);
			// friendshipResId must name a string before id 7 is first shown, since it starts at 0.
			messageDialog.setMessage(friendshipResId);
			messageDialog.setOnConfirm(new FinishCallbackListener(this));
			
			break;
		default:
			
			break;
		}

		return dialog;
	}
	
	
	@Override
	protected void onResume() {
		resumed = true;
		super.onResume();
	}

}
