package evtenia.net.mobile.activity.main;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;
import org.json.JSONException;
import org.json.JSONObject;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.httpserver.HttpServer;
import evtenia.net.mobile.httpserver.HttpServerThread;
import evtenia.net.mobile.httpserver.LocalServer;
import evtenia.net.mobile.httpserver.ServerRegistry;
import evtenia.net.mobile.model.login.User;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.proto.request.CmiDataBuilder;
import evtenia.net.mobile.proto.request.CmiDataFactory;
import evtenia.net.mobile.proto.request.RequestBuilder;
import evtenia.net.mobile.proto.request.SaveRequest;
import evtenia.net.mobile.proto.request.StudyRecordBuilder;
import evtenia.net.mobile.proto.request.StudyRecordFactory;
import evtenia.net.course.proto.PageHeader;

/**
 * HTML学习页面类
 * 
 */
public class WebViewAcitvity extends BaseActivity {
	WebView webView;
	Button returnButton;// 返回按钮
	Button saveButton;// 保存按钮
	RelativeLayout titleBar;// 标题面板
	String contentPath;// 课程路径
	Long rcoId;// rcoID
	Long classroomId;// 培训id
	PerformanceDao learningRecordDao;
	final String contentType="text/html";
	final String encoding = "utf-8";
	ProgressDialog progressDialog=null;
	/**
	 * JSESSIONID cookie taken from HttpTask.cookieStore when content is online;
	 * shouldOverrideUrlLoading re-attaches it to later navigations on the session host.
	 */
	Cookie sessionCookie=null;
	Cookie playerCookie=null;
	String pendingText="";
	CookieManager cookieManager = CookieManager.getInstance();
	/**
	 * Counted up once a second by timeTask on the Timer's own thread while not paused, and read or
	 * reset to zero on the main thread when a result is returned or a record is saved.
	 */
	volatile int studyTime = 0;
	private Timer timeTimer = null;
	private TimerTask timeTask = null;
	/**
	 * Seconds since the title bar was last shown by a downward fling; when the idle task reaches
	 * 10 it asks titleHideHandler to hide the bar.
	 */
	int idleSeconds = 0;
	Timer idleTimer = null;
	TimerTask idleTask = null;
	/**
	 * Set once the first show animation schedules the idle timer; later shows only reset
	 * idleSeconds. stopIdleTimer does not clear it.
	 */
	boolean idleTimerStarted = false;
	int screenWidth=0;
	int screenHeight=0;
	/**
	 * "H" when the launch-time width exceeds the height, otherwise "S"; sent to the player page as
	 * HSType.
	 */
	String screenOrientation="";
	/**
	 * Set by onPause and cleared by onResume; timeTask skips its increment while it is true, so
	 * time spent in the background is not counted.
	 */
	boolean paused;// 是否暂停
	private long parentRcoId;// rcoID父结点
	GestureDetector gestureDetector;// 触摸事件
	View.OnTouchListener touchListener;// 触摸事件
	private String tcId;// tcid参数
	/**
	 * Set by the back key and the return button before asking the page to save; saveStudyRecord
	 * reads it to mark the record finished and to close the activity after a successful save.
	 */
	boolean finishAfterSave;// 保存之后是否结束
	private long delayMs = 8000L;// 毫秒数
	private String lastSavedData = null;// 保存数据
	private LocalServer localServer;// 本地服务器
	HttpServerThread contentProxy = null;
	/**
	 * Defaults to "C" when the intent carries no "type" extra; "C" selects the study paths, any
	 * other value the viewing paths.
	 */
	String launchType="";// 加载类型
	String isSelected;// 选中
	String offlineLogin;// 离线登录
	/**
	 * Must hold a decimal integer when saving offline, because saveStudyRecord parses it with
	 * Integer.parseInt and stores the value plus one.
	 */
	String localTimes;//离线次数
	
	/**
	 * 学习页面跳到本地服务器的地址 是设置webView资源对应的本地服务器(内置)
	 * 
	 * @param running
	 *            boolean
	 */
	private void setLocalServerRunning(boolean running) {
		int port = ApiConfig.versionCode;
		File baseDir = Environment.getExternalStorageDirectory();
		if (running) {
			// Each start builds a new server rooted at the external storage directory, sets the
			// parent rco id statically on LocalServer, then registers it with ServerRegistry.
			localServer = new LocalServer("127.0.0.1", port, baseDir);
			LocalServer.setParentRcoId(parentRcoId);
			ServerRegistry.register(localServer);
		} else {
			// Stopping does nothing when no server was ever started, and any Throwable from stop()
			// is swallowed so teardown in onDestroy carries on.
			if (localServer != null) {
				try {
					HttpServer local = localServer;
					local.stop();
				} catch (Throwable e) {
				}
			}
		}
	}

