/*
 * Base screen that other activities extend: it locks the screen to portrait, registers itself with
 * ActivityStack, turns the back key into a finish through that stack, and builds a fixed set of
 * dialogs keyed by small integer ids. Helper methods store a message id or listener in a field and
 * then call showDialog, and onCreateDialog reads that field while building the dialog. Because
 * showDialog reuses a dialog it has already built, those fields only take effect the first time an
 * id is built after removeDialog, which dismissDialogs does for ids 5 and 9.
 */
package evtenia.net.mobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.view.WaitDialog;

public class BaseActivity extends Activity {

	public boolean resumed = true;
	public String title = "";

	/**
	 * Shared by every instance and reassigned on each getOfflineLogin call.
	 */
	private static SharedPreferences prefs = null;

	MlsApplication app = null;
	private int loadingResId = 0;
	private int confirmResId = 0;
	boolean backEnabled = true;
	View.OnClickListener submitListener=null;
	
	public final String getAppName(){	
		ApplicationInfo applicationInfo = null;
		PackageManager packageManager = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}

	/**
	 * The text is read only when dialog 5 is built, so a wait dialog built earlier and not yet
	 * removed keeps its old text; call dismissDialogs first to change it.
	 */
	public void showMessage(int stringId) {
		loadingResId = stringId;
		showDialog(5);
	}

	public void onCourseProgress(long progress) {

	}

	/**
	 * The listener is attached to the submit button only when dialog 9 is built, so a new listener
	 * needs dismissDialogs before this call.
	 */
	public final void showPlayWarning(View.OnClickListener listener) {
		submitListener = listener;
		showDialog(9);

	}

	public void onStatusChanged(String resId) {

	}

	public final void showLoading() {
		loadingResId = R.string.login_now_please_wait;
		showDialog(5);
	}

	public final void dismissDialogs() {
		removeDialog(5);
		removeDialog(9);
	}

	public final String getOfflineLogin() {
		prefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		// Returns the empty string when nothing has been saved under that key.
		return prefs.getString("offlinelogin", "");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		// Every back event, down, up or repeat, returns true, so the framework's own back handling
		// never runs; only the first down press finishes the activity.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses that want rotation must set their own orientation after calling
		// super.onCreate, since this runs first.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		app = (MlsApplication) getApplication();
		app.getSessionManager();

		// Registers this activity so that ActivityStack.finishActivity in dispatchKeyEvent can
		// later close it.
		ActivityStack.pushActivity(this);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		Dialog dialog = null;

		// Ids: 1 exit confirm, 2 network error, 4 logout confirm, 5 wait spinner, 7 confirm then
		// finish, 8 forgotten password notice, 9 mobile data warning; any other id gets null.
		switch (id) {
		case 1:
			builder.setMessage(R.string.confirm_exit)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new ExitAppClickListener(this))
					.setNegativeButton(R.string.cencel,
							new CancelDialogListener(this));
			dialog = builder.create();
			break;

		case 2:
			builder.setMessage(R.string.network_error)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new CancelDismissListener(this));
			dialog = builder.create();
			break;

		case 4:
			builder.setTitle("注销");
			builder.setMessage(R.string.islogout)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new LogoutLoginListener(this))
					.setNegativeButton(R.string.cencel,
							new CancelPromptListener(this));
			dialog = builder.create();
			break;

		case 5:
			WaitDialog waitDialog = new WaitDialog(this);
			dialog = waitDialog;
			waitDialog.setCancelable(false);
			// loadingResId must already be set by showMessage or showLoading, since it starts at
			// 0, which is not a string resource.
			waitDialog.setMessage(getString(loadingResId));
			break;
		case 7:
			builder.setMessage(confirmResId).setCancelable(false)
					.setPositiveButton(R.string.confirm, new FinishOnConfirmListener(this));
			dialog = builder.create();
			break;
		case 8:
			builder.setMessage(R.string.forget_password);
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new CancelAlertListener(this));

			dialog = builder.create();
			break;
		case 9:
			View view = LayoutInflater.from(this).inflate(
					R.layout.select_course_dialog, null);
			Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);
			Button submitBtn = (Button) view.findViewById(R.id.submit_btn);
			TextView content = (TextView) view
					.findViewById(R.id.select_course_dialog_content);
			// Tells the user they are on a carrier network and that playing the courseware may
			// cost a lot in data charges, asking for confirmation.
			content.setText("您当前处于运营商网络，播放课件将会产生较大资费，确定要播放吗。");

			dialog = new Dialog(this, R.style.dialog);
			dialog.setContentView(view);
			// Not cancelable, so only the two buttons close it; cancel dismisses this exact dialog
			// instance.
			dialog.setCancelable(false);
			submitBtn.setOnClickListener(submitListener);
			cancelBtn.setOnClickListener(new DismissDialogListener(this, dialog));
			break;
		default:
			break;
		}

		return dialog;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		resumed = true;
		super.onResume();
	}


}
