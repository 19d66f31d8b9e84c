/*
 * Activity that shows the URL from the url extra in an embedded WebView with JavaScript, zoom and
 * plugins enabled. It records the screen size and an orientation code, shows a loading message,
 * lets the sensor choose orientation, and wires a return button and a fling detector that
 * intercepts touches. Helper classes in the package receive this activity and work through its
 * package-visible fields such as the timer, counter, handler and progress dialog.
 */
package evtenia.net.mobile.activity.main;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;

/**
 * 教材等文件可直接在此WebView页面中打开
 */
public class DataWebViewAcitvity extends BaseActivity {
	Button returnButton, saveButton;
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	WebView webView;
	RelativeLayout titleLayout;
	GestureDetector gestureDetector;
	View.OnTouchListener touchListener;
	ProgressDialog progressDialog = null;
	Cookie cookie = null;
	String cookieHeader = "";
	CookieManager cookieManager = CookieManager.getInstance();
	private int loadCounter = 0;
	/**
	 * Seconds counted by the timer task; reset to zero whenever the timer starts or the back key
	 * closes the page.
	 */
	int elapsedSeconds = 0;
	Timer timer = null;
	TimerTask timerTask = null;
	boolean timerRunning = false;
	int screenWidth = 0;
	int screenHeight = 0;
	String orientation = "";
	private long timeoutMillis = 8000l;

	Handler handler = new HideProgressHandler(this);

	/**
	 * 启动计时器，每秒执行一次计时任务
	 */
	void startTimer() {
		elapsedSeconds = 0;
		// An existing timer and task are reused; the back key cancels and nulls both, so a later
		// start creates fresh ones.
		if (timer == null) {
			timer = new Timer();
		}
		if (timerTask == null) {
			timerTask = new CountdownTask(this);
		}
		if (timer != null && timerTask != null) {
			// First run is immediate (delay 0), then once every 1000 ms.
			timer.schedule(timerTask, 0L, 1000L);
		}
		timerRunning = true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Only the first down event of a back press acts here; key repeats and the up event
			// fall through to default handling.
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				// Cancelling the timer and task stops the per-second callbacks before closing; if
				// anything throws, the activity still finishes.
				try {
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					if (timerTask != null) {
						timerTask.cancel();
						timerTask = null;
					}
					elapsedSeconds = 0;
					this.finish();
				} catch (Exception e) {
					this.finish();
				}
				return true;
			} else {
				return super.dispatchKeyEvent(event);
			}
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the gesture detector reports it handled the event, the event becomes ACTION_CANCEL
		// before normal dispatch, so child views such as the WebView see a cancel instead of also
		// acting on the touch.
		if (gestureDetector.onTouchEvent(ev)) {
			ev.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data_webview);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		String screenSize = String.valueOf(screenWidth) + ":" + String.valueOf(screenHeight);
		// H when the screen is wider than tall, otherwise S; for example 1280x720 gives H.
		if (screenWidth > screenHeight) {
			orientation = "H";
		} else {
			orientation = "S";
		}
		showMessage(R.string.course_loading_wait);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		String resourceAlias = this.getIntent().getStringExtra("url");
		webView = (WebView) findViewById(R.id.webview);
		titleLayout = (RelativeLayout) findViewById(R.id.webview_title);
		/** 返回 */
		returnButton = (Button) findViewById(R.id.webview_renturn_btn);
		returnButton.setOnClickListener(new FinishClickListener(this));
		/** 保存 */
		saveButton = (Button) findViewById(R.id.course_title_save_btn);
		gestureDetector = new GestureDetector(new FlingListener(this));
		touchListener = new DataTouchListener(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setSupportZoom(true);
		webView.setHorizontalScrollbarOverlay(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new DataChromeClient(this));
		// 如果不设置WebViewClient，请求会跳转系统浏览器
		webView.setWebViewClient(new DataWebViewClient(this));
		webView.loadUrl(resourceAlias);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onDestroy() {
		// The WebView is destroyed and dropped before super.onDestroy so it does not outlive the
		// activity.
		if (webView != null) {
			webView.destroy();
		}
		webView = null;
		super.onDestroy();
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