	final void stopIdleTimer() {
		// The Timer and task are nulled after cancelling because a cancelled Timer cannot schedule
		// again; the next show animation then builds fresh ones.
		if (idleTimer != null) {
			idleTimer.cancel();
			idleTimer = null;
		}
		if (idleTask != null) {
			idleTask.cancel();
			idleTask = null;
		}
		idleSeconds = 0;
	}

	/**
	 * 学习时间
	 */
	final void startTimeTracking() {
		// The count restarts at zero on every call, even when the timer already runs.
		studyTime = 0;
		if (timeTimer == null) {
			timeTimer = new Timer();
		}
		if (timeTask == null) {
			timeTask = new TimerTask() {
				@Override
				public void run() {
					if (!paused) {
						studyTime++;
					}
				}
			};
		}
		if (timeTimer != null && timeTask != null) {
			try {
				// Ticks start at once and repeat every 1000 ms. If the same task is already
				// scheduled, schedule throws IllegalStateException, which is ignored, so a second
				// call only zeroes studyTime and the existing ticking goes on.
				timeTimer.schedule(timeTask, 0, 1000);
			} catch (Exception e) {
			}
		}
	}

	final void stopTimeTracking() {
		if (timeTimer != null) {
			// Both objects are dropped so startTimeTracking can create new ones later.
			timeTimer.cancel();
			timeTimer = null;
		}
		if (timeTask != null) {
			timeTask.cancel();
			timeTask = null;
		}
		// studyTime is zeroed here, so callers that report time read it before calling this, as
		// the back path does when it fills the result intent.
		studyTime = 0;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// back键的监听
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			int action = event.getAction();
			int repeatCount = event.getRepeatCount();
			// Only the first ACTION_DOWN of the back key is handled; key repeats are ignored and
			// other keys go to the default dispatch.
			if (action == KeyEvent.ACTION_DOWN && repeatCount == 0) {
				// 如果是全屏则退出全屏不执行backkey事件
				if (customView != null) {
					chromeClient.onHideCustomView();
					return false;
				} else {
					try {
						// Type "C" with empty contentPath asks the page to run onExitStudyAndroid
						// and closes the activity 15 seconds later whatever the page does. With a
						// local path it sets finishAfterSave and asks the page to run saveStudy();
						// closing is then left to saveStudyRecord.
						if ("C".equals(launchType)) {
							if ("".equals(contentPath)) {
								webView.loadUrl("javascript:onExitStudyAndroid()");
								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {
										finish();
										stopTimeTracking();
										stopIdleTimer();
									}

								}, 15000L);
							} else {
								//调用保存按钮的方法;
								finishAfterSave = true;
								webView.loadUrl("javascript:saveStudy()");
							}
						} else {
							// 返回
							Intent intent = new Intent();
							// Other types return the counted seconds with timestamp -1 and result
							// code 1; studyTime is read before stopTimeTracking zeroes it.
							intent.putExtra("time", studyTime);
							intent.putExtra("timestamp", -1);
							setResult(1, intent);
							stopTimeTracking();
							stopIdleTimer();
							this.finish();
						}
					} catch (Exception e) {
						// Any failure on this path still closes the activity.
						e.printStackTrace();
						finish();
					}
				}
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch passes through gestureDetector first, so swipes over the WebView also reach
		// MyGestureDetector. When the detector reports the event handled, it is turned into
		// ACTION_CANCEL before normal dispatch.
		if (gestureDetector.onTouchEvent(event)) {// 手势被识别时取消本次触摸事件

			event.setAction(MotionEvent.ACTION_CANCEL);
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The size is taken once at launch and sent to the player page; later rotation under the
		// sensor setting does not update these values or screenOrientation.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		String screenSize = screenWidth + ":" + screenHeight;
		if (screenWidth > screenHeight) {// 宽大于高
			screenOrientation = "H";//横向
		} else {
			screenOrientation = "S";//竖向
		}
		//等待加载培训
		showMessage(R.string.course_loading_wait);
		// 屏幕方向跟随传感器
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		// 获取全部传过来的值
		final String url = getIntent().getStringExtra("url");
		String path = getIntent().getStringExtra("path");
		// An empty path means online content loaded through the server. A non-empty path points at
		// downloaded content on external storage.
		contentPath = path;
		// Numeric ids default to 0 when an extra is missing.
		parentRcoId = getIntent().getLongExtra("parentChapterId", 0L);
		classroomId = getIntent().getLongExtra("classroomid", 0L);
		tcId = getIntent().getStringExtra("tcid");
		rcoId = getIntent().getLongExtra("cid", 0L);
		isSelected = getIntent().getStringExtra("isSelected");
		localTimes=getIntent().getStringExtra("ltimes");
		launchType = getIntent().getStringExtra("type");// 加载类型
		if (launchType == null) {
			launchType = "C";
		}

		// Non-"C" types start timing immediately; for "C", timing starts only when dataHandler
		// delivers initData after loaded().
		if (!"C".equals(launchType)) {
			// 开始计时
			startTimeTracking();
		}
		// A non-empty offlineLogin makes both the save button and saveStudyRecord take the offline
		// route.
		offlineLogin = getOfflineLogin();
		MlsApplication app = (MlsApplication) getApplication();
		// The DAO is read by loaded() for the stored record and written by saveStudyRecord for
		// offline saves.
		learningRecordDao = new PerformanceDao(app.getDbHelper(), app);
		webView = (WebView) findViewById(R.id.webview);
		titleBar = (RelativeLayout) findViewById(R.id.webview_title);
		returnButton = (Button) findViewById(R.id.webview_renturn_btn);
		contentFrame = (FrameLayout) findViewById(R.id.framelayout);
		// 返回按钮
		returnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Logger.logInfo("onClick");
				try {
					if ("C".equals(launchType)) {
						if ("".equals(contentPath)) {
							webView.loadUrl("javascript:onExitStudyAndroid()");
							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									finish();
									stopTimeTracking();
									stopIdleTimer();
								}

							}, 15000L);
						} else {
							//调用保存按钮的方法;
							finishAfterSave = true;
							Logger.logInfo("函数：javascript:saveStudy()");
							webView.loadUrl("javascript:saveStudy()");
						}
					} else {
						// 返回
						Intent intent = new Intent();
						intent.putExtra("time", studyTime);
						intent.putExtra("timestamp", -1);
						setResult(1, intent);
						stopTimeTracking();
						stopIdleTimer();
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					finish();
				}
			}
		});

		// 保存按钮
		saveButton = (Button) findViewById(R.id.course_title_save_btn);
		// The save button is shown only for type "C".
		if (!"C".equals(launchType)) {
			saveButton.setVisibility(View.GONE);
		} else {
			saveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Offline, the page is asked to save only when isSelected is "1", and the
						// call passes 'android'; otherwise nothing happens. Online, saveStudy() is
						// called without an argument. finishAfterSave is not set, so the activity
						// stays open after saving.
						if (MlsApplication.isOffline || !"".equals(offlineLogin)) {//判断是否是离线登录
							if ("1".equals(isSelected)) {
								webView.loadUrl("javascript:saveStudy('android')");
							}
						} else {
							webView.loadUrl("javascript:saveStudy()");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		// 触摸事件
		MyGestureDetector detector = new MyGestureDetector(this);
		gestureDetector = new GestureDetector(detector);
		touchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};

		// 开启JavaScript 支援
		webView.getSettings().setJavaScriptEnabled(true);
		// 添加js交互接口类，并起别名android
		webView.addJavascriptInterface(new JavaScriptinterface(this, this),
				"android");
		// 下载监听
		webView.setDownloadListener(new WebViewDownLoadListener(this));
		// 滚动条样式
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// 禁用水平滚动条
		webView.setHorizontalScrollBarEnabled(false);
		// WebView 可以被放大缩小
		webView.getSettings().setSupportZoom(true);
		// 水平滚动条覆盖在内容上
		webView.setHorizontalScrollbarOverlay(true);
		//加载HTML数据
		webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		//设置缓存模式
		webView.getSettings().setCacheMode(
				android.webkit.WebSettings.LOAD_NO_CACHE);
		//清除缓存
		webView.clearCache(true);
		//销毁绘图缓存
		webView.destroyDrawingCache();
		//插件支持打开
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		//JavaScriptEnabled
		webView.getSettings().setJavaScriptEnabled(true);
		//设置Chrome客户端
		chromeClient = new MyChromeClient(this);
		// Kept in a field because dispatchKeyEvent calls onHideCustomView on it.
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new WebViewClient() {
			// Any load error shows a toast and closes the activity.
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				//加载错误
				Toast.makeText(WebViewAcitvity.this, "课程加载失败，请与管理员联系！", Toast.LENGTH_LONG)
						.show();
				finish();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// On in-page navigation the JSESSIONID cookie is set again for session-host URLs,
				// and devicetype=android is appended with '?' or '&'. For example "a.html" becomes
				// "a.html?devicetype=android" and "a.html?x=1" becomes
				// "a.html?x=1&devicetype=android"; returning true means the WebView loads only
				// this rewritten URL.
				if (sessionCookie != null && HttpTask.isSessionHost(url, sessionCookie.getDomain())) {
					String cookieValue = "JSESSIONID=" + sessionCookie.getValue();
					cookieManager.setCookie(url, cookieValue);
					CookieSyncManager.getInstance().sync();
				}
				url += (url.contains("?") ? "&" : "?") + "devicetype=android";
				view.loadUrl(url);
				return true;
			}
		});//设置视图客户端
		if ("".equals(path)) {
			// When several cookies share a name, the last one in the store wins.
			List<Cookie> cookies = HttpTask.cookieStore.getCookies();
			if (cookies != null) {
				for (Cookie cookie : cookies) {
					if ("JSESSIONID".equals(cookie.getName())) {
						sessionCookie = cookie;
					}
					if ("oracle.ila.player".equals(cookie.getName())) {
						playerCookie = cookie;
					}
				}
			}

			// CookieSyncManager must exist before CookieSyncManager.getInstance().sync() is called
			// below; the local cookieManager is the same singleton as the field.
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			try {
				// Viewing path: the session cookie is set for its domain, the player cookie for
				// the target URL, and the URL is loaded with "?devicetype=android" appended
				// unconditionally.
				if (!"C".equals(launchType)) {
					if (sessionCookie != null) {
						String cookieValue = "JSESSIONID="
								+ sessionCookie.getValue();
						cookieManager.setCookie(sessionCookie.getDomain(),
								cookieValue);
						if (playerCookie != null) {
							cookieManager.setCookie(url, playerCookie.getName()
									+ "=" + playerCookie.getValue());
							cookieManager.setCookie(sessionCookie.getDomain(),
									cookieValue);
						}
						CookieSyncManager.getInstance().sync();
					}
					webView.loadUrl(url + "?devicetype=android");
				} else {
					// Study path: the session cookie is set for the player page on
					// ApiConfig.serverHost before it loads.
					if (sessionCookie != null) {
						String cookieValue = "JSESSIONID="
								+ sessionCookie.getValue();
						cookieManager
								.setCookie("http://" + ApiConfig.serverHost + "/ilearn/mls/player/player.jsp",
										cookieValue);
						CookieSyncManager.getInstance().sync();
					}
					String browerUrl = url;
					// _dc carries the current time so each load differs. enurl joins parentRcoId,
					// classroomId, rcoId, tcId and classroomId again, so ids 5, 7, 9, "3" give
					// enurl=5,7,9,3,7. rcourl is the target URL with devicetype appended,
					// URL-encoded.
					String playURL = "http://" + ApiConfig.serverHost + "/ilearn/mls/player/player.jsp?_dc="
							+ System.currentTimeMillis()
							+ "&enurl="
							+ parentRcoId + "," + classroomId + "," + rcoId
							+ "," + tcId + "," + classroomId + "&rcourl="
							+ URLEncoder.encode(browerUrl + "?devicetype=android", "UTF-8")
							+ "&width=" + screenWidth + "&height="
							+ screenHeight + "&HSType="+screenOrientation;
					webView.loadUrl(playURL);
					String playerStyle = screenOrientation;
				}
			} catch (Exception e) {
				//获取学习路径错误
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				finish();
				e.printStackTrace();
			}
		} else {
			// Without mounted external storage only a toast is shown, and the activity stays on
			// the blank page.
			if (!FileUtils.isSdCardMounted()) {
				//SD卡不可用
				Toast.makeText(this, "内存卡不可用", Toast.LENGTH_SHORT).show();
			} else {
				// Stopping before starting replaces any server left over from an earlier launch.
				setLocalServerRunning(false);
				setLocalServerRunning(true);
				if (!"C".equals(launchType)) {// 查看
					int position = path.indexOf("/MobileLearning/download/");
					String urlLink = path;
					if (position >= 0) {
						urlLink = path.substring(position);
					}
					String newUrl = "http://127.0.0.1:" + ApiConfig.versionCode + urlLink + "?devicetype=android";
					webView.loadUrl(newUrl);
				} else {// 学习
					// For study, the cmi player folder is deleted and copied again from assets on
					// every launch so no stale files remain, then its page is loaded from the
					// local server; loaded() later supplies it with the stored record.
					String playerScorm = Environment
							.getExternalStorageDirectory().getAbsolutePath()
							+ "/MobileLearning/download/cmi/";
					File dir = new File(playerScorm);
					if (dir.exists()) {
						FileUtils.deleteRecursively(dir);
					}
					FileUtils.copyAssets(this, "cmi", Environment
							.getExternalStorageDirectory().getAbsolutePath()
							+ "/MobileLearning/download/");
					webView.loadUrl("http://127.0.0.1:" + ApiConfig.versionCode
							+ "/MobileLearning/download/cmi/scorm_cmi.html");
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with no items, together with onMenuOpened returning false, keeps the
		// options menu from opening.
		return true;
	}

	@Override
	protected void onDestroy() {
		//销毁WebView
		if (webView != null) {
			// After the WebView is destroyed, the local server and both timers are stopped so no
			// Timer threads outlive the activity.
			webView.destroy();
		}
		webView = null;

		setLocalServerRunning(false);
		stopTimeTracking();
		stopIdleTimer();

		super.onDestroy();
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return false;
	}

	@Override
	protected void onPause() {
		// Pausing stops studyTime from counting without cancelling the timer.
		paused = true;
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// The keys mirror onSaveInstanceState and differ from the intent extra names. This runs
		// after onCreate has already loaded the page from intent values, so the restored fields
		// affect only later saves and results. It also restores the static
		// MlsApplication.isOffline flag.
		this.contentPath = savedInstanceState.getString("path");
		this.parentRcoId = savedInstanceState.getLong("parentRcoId");
		this.classroomId = savedInstanceState.getLong("classroomid");
		this.tcId = savedInstanceState.getString("tcid");
		this.rcoId = savedInstanceState.getLong("rcoId");
		this.launchType = savedInstanceState.getString("type");
		studyTime = savedInstanceState.getInt("time");
		offlineLogin = savedInstanceState.getString("offlogin");
		isSelected = savedInstanceState.getString("isSelectedFlag");
		localTimes=savedInstanceState.getString("offltimes");
		MlsApplication.isOffline =savedInstanceState.getBoolean("isOffline");
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		paused = false;
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("path", contentPath);
		outState.putLong("parentRcoId", parentRcoId);
		outState.putLong("classroomid", classroomId);
		outState.putString("tcid", tcId);
		outState.putLong("rcoId", rcoId);
		outState.putString("isSelectedFlag", isSelected);
		outState.putString("offltimes", localTimes);
		outState.putString("type", launchType);
		// The counted seconds are kept across recreation so a restored activity reports them on
		// the next save.
		outState.putInt("time", studyTime);
		outState.putString("offlogin", offlineLogin);
		outState.putBoolean("isOffline", MlsApplication.isOffline);
		super.onSaveInstanceState(outState);
	}

	// 隐藏标题栏
	Handler titleHideHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				titleBar.setVisibility(View.GONE);
				break;
			}
		}
	};

	// 接受数据显示视图，进入HTML页面
	Handler dataHandler = new Handler() {
		// loaded() runs on the JavaScript bridge thread, so it posts here, and initData runs on
		// the main thread before study timing restarts.
		public void handleMessage(Message msg) {
			Bundle data = msg.getData();
			String dataStr = data.getString("data");// 在 webView 中以字符串的形式 数据
			// dataStr is JSON object text, placed directly into the call as a JavaScript literal
			// argument.
			webView.loadUrl("javascript:initData(" + dataStr + ")");// 以字符串形式表示的数据赋值给 HTML页面 自定义javascript:initData()  函数
			startTimeTracking();//开始计时
			super.handleMessage(msg);
		}
	};

	private WebChromeClient chromeClient = null;
	WebChromeClient.CustomViewCallback customViewCallback = null;
	FrameLayout contentFrame = null;
	/**
	 * A non-null customView means fullscreen content is showing in place of webView inside
	 * contentFrame.
	 */
	View customView = null;

	/**
	 * Handles page dialogs, load progress and fullscreen video for the activity it was built with.
	 */
	public static class MyChromeClient extends WebChromeClient {
		final WebViewAcitvity activity;

		public MyChromeClient(WebViewAcitvity activity) {
			this.activity = activity;
		}

		@Override
		public void onCloseWindow(WebView view) {
			super.onCloseWindow(view);
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			new StringBuilder().append(consoleMessage.message()).append(" at ")
					.append(consoleMessage.sourceId()).append(":")
					.append(consoleMessage.lineNumber()).toString();
			return super.onConsoleMessage(consoleMessage);
		}

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog,
				boolean isUserGesture, Message resultMsg) {
			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}

		@Override
		public void onHideCustomView() {
			// Puts webView back into contentFrame and tells the page that fullscreen ended; a
			// second call does nothing because customView is already null.
			if (activity.customView != null) {
				activity.contentFrame.removeView(activity.customView);
				activity.customView = null;
				activity.contentFrame.addView(activity.webView);
				activity.customViewCallback.onCustomViewHidden();
			}
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			// The alert is confirmed right after it is shown, so the script continues without
			// waiting. The dialog is not cancelable and its key listener consumes every key, so
			// only the OK button closes it.
			AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
			b.setTitle("友情提示").setMessage(message)
					.setPositiveButton("确定", null);
			b.setOnKeyListener(new DialogInterface.OnKeyListener() {// 添加 Key
						// 监听事件
						@Override
						public boolean onKey(DialogInterface dialog,
								int keyCode, KeyEvent event) {
							// 按返回键，不做任何操作
							return true;
						}
					});

			b.setCancelable(false);// 不响应back键
			b.create().show();
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url,
				String message, final JsResult result) {
			return super.onJsBeforeUnload(view, url, message, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				final JsResult result) {
			// OK confirms and Cancel cancels the script's confirm(); returning true tells the
			// WebView the app handles the dialog.
			AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
			b.setTitle("友情提示")
					.setMessage(message)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									result.confirm();
								}
							})
					.setNeutralButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									result.cancel();
								}
							});
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					result.cancel();
				}
			});
			b.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					// 按返回键，不做任何操作
					return true;
				}
			});
			b.create().show();
			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, final JsPromptResult result) {
			AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
			b.setTitle("友情提示").setMessage(message);
			// The single-line field starts with the script's default value, and OK returns
			// whatever text it holds.
			final EditText et = new EditText(view.getContext());
			et.setSingleLine();
			et.setText(defaultValue);
			b.setView(et)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									result.confirm(et.getText().toString());
								}
							})
					.setNeutralButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									result.cancel();
								}
							});
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					result.cancel();
				}
			});
			b.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {

					return true;
				}
			});
			b.create().show();
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 percent the wait dialogs are dismissed; loaded() also dismisses them.
			if (newProgress == 100) {
				activity.dismissDialogs();
			}
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {

			// A second fullscreen request while one is showing is refused at once; otherwise
			// webView is swapped out of contentFrame and the callback is kept for
			// onHideCustomView.
			if (activity.customView != null) {
				callback.onCustomViewHidden();
			} else {
				activity.contentFrame.removeView(activity.webView);
				activity.contentFrame.addView(view);
				activity.customView = view;
				activity.customViewCallback = callback;
			}
		}
	}

	static class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		private final WebViewAcitvity activity;
		/**
		 * Distances are in pixels and the velocity in pixels per second.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;

		MyGestureDetector(WebViewAcitvity ctx) {
			activity = ctx;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				// A fling that drifts more than 250 px sideways is ignored.
				if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
					return false;
				}
				// 向上滑动隐藏标题栏
				if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
					if (activity.titleBar.getVisibility() == View.VISIBLE) {
						Animation animation = AnimationUtils.loadAnimation(
								activity, R.anim.popuwindow_hidden);
						activity.titleBar.clearAnimation();
						animation.setFillEnabled(true);
						// Fill-after is off, so the view snaps back after the animation, and GONE
						// set on animation end keeps it hidden.
						animation.setFillAfter(false);
						activity.titleBar.invalidate();
						activity.titleBar.setAnimation(animation);
						animation.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								activity.titleBar.setVisibility(View.GONE);
							}
						});
					}

				} else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
					// A downward fling of the same size shows the bar only if it is hidden.
					if (View.GONE == activity.titleBar.getVisibility()) {
						Animation animation = AnimationUtils.loadAnimation(
								activity, R.anim.webviewtitle_show);
						activity.titleBar.clearAnimation();
						activity.titleBar.setAnimation(animation);
						animation.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								// 10秒后被隐藏
								if (!activity.idleTimerStarted) {//是否开始空闲计时
									activity.idleSeconds = 0;
									if (activity.idleTimer == null) {
										activity.idleTimer = new Timer();
									}
									if (activity.idleTask == null) {
										activity.idleTask = new TimerTask() {
											@Override
											public void run() {
												activity.idleSeconds++;
												if (activity.idleSeconds == 10) {
													activity.titleHideHandler
															.sendEmptyMessage(0);
												}
											}
										};
									}
									if (activity.idleTimer != null
											&& activity.idleTask != null) {
										activity.idleTimer.schedule(
												activity.idleTask, 0, 1000);
									}
									activity.idleTimerStarted = true;
								} else {
									activity.idleSeconds = 0;
								}
								activity.titleBar.setVisibility(View.VISIBLE);
							}
						});

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Always returns false, so flings are never consumed here.
			return false;
		}
	}

	static class WebViewDownLoadListener implements DownloadListener {
		final WebViewAcitvity activity;

		WebViewDownLoadListener(WebViewAcitvity ctx) {
			activity = ctx;
		}

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
		}
	}

	/**
	 * Methods are called from page scripts as android.* on the bridge thread, not the main thread.
	 */
	static class JavaScriptinterface {
		private Context mContext;
		final WebViewAcitvity activity;

		public JavaScriptinterface(WebViewAcitvity activity, Context c) {
			this.activity = activity;
			mContext = c;
		}

		public void closeWebView(String success) {
			Intent intent = new Intent();
			intent.putExtra("html", 1);
			// Only the exact string "success" counts as success; anything else, null included,
			// returns success 0. Both cases return html 1 with result code 1.
			if ("success".equals(success)) {
				Toast.makeText(mContext, "学习记录保存成功", Toast.LENGTH_LONG).show();
				intent.putExtra("success", 1);
			} else {
				Toast.makeText(mContext, "学习记录保存失败", Toast.LENGTH_LONG).show();
				intent.putExtra("success", 0);
			}
			activity.setResult(1, intent);
			activity.stopTimeTracking();
			activity.stopIdleTimer();
			activity.finish();
		}

		public void saveStudy(String data) {
			Logger.logInfo("saveStudy被调用");
			// Passes local=false, so saveStudyRecord decides between server and local database.
			activity.saveStudyRecord(data, false);
		}

		public void loaded() {
			activity.dismissDialogs();
			// Only local content, with a non-empty contentPath, receives the stored record; online
			// content gets nothing here.
			boolean inner = "".equals(activity.contentPath);
			try {
				if (!inner) {
					StudyRecord record = activity.learningRecordDao
							.queryPerformance(activity.classroomId,
									activity.rcoId);
					JSONObject json = new JSONObject();
					// Null text fields are sent as empty strings so the page always gets the keys;
					// grade is passed as stored.
					json.putOpt("suspend_data", record.getSuspendData() == null ? ""
							: record.getSuspendData());
					json.putOpt("lesson_status", record.getStatus() == null ? ""
							: record.getStatus());
					json.putOpt("grade", record.getGrade());
					json.putOpt("lesson_location", record.getLocation() == null ? ""
							: record.getLocation());
					json.putOpt("type", "android");
					if (activity.contentPath != null &&!"".equals(activity.contentPath)) {
						activity.contentPath = "http://127.0.0.1:" + ApiConfig.versionCode + activity.contentPath
								.substring(activity.contentPath.indexOf("/MobileLearning/download/"));
					}
					json.putOpt("rco_url", activity.contentPath
							+ "?devicetype=android");
					Message msg = new Message();
					Bundle b = new Bundle();// 存放数据
					b.putString("data", json.toString());
					msg.setData(b);
					activity.dataHandler.sendMessage(msg);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * data is JSON text with suspend_data, lesson_status, grade and lesson_location; text that
	 * does not parse is only printed and nothing is saved.
	 */
	public final void saveStudyRecord(String data, boolean local) {
		try {
			JSONObject postData = new JSONObject(data);
			// The local database is used when the caller asks for it, the app is offline, or the
			// login was offline; otherwise the record goes to the server.
			if (local || MlsApplication.isOffline || !"".equals(offlineLogin)) {//是否为离线登录
				StudyRecord learningRecord=new StudyRecord();
				learningRecord.setClassroomId(classroomId);
				learningRecord.setChapterId(rcoId);
				learningRecord.setTcId(tcId);
				learningRecord.setTime(studyTime);
				learningRecord.setTimestamp(-1);
				// The offline count stored is one more than the launch value, e.g. "2" is saved as
				// 3.
				learningRecord.setOfflineTimes(Integer.parseInt(localTimes)+1);
				// studyTime is zeroed once copied, so the next save counts only newer seconds.
				studyTime = 0;
				learningRecord.setSuspendData((String) postData.get("suspend_data"));
				learningRecord.setStatus((String) postData.get("lesson_status"));
				// An Integer grade such as 85 becomes 85.0f and another Number such as 72.5
				// becomes 72.5f; a non-numeric grade leaves the record's grade unset.
				if (postData.get("grade") instanceof Integer) {
					int tmp = postData.getInt("grade");
					learningRecord.setGrade((float) tmp);
				} else if (postData.get("grade") instanceof Number) {
					float tmpFloat = ((Number) (postData.get("grade"))).floatValue();
					learningRecord.setGrade(tmpFloat);
				}
				learningRecord.setLocation((String) postData.get("lesson_location"));
				learningRecordDao.savePerformance(learningRecord);
				Toast.makeText(
						this, "学习记录保存在本地数据库，下次在线登录成功后，数据提交到服务器",Toast.LENGTH_LONG).show();
				// When leaving was requested, the result carries insertUpdata 1 and the activity
				// closes.
				if (finishAfterSave) {
					Intent intent = new Intent();
					intent.putExtra("insertUpdata", 1);
					setResult(1, intent);
					this.stopTimeTracking();
					this.stopIdleTimer();
					this.finish();
				}
			} else {
				try {
					showMessage(R.string.saving_learning_record);
					MlsApplication mlsApplication = (MlsApplication) getApplication();
					final User user = mlsApplication.getCurrentUser();
					JSONObject postdata = new JSONObject(data);
					StudyRecordBuilder sBuilder = StudyRecordFactory.newBuilder();
					CmiDataBuilder cBuilder = CmiDataFactory.newBuilder();
					cBuilder.setChapterId(rcoId);
					// The server receives the seconds counted so far; studyTime is zeroed only
					// after the server confirms the save.
					cBuilder.setStudyTime(studyTime);
					cBuilder.setSessionCount(0);
					// finished is 1 only when the save came from the back key or the return
					// button.
					if (finishAfterSave) {
						cBuilder.setFinished(1);
					} else {
						cBuilder.setFinished(0);
					}
					cBuilder.setStatus((String) postdata
							.get("lesson_status"));
					cBuilder.setLocation((String) postdata
							.get("lesson_location"));
					// The grade is sent as text, e.g. 85 gives "85" and 72.5 gives "72.5".
					cBuilder.setScore(String.valueOf(postdata.get("grade")));
					cBuilder.setSuspendData((String) postdata
							.get("suspend_data"));
					sBuilder.addCmiData(cBuilder.build());
					sBuilder.setClassroomId(classroomId);
					// tcId must be numeric text, since Long.valueOf parses it.
					sBuilder.setTcId(Long.valueOf(tcId));
					RequestBuilder builder = SaveRequest.newBuilder();
					builder.addStudyRecord(sBuilder.build());
					builder.setLastLogin(user.getLastLogin());
					builder.setId(user.getId());
					SaveRequest request = builder.build();
					HttpTask http = new HttpTask(
							ApiConfig.updateDownloadProgressUrl, null);
					http.setBody(request.toByteArray());
					http.setListener(new ResponseListener() {
						@Override
						public void onCancel() {
							dismissDialogs();
						}

						@Override
						public void onError() {
							// A failed request saves the same data locally; local=true always
							// takes the offline branch, so this cannot loop. The local record then
							// carries studyTime as it is now, including seconds counted while the
							// request was pending.
							saveStudyRecord(data, true);
							dismissDialogs();
						}

						@Override
						public void onFinish(byte[] content) {
							if (content != null) {
								try {
									// Header flag 1 means the server stored the record; any other
									// flag, or a response that does not parse, falls back to a
									// local save.
									if (PageHeader.parseFrom(content)
											.getHeader().getFlag() == 1) {
										Toast toast = Toast.makeText(
												WebViewAcitvity.this, "学习记录保存成功",
												Toast.LENGTH_LONG);
										toast.show();
										
										studyTime = 0;
										if (finishAfterSave) {
											Intent intent = new Intent();
											intent.putExtra("insertUpdata", 1);
											setResult(1, intent);
											stopTimeTracking();
											stopIdleTimer();
											finish();
										}
									} else {
										saveStudyRecord(data, true);
									}
								} catch (Exception e) {
									e.printStackTrace();
									saveStudyRecord(data, true);
								}
							}
							// A null response only dismisses the dialogs and saves nothing, as
							// does a cancelled request.
							dismissDialogs();
						}
					});
					http.startAsync(this);
				} catch (Exception e) {
					e.printStackTrace();
					dismissDialogs();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
