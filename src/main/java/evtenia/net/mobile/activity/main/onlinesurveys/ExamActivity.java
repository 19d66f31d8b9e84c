/*
 * Runs an exam survey page in a WebView. onCreate starts a one-second timer, reads the exam id,
 * type and stateFlag from the launching Intent, picks the title, and builds the survey_list URL
 * from the current user id and those extras. Before the load it copies the JSESSIONID cookie from
 * HttpTask's cookie store into the WebView cookie manager, so the page shares the app's session.
 * The back key raises a confirm dialog whose positive button clears WebView cookies before it
 * delegates to ExamExitConfirmListener, and onDestroy cancels the timer.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;

public class ExamActivity extends BaseActivity {

	WebView webView;
	Button returnBtn;
	Button submitBtn;
	Button refreshBtn;
	boolean finished;
	long userId;
	long examId;
	String examType;

	private String stateFlag;

	Cookie sessionCookie = null;
	CookieManager cookieManager = CookieManager.getInstance();
	boolean cookiesAccepted = true;

	/**
	 * Reset to 0 in both onCreate and onDestroy; the timer task is given this activity, which owns
	 * the value.
	 */
	int elapsedSeconds = 0;
	private Timer timer = null;
	private TimerTask timerTask = null;

	/**
	 * Only the first ACTION_DOWN of the back key is handled, so holding the key does not stack
	 * dialogs; returning true keeps the default back handling from finishing the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 监听按键处理HandlerKey
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			final DialogInterface.OnClickListener exitListener = new ExamExitConfirmListener(this);
			builder.setTitle("友情提示");
			builder.setMessage("确认退出测试？").setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									cookieManager.removeAllCookie();
									exitListener.onClick(dialog, which);
								}
							})
					.setNegativeButton(R.string.cencel,
							new ExamExitCancelListener(this));
			AlertDialog alert = builder.create();

			alert.show();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam);
		
		webView = (WebView) findViewById(R.id.exam_webview);

		TextView textView = (TextView) findViewById(R.id.title_tv);

		webView.getSettings().setJavaScriptEnabled(true);
		showMessage(R.string.course_loading_wait);

		// 添加计时器
		elapsedSeconds = 0;

		if (timer == null) {
			timer = new Timer();
		}

		if (timerTask == null) {
			timerTask = new ExamTimerTask2(this);
		}

		// The task runs at once and then every 1000 ms on the Timer's own background thread, not
		// on the UI thread.
		if (timer != null && timerTask != null)
			timer.schedule(timerTask, 0, 1000);
		// end

		Intent intent = getIntent();
		// Missing extras fall back to examId 0 and a null examType, which then appear as "0" and
		// "null" in the URL.
		examId = intent.getLongExtra("id", 0);
		examType = intent.getStringExtra("type");
	
	    stateFlag = getIntent().getStringExtra("stateFlag");
		// Any unmatched or missing stateFlag, null included, falls back to the 课程测试 title, the
		// same one used for "class".
		if ("training".equals(stateFlag)) {
			textView.setText("专项测试");
		} else if ("class".equals(stateFlag)) {
			textView.setText("课程测试");
		} else if ("common".equals(stateFlag)) {
			textView.setText("班级测试");
		} else {
			textView.setText("课程测试");
		}

		userId = ((MlsApplication) getApplication()).getCurrentUser().getId();

		// A blank document is loaded, caching is turned off and the cache is cleared before the
		// exam URL, so the page is fetched from the server rather than from a stored copy.
		webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);
		webView.destroyDrawingCache();
	    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setJavaScriptEnabled(true);

		submitBtn = (Button) findViewById(R.id.exam_submit);
		submitBtn.setOnClickListener(new ExamSubmitListener(this));

		returnBtn = (Button) findViewById(R.id.exam_return_btn);
		returnBtn.setOnClickListener(new ExamBackListener(this));

		refreshBtn = (Button) findViewById(R.id.exam_refresh);
		refreshBtn.setOnClickListener(new ExamRefreshListener(this));
		webView.setWebViewClient(new ExamWebViewClient2(this));
		webView.setWebChromeClient(new ExamChromeClient(this));
		// 获取Session信息
		List<Cookie> cookies = HttpTask.cookieStore.getCookies();
		if (cookies != null) {
			for (Cookie cook : cookies) {
				if ("JSESSIONID".equals(cook.getName())) {
					sessionCookie = cook;
					break;
				}
			}
		}
		// createInstance has to run before CookieSyncManager.getInstance().sync() below, which
		// throws IllegalStateException without it.
		CookieSyncManager.createInstance(ExamActivity.this);
		cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
		if (sessionCookie != null) {
			sessionCookie.getValue();
			String sessionCookieString = sessionCookie.getName() + "="
					+ sessionCookie.getValue();
			cookieManager
					.setCookie(sessionCookie.getDomain(), sessionCookieString);
			CookieSyncManager.getInstance().sync();
		}
		
		String url = "http://" + ApiConfig.serverHost
				+ "/ilearn/mls/exam/survey_list.jsp?_uid="
				+ userId
				+ "&_id="
				+ examId
				+ "&_type="
				+ examType;
		
		webView.loadUrl(url);
	}

	// 停止计时器
	@Override
	protected void onDestroy() {

		// Cancelling both the timer and the task stops further ticks once the activity is gone;
		// the fields are nulled so the null checks in onCreate create fresh ones.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}

		elapsedSeconds = 0;

		super.onDestroy();
	}

}
