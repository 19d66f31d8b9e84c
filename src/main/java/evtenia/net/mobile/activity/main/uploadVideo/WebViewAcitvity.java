/*
 * Shows course content in a WebView. Online, it copies the JSESSIONID cookie from HttpTask's
 * cookie store into the WebView cookie manager. It then loads the given url directly, or for type
 * "C" loads the player page wrapping it. Offline, it serves a bundled "cmi" page from external
 * storage through a LocalServer on 127.0.0.1. The elapsed timer drives IdleTimeoutTask, whose
 * count becomes the "time" result for non-"C" pages and which closes an online "C" page ten
 * seconds after back is pressed. onDestroy stops both timers, the WebView and the server.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.httpserver.HttpServerThread;
import evtenia.net.mobile.httpserver.LocalServer;
import evtenia.net.mobile.httpserver.ServerRegistry;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.Logger;

/**
 * 在WebView中加载并显示课程内容。
 */
public class WebViewAcitvity extends BaseActivity {

	final String htmlMime = "text/html";

	final String charset = "utf-8";

	private long parentChapterId;
	Long classroomId;
	Long courseId;

	String isSelected;

	String ltimes = "";

	WebView webView;

	private String tcId;

	RelativeLayout titleBar;

	ProgressDialog loadingDialog = null;

	GestureDetector gestureDetector;

	Cookie sessionCookie = null;

	String cookieValue = "";

	CookieManager cookieManager = CookieManager.getInstance();

	/**
	 * Seconds counted by IdleTimeoutTask; reset to 0 whenever the elapsed timer starts or stops.
	 */
	int elapsedSeconds = 0;

	/**
	 * 计时器
	 */
	private Timer elapsedTimer = null;

	private TimerTask elapsedTimerTask = null;

	int timeoutCounter = 0;

	Timer loadTimer = null;
	TimerTask loadTimerTask = null;

	boolean timerStarted = false;

	int screenWidth = 0;
	int screenHeight = 0;

	String orientation = "";

	Handler handler = new WebViewMessageHandler(this);

	private long timeoutMillis = 8000;

	String path;

	private String baseUrl = null;

	private LocalServer localServer;

	boolean saveRequested;

	HttpServerThread localStore = null;

	String type = "";

	private void toggleLocalServer(boolean displayed) {
		int port = ApiConfig.versionCode;
		File docRoot = Environment.getExternalStorageDirectory();

		if (displayed) {
			localServer = new LocalServer("127.0.0.1", port, docRoot);
			LocalServer.setParentRcoId(parentChapterId);
			ServerRegistry.register(localServer);

		} else if (localServer != null)
			try {
				localServer.stop();
			} catch (Throwable ex) {
			}
	}

	Button returnButton;

