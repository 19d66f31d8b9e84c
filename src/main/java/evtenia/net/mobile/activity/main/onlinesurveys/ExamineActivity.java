/*
 * Runs the exam itself in a WebView, using an exam bundle that ExamineCommonActivity builds.
 * onCreate starts a one-second timer, unpacks the file path, directory, name, sequence, question
 * count, view flag, exam id and stateFlag from the "examBundle" extra, and copies the JSESSIONID
 * cookie into the WebView before it loads start_exam.jsp with those values as query parameters.
 * The back key and the exit dialog both go through showExitDialog, and onDestroy cancels the
 * timer.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

public class ExamineActivity extends BaseActivity {

	WebView webView;
	Button returnBtn;
	Button submitBtn;
	Button refreshBtn;
	boolean finished;
	long userId;
	long examId;
	private String stateFlag;

	Cookie sessionCookie = null;
	CookieManager cookieManager = CookieManager.getInstance();
	boolean cookiesAccepted = true;

	/**
	 * Values from the launching bundle, passed on unchanged into the start_exam.jsp query string.
	 */
	private String path;
	private String dir;
	private String fname;
	private String eseq;
	private String size;
	private String vexam;

	int elapsedSeconds = 0;
	private Timer timer = null;
	private TimerTask timerTask = null;
	
	// 退出
	final void showExitDialog() {
		// Cancelable is off; confirming goes straight to ExamineExitConfirmListener, with no
		// cookie clearing in this class, unlike ExamActivity's exit dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情提示");
		builder.setMessage("确认退出测试？")
				.setCancelable(false)
				.setPositiveButton(R.string.confirm,
						new ExamineExitConfirmListener(this))
				.setNegativeButton(R.string.cencel,
						new ExamineExitCancelListener(this));
		AlertDialog alert = builder.create();

		alert.show();

	}

	/**
	 * Only the first ACTION_DOWN of back is handled, so a held key opens one dialog; returning
	 * true stops the default back handling from finishing the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 监听按键处理HandlerKey
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			showExitDialog();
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
			timerTask = new ExamineTimerTask(this);
		}

		// The task runs at once and then every 1000 ms on the Timer's background thread.
		if (timer != null && timerTask != null)
			timer.schedule(timerTask, 0, 1000);
		// end

		Intent intent = getIntent();

		// The activity requires the examBundle extra: without it getBundleExtra returns null and
		// the reads below throw NullPointerException. The keys match those written in
		// ExamineCommonActivity.onClick.
		Bundle bundle = intent.getBundleExtra("examBundle");

		path = bundle.getString("path");
		dir = bundle.getString("dir");
		fname = bundle.getString("fname");
		eseq = bundle.getString("eseq");
		size = bundle.getString("size");
		vexam = bundle.getString("vexam");
		// getLong yields 0 when examId is absent. stateFlag is absent when the caller's flag was
		// none of class, training or common, and the title then falls to the default branch below.
		examId = bundle.getLong("examId");
		stateFlag = bundle.getString("stateFlag");
		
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

		// A blank document is loaded and the cache is disabled and cleared first, so the exam page
		// is fetched fresh from the server.
		webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);
		webView.destroyDrawingCache();
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setJavaScriptEnabled(true);

		submitBtn = (Button) findViewById(R.id.exam_submit);
		submitBtn.setOnClickListener(new ExamineSubmitListener(this));

		returnBtn = (Button) findViewById(R.id.exam_return_btn);
		returnBtn.setOnClickListener(new ExamineBackListener(this));

		refreshBtn = (Button) findViewById(R.id.exam_refresh);
		refreshBtn.setOnClickListener(new ExamineRefreshListener(this));

		webView.setWebViewClient(new ExamineWebViewClient(this));
		webView.setWebChromeClient(new ExamineChromeClient(this));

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
		// createInstance has to precede CookieSyncManager.getInstance().sync() below, which throws
		// IllegalStateException otherwise.
		CookieSyncManager.createInstance(ExamineActivity.this);
		cookieManager = CookieManager.getInstance();
		// Clearing first leaves the JSESSIONID copy as the only cookie this screen sets, stored as
		// name=value under its own domain.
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

		// 装载考试页面
		StringBuilder url = new StringBuilder();

		// Example: examId 42 and userId 9 give .../start_exam.jsp?examId=42&userId=9&filePath=...;
		// each value is appended through its string form, so a null one appears as "null".
		url.append("http://").append(ApiConfig.serverHost)
				.append("/ilearn/mls/exam/start_exam.jsp").append("?")
				.append("examId=").append(examId).append("&").append("userId=")
				.append(userId).append("&").append("filePath=").append(path)
				.append("&").append("fileDir=").append(dir).append("&")
				.append("firstName=").append(fname).append("&")
				.append("examSeq=").append(eseq).append("&")
				.append("quesNum=").append(size).append("&")
				.append("viewExam=").append(vexam);

		webView.loadUrl(url.toString());

	}
	
	// 停止计时器

	@Override

	protected void onDestroy() {

		// Cancelling both the timer and the task stops the ticks after the activity is gone;
		// nulling them lets onCreate's null checks build new ones.
		if (null != timer) {

			timer.cancel();

			timer = null;

		}

		if (null != timerTask) {

			timerTask.cancel();

			timerTask = null;

		}

		elapsedSeconds = 0;

		super.onDestroy();

	}

}
