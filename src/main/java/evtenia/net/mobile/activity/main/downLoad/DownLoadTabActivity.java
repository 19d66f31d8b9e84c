package evtenia.net.mobile.activity.main.downLoad;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.login.LoginActivity;
import evtenia.net.mobile.utils.ActivityStack;

//下载记录activity,包含“下载中的课程”、“已下载的课程”两部分
public class DownLoadTabActivity extends TabActivity {
	private RadioGroup radioGroup;
	TabHost tabHost;
	String downloadingTag;
	String downloadedTag;
	private String offlineLogin;
	private SharedPreferences preferences = null;
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is consumed on both key down and key up. Only the first, non-repeated ACTION_DOWN
		// closes the screen, so holding the key closes it once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				finish(null);
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * The view argument is not read, which is why dispatchKeyEvent can pass null. Closing goes
	 * through ActivityStack, which is where onCreate pushed this activity.
	 */
	public void finish(View v) {
		((MlsApplication) getApplication()).getSessionManager();
		ActivityStack.finishActivity(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
		offlineLogin = preferences.getString("offlinelogin", "");
		SharedPreferences shp = getSharedPreferences("quit",Context.MODE_WORLD_READABLE);
		String quitFlag = shp.getString("quit", "");
		// A stored quit flag of "1" redirects to login and finishes this activity. In that case no
		// tabs or listeners are created.
		if("1".equals(quitFlag)){
			Intent intent = new Intent(DownLoadTabActivity.this, LoginActivity.class);
			startActivity(intent);
			this.finish();
		}else{
		Intent intent = getIntent();
		MlsApplication app = (MlsApplication) getApplication();
		// 是否从通知进来
		boolean formNotify = intent.getBooleanExtra("notify", false);
		// 从通知进来时，若堆栈中已存在此Activity则将其结束；否则将此Activity压入堆栈
		if (formNotify) {
			app.getSessionManager();
			// When opened from a notification and ActivityStack already holds this activity, it is
			// finished here and setup stops before any layout is set.
			if (ActivityStack.containsActivity(this)) {
				app.getSessionManager();
				ActivityStack.finishActivity(this);
				return;
			}
		} else {
			app.getSessionManager();
			ActivityStack.pushActivity(this);
		}
		setContentView(R.layout.activity_download);
		Resources res = getResources();
		tabHost = getTabHost();
		downloadingTag = res.getText(R.string.downloading).toString();
		downloadedTag = res.getText(R.string.downloaded).toString();
		radioGroup = (RadioGroup) findViewById(R.id.download_radio);
		// Tab order must match the radio group: child 0 selects the downloading tab and child 1
		// the downloaded tab, as the offline branch below relies on.
		tabHost.addTab(tabHost.newTabSpec(downloadingTag)
				.setIndicator(downloadingTag)
				.setContent(new Intent(this, DownLoadingActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(downloadedTag)
				.setIndicator(downloadedTag)
				.setContent(new Intent(this, DownLoadedActivity.class)));
		// Offline mode, or any non-empty stored offline-login value, locks the screen to the
		// downloaded tab. The first radio button stops taking clicks and no change listener is
		// attached.
		if (MlsApplication.isOffline || !"".equals(offlineLogin)) {
			RadioButton radio = (RadioButton) radioGroup.getChildAt(0);
			radio.setClickable(false);
			radio.setChecked(false);
			((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
			tabHost.setCurrentTabByTag(downloadedTag);
		} else {
			radioGroup
					.setOnCheckedChangeListener(new TabCheckListener(this));
		}
	  }
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	

}