	/**
	 * 保存按钮
	 */
	Button saveButton;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.activity_webview);

		Logger.logInfo("webview进来了");

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		StringBuffer sb = new StringBuffer();
		sb.append(screenWidth);
		sb.append(":");
		sb.append(screenHeight);

		// Width greater than height gives "H", otherwise "S", so a square screen counts as "S";
		// the value is sent as HSType in the player URL.
		orientation = screenWidth > screenHeight ? "H" : "S";

		showMessage(R.string.course_loading_wait);

		// 屏幕方向随传感器旋转
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		String url = getIntent().getStringExtra("url");

		path = getIntent().getStringExtra("path");

		parentChapterId = getIntent().getLongExtra("parentChapterId", 0);

		classroomId = getIntent().getLongExtra("classroomid", 0);

		tcId = getIntent().getStringExtra("tcid");

		courseId = getIntent().getLongExtra("cid", 0);

		isSelected = getIntent().getStringExtra("isSelected");

		ltimes = getIntent().getStringExtra("ltimes");

		type = getIntent().getStringExtra("type");

		if (type == null) {
			type = "C";
		}

		// Only non-"C" pages count time from the start; a "C" page starts the elapsed timer only
		// when back is pressed.
		if (!"C".equals(type)) {
			startElapsedTimer();
		}
		MlsApplication lms = (MlsApplication) getApplication();

		courseSession = new PerformanceDao(lms.getDbHelper(), lms);

		webView = (WebView) findViewById(R.id.webview);

		titleBar = (RelativeLayout) findViewById(R.id.webview_title);
		returnButton = (Button) findViewById(R.id.webview_renturn_btn);
		returnButton.setOnClickListener(new WebViewBackClickListener(this));
		saveButton = (Button) findViewById(R.id.course_title_save_btn);

		if (!"C".equals(type)) {
			saveButton.setVisibility(View.GONE);
		} else {
			saveButton.setOnClickListener(new SaveClickListener(this));
		}

		gestureDetector = new GestureDetector(new WebViewFlingListener(this));

		touchListener = new WebViewTouchListener(this);

		webView.getSettings().setJavaScriptEnabled(true);
		// Pages reach the ScriptBridge as the global object android, which the offline back-key
		// call saveStudy(android) passes.
		webView.addJavascriptInterface(new ScriptBridge(this, this), "android");

		webView.setDownloadListener(new WebViewDownloadListener(this, (byte) 0));

		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setSupportZoom(true);
		webView.setHorizontalScrollbarOverlay(true);
		webView.loadDataWithBaseURL(null, "", htmlMime, charset, null);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);
		webView.destroyDrawingCache();

		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		 
        webView.getSettings().setJavaScriptEnabled(true);

		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setWebViewClient(new LessonWebViewClient(this));
		if (!MlsApplication.isOffline) {
			List<Cookie> cookies = HttpTask.cookieStore.getCookies();

			if (cookies != null) {
				for (Cookie cookie : cookies) {
					// Only the first cookie named JSESSIONID is used; without one, the page loads
					// with no session cookie set.
					if ("JSESSIONID".equals(cookie.getName())) {
						sessionCookie = cookie;
						break;
					}
				}
			}

			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);

			String cookieValue = "";

			try {

				if (!"C".equals(type)) {
					if (sessionCookie != null) {
						cookieValue = "JSESSIONID=" + sessionCookie.getValue();
						cookieManager.setCookie(url, cookieValue);
						CookieSyncManager.getInstance().sync();
					}
					webView.loadUrl(url);
				} else {

					// For "C" the cookie is set on the player URL, because that page is loaded
					// rather than url.
					if (sessionCookie != null) {
						cookieValue = "JSESSIONID=" + sessionCookie.getValue();
						cookieManager.setCookie("http://" + ApiConfig.serverHost
								+ "/ilearn/mls/player/player.jsp", cookieValue);
						CookieSyncManager.getInstance().sync();
					}
					// The _dc timestamp makes each URL distinct. enurl joins parentChapterId,
					// classroomId, courseId, tcId and classroomId again with commas. rcourl
					// carries url encoded as UTF-8, so "a b" becomes "a+b".
					String realUrl = "http://"
							+ ApiConfig.serverHost
							+ "/ilearn/mls/player/player.jsp?_dc="
							+ System.currentTimeMillis()
							+ "&enurl="
							+ parentChapterId
							+ ","
							+ classroomId
							+ ","
							+ courseId
							+ ","
							+ tcId
							+ ","
							+ classroomId
							+ "&rcourl="
							+ URLEncoder.encode(url, "UTF-8")
							+ "&width="
							+ screenWidth
							+ "&height="
							+ screenHeight
							+ "&HSType="
							+ orientation;

					webView.loadUrl(realUrl);
				}
			} catch (Exception e) {
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				finish();
				e.printStackTrace();
			}

		} else {
			if (!FileUtils.isSdCardMounted()) {
				Toast.makeText(this, "内存卡不可用", Toast.LENGTH_SHORT).show();
			} else {
				String filePath = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/MobileLearning/download/cmi/";

				// The "cmi" asset folder is copied only when .../download/cmi/ is missing, so
				// existing files there are used as they are.
				if (!new File(filePath).exists()) {
					FileUtils.copyAssets(WebViewAcitvity.this, "cmi", Environment
							.getExternalStorageDirectory().getAbsolutePath()
							+ "/MobileLearning/download/");
				}

				// Stops any server left from an earlier start, then creates a new one before the
				// page below is requested.
				toggleLocalServer(false);
				toggleLocalServer(true);
				
				webView.loadUrl("http://127.0.0.1:"
						+ ApiConfig.versionCode
						+ "/MobileLearning/download/cmi/scorm_cmi.html");
				
			}
		}

	}

	

	/**
	 * stopLoadTimer 停止计时器
	 * */

	final void stopLoadTimer() {
		// The timer and task are nulled after cancel because a cancelled Timer or TimerTask cannot
		// be scheduled again, and the start methods create new ones only when these fields are
		// null.
		if (loadTimer != null) {
			loadTimer.cancel();
			loadTimer = null;
		}
		if (loadTimerTask != null) {
			loadTimerTask.cancel();
			loadTimerTask = null;
		}
		timeoutCounter = 0;
	}

	/**
	 * 开始加载计时器
	 */
	static void startLoadTimer(WebViewAcitvity activity) {
		// Ticks every 1000 ms starting at once. Calling this twice without stopLoadTimer in
		// between schedules the same task again, which Timer rejects with IllegalStateException.
		activity.timeoutCounter = 0;
		if (activity.loadTimer == null) {
			activity.loadTimer = new Timer();
		}
		if (activity.loadTimerTask == null) {
			activity.loadTimerTask = new ElapsedTimerTask(activity);
		}
		if (activity.loadTimer != null && activity.loadTimerTask != null)
			activity.loadTimer.schedule(activity.loadTimerTask, 0L, 1000L);
		activity.timerStarted = true;
	}

	static void markSaveRequested(WebViewAcitvity activity) {
		activity.saveRequested = true;
	}

	/**
	 * 开始计时器
	 */
	final void startElapsedTimer() {
		// Follows the same rule as startLoadTimer: a second start without stopElapsedTimer in
		// between throws IllegalStateException.
		this.elapsedSeconds = 0;
		if (this.elapsedTimer == null) {
			this.elapsedTimer = new Timer();
		}
		if (this.elapsedTimerTask == null) {
			this.elapsedTimerTask = new IdleTimeoutTask(this);
		}
		if (this.elapsedTimer != null && this.elapsedTimerTask != null)
			this.elapsedTimer.schedule(this.elapsedTimerTask, 0L, 1000L);
	}

	/**
	 * 结束计时器
	 */
	final void stopElapsedTimer() {
		if (this.elapsedTimer != null) {
			this.elapsedTimer.cancel();
			this.elapsedTimer = null;
		}
		if (this.elapsedTimerTask != null) {
			this.elapsedTimerTask.cancel();
			this.elapsedTimerTask = null;
		}
		elapsedSeconds = 0;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Acts only on the first down event of a back press and consumes it. Each path that closes
		// here returns result code 1 with a "time" extra: elapsedSeconds for non-"C" pages and 0
		// for "C" pages whose isSelected is not "1".
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			try {
				if ("C".equals(type)) {
					if (!MlsApplication.isOffline) {
						// The timer started here lets IdleTimeoutTask finish the activity ten
						// seconds later even if nothing else does.
						startElapsedTimer();
						if ("1".equals(isSelected)) {
							webView.loadUrl("javascript:onExitStudyAndroid()");
						} else {
							Intent result = new Intent();
							result.putExtra("time", 0);
							setResult(1, result);
							stopElapsedTimer();
							stopLoadTimer();
							finish();
						}
					} else {

						// saveRequested is set before the page is asked to save through saveStudy.
						saveRequested = true;
						if ("1".equals(isSelected)) {
							webView.loadUrl("javascript:saveStudy(android)");
						} else {
							Intent result = new Intent();
							result.putExtra("time", 0);
							setResult(1, result);
							stopElapsedTimer();
							stopLoadTimer();
							finish();
						}
					}
				} else {

					Intent result = new Intent();
					result.putExtra("time", elapsedSeconds);
					setResult(1, result);
					stopElapsedTimer();
					stopLoadTimer();
					finish();
				}
			} catch (Exception e) {
				finish();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	View.OnTouchListener touchListener;
	PerformanceDao courseSession;

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// When the fling listener reports the event as handled, it is still dispatched but as
		// ACTION_CANCEL, so the WebView ends its own handling of that gesture.
		if (gestureDetector.onTouchEvent(ev)) {
			ev.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {

		// The timers are stopped first so IdleTimeoutTask cannot call finish on a destroyed
		// activity.
		stopElapsedTimer();
		stopLoadTimer();
		if (webView != null) {
			webView.destroy();
		}
		webView = null;
		toggleLocalServer(false);
		super.onDestroy();
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Returning false keeps the options menu from opening; onCreateOptionsMenu adds no items.
		return false;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

}
