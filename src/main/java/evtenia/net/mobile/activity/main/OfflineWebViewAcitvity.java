package evtenia.net.mobile.activity.main;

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
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.httpserver.HttpServerThread;
import evtenia.net.mobile.httpserver.LocalServer;
import evtenia.net.mobile.httpserver.ServerRegistry;

  /**
   * 课程内容播放
   */
  public class OfflineWebViewAcitvity extends BaseActivity {

	//webView控件
	WebView webView;       
	
	//webView顶部显示内容
	RelativeLayout titleLayout; 
	
	//webVeiw返回按钮
	Button     returnButton; 
	
	//保存按钮
	Button saveButton;  
	
	//边界滑动监听
	GestureDetector gestureDetector;
	
	//webview监听
	View.OnTouchListener touchListener;
	
	/**
	 * Course URL from the intent; ProgressWebChromeClient rewrites it to a localhost URL and
	 * passes it to the page as rco_url.
	 */
	String     url;     
	
	private LocalServer localServer; 
	
	//默认的内容类型
	final String contentType = "text/html";
	
	//默认内容编码
	final String encoding = "utf-8";
	
	//默认提示框
	ProgressDialog progressDialog = null;    
	
	//coookie
	Cookie sessionCookie = null;      
	
	String pendingData = ""; 
	
	/**
	 * Chooses between the C path, which uses page exit scripts and a save button, and the
	 * direct-finish path in the back and return handlers.
	 */
	String type = ""; 		
	
	//cookiemanager
	CookieManager cookieManager = CookieManager.getInstance(); 
	
	/**
	 * 停留时间（用于反馈时间数据）
	 */
	int exitSeconds = 0; 
	
	/**
	 * 设置超时时间
	 */
	private Timer exitTimer = null;
	private TimerTask exitTimerTask = null;
	
	private long idleTimeoutMs = 8000;
	private String pendingMessage = null;
	
	/**
	 * 保存工具条停留时间
	 */
	int idleSeconds = 0; 
	
	/**
	 * 工具条
	 */
	Timer idleTimer = null;
	TimerTask idleTimerTask = null;	
	
	/**  
     * 工具条计时器是否已启动
     */
    boolean idleStarted = false;

	int screenWidth = 0; 
	int screenHeight = 0;
	
	//横竖屏
	String orientation = ""; 
	
	HttpServerThread serverThread = null;

	//隐藏webview工具条
    Handler hideTitleHandler = new HideTitleHandler(this);
    
    /**
     * 停止工具条定时器
     */
    final void stopTimers() {
    	// Cancels and nulls the idle Timer and task, because a cancelled Timer or TimerTask throws
    	// IllegalStateException if scheduled again; idleStarted is left unchanged.
    	if(this.idleTimer != null) {
    		this.idleTimer.cancel();
    		this.idleTimer = null;
    	}    	
    	if(this.idleTimerTask != null) {
    		this.idleTimerTask.cancel();
    		this.idleTimerTask = null;
    	}    	
    	this.idleSeconds = 0;
    }
    
	/**
	 * 
	* @Title: startExitTimer
	* @Description: 设置退出计时器
	* @return void
	 */
	final void startExitTimer() {
		// Stopping first discards any running timer and task, since a TimerTask can be scheduled
		// only once. Both fields are then null, so the checks below always create new objects.
		this.stopExitTimer();
		this.exitSeconds = 0;		
		//退出
    	if(this.exitTimer == null) {
    		this.exitTimer = new Timer();
    	}    	
    	//退出
    	if(this.exitTimerTask == null) {
    		this.exitTimerTask = new ExitTimerTask(this);
    	}
    	if(this.exitTimer != null && this.exitTimerTask != null) {
    		// A delay of 0 with a 1000 ms period runs the first tick at once, so exitSeconds is 1
    		// immediately and 10 about nine seconds later.
    		this.exitTimer.schedule(this.exitTimerTask, 0, 1000);
    	}		
	}
	
	/**
	 * 关闭退出计时器
	 */
	final void stopExitTimer() {
		// Both Timer and task are cancelled and nulled so startExitTimer can build fresh ones; the
		// count is reset too.
		if(this.exitTimer != null) {
    		this.exitTimer.cancel();
    		this.exitTimer = null;
    	}    	
    	if(this.exitTimerTask != null) {
    		this.exitTimerTask.cancel();
    		this.exitTimerTask = null;
    	}    	
    	this.exitSeconds = 0;
	}    
	

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the first down event of the back key; repeats and the up event fall through
        // to super. Returning true consumes the press, so the default back handling does not run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN&& event.getRepeatCount() == 0) {
        	try {
        		// 扫描SCORM
        		if("C".equals(type)) {
        			//退出
        			this.startExitTimer();
        			// On the C path the activity stays open: the page's exit script runs, and
        			// ExitTimerTask finishes the activity after ten ticks.
        			this.webView.loadUrl("javascript:onExitStudyAndroid()");        			
        		} else {
        			// Returns the seconds counted since startExitTimer as the extra "time" with
        			// result code 1. Both timers are stopped before finishing, so no tick runs
        			// against the finished activity.
        			Intent aIntent = new Intent();
        			aIntent.putExtra("time", exitSeconds);
        			this.setResult(1, aIntent);
        			this.stopExitTimer();
        			this.stopTimers();
        			this.finish();
        		}
	        } catch(Exception ex){
	            // Any exception, such as a null webView, still closes the activity.
	            this.finish();
	        }
            
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 触屏传递
     */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the detector reports the event consumed, it is turned into ACTION_CANCEL before
		// normal dispatch, so child views such as the WebView stop tracking that gesture.
		if (this.gestureDetector.onTouchEvent(ev)) {
			ev.setAction(MotionEvent.ACTION_CANCEL);
		}
        return super.dispatchTouchEvent(ev);
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_webview);
			
			// Screen size in pixels at creation sets orientation. For example, 1280x720 gives H
			// and 720x1280 gives S; equal sides give S.
			DisplayMetrics dm = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(dm);
			this.screenWidth = dm.widthPixels;
			this.screenHeight = dm.heightPixels;
			
			StringBuilder builder = new StringBuilder();
			builder.append(screenWidth).append(":").append(screenHeight);
			
			if (screenWidth > screenHeight)
				this.orientation = "H";
			else
				this.orientation = "S";

			// The loading notice stays until ProgressWebChromeClient calls dismissDialogs when
			// progress reaches 100.
			this.showMessage(R.string.course_loading_wait);
			
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			
            this.url = this.getIntent().getStringExtra("url");
            
            Long parentChapterId = this.getIntent().getLongExtra("parentChapterId", 0);
            
            Long classroomid = this.getIntent().getLongExtra("classroomid", 0);
            
            String tcid = this.getIntent().getStringExtra("tcid");
            
            this.type = this.getIntent().getStringExtra("type");
            
            // A missing type extra defaults to C.
            if(this.type==null){
            	this.type="C";
            }
                   
            // Non-C content starts counting stay time right away; C content starts the exit timer
            // only when the user leaves.
            if(!"C".equals(this.type)) {
            	this.startExitTimer();
            }
            
            Long chapterId = this.getIntent().getLongExtra("cid", 0);
            
            webView = (WebView) this.findViewById(R.id.webview);
            
            titleLayout = (RelativeLayout) this.findViewById(R.id.webview_title);
            
            returnButton = (Button) this.findViewById(R.id.webview_renturn_btn);
            
            returnButton.setOnClickListener(new ReturnClickListener(this));
            
            saveButton = (Button) this.findViewById(R.id.course_title_save_btn);
            // The save button is wired only for C content, where it runs the page's saveStudy.
            if(!"C".equals(this.type)) {
            	saveButton.setVisibility(RelativeLayout.GONE);
            } else {
            	saveButton.setOnClickListener(new SaveClickListener(this));
            }
            
    		this.gestureDetector = new GestureDetector(new SwipeGestureListener(this));
    		this.touchListener = new GestureTouchListener(this);
    		this.webView.getSettings().setJavaScriptEnabled(true);
    		this.webView.getSettings().setDomStorageEnabled(true);
    		this.webView.getSettings().setGeolocationEnabled(true);
    		// Makes JsBridge reachable from page scripts as window.android.
    		this.webView.addJavascriptInterface(new JsBridge(this, this), "android");		
    		this.webView.setDownloadListener(new DataDownloadListener(this)); 

    		this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			this.webView.setHorizontalScrollBarEnabled(false);
			this.webView.getSettings().setSupportZoom(true); // support zoom
			this.webView.setHorizontalScrollbarOverlay(true);
			// An empty page is loaded first, so the view starts blank until the course URL below
			// loads.
			this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8",null);
			
			//清空webview缓存
			this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			// With LOAD_NO_CACHE and the cache cleared, course files are fetched fresh from the
			// local server on each load.
			this.webView.clearCache(true);
			this.webView.destroyDrawingCache();
            
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    		this.webView.getSettings().setJavaScriptEnabled(true);
    		this.webView.setWebChromeClient(new ProgressWebChromeClient(this));
    		// CourseWebViewClient keeps navigation in this view and adds the session cookie;
    		// ProgressWebChromeClient sends the initial data once loading reaches 100.
    		this.webView.setWebViewClient(new CourseWebViewClient(this));
            
			//cookie
            CookieSyncManager.createInstance(this);
    		// This local is the same CookieManager singleton as the field, so enabling cookies
    		// here also covers the field that CourseWebViewClient uses.
    		CookieManager cookieManager = CookieManager.getInstance();
    		cookieManager.setAcceptCookie(true);
            
    		try{
    			// 进入SCORM学习课程
    			type = "C";
                // type was set to C on the line above, so this branch always runs, and the
                // back-key and return-button handlers take their C branches afterwards.
                if ("C".equals(type)) {    
                   
                   // 启动内置服务器
			       File siteFolder = Environment.getExternalStorageDirectory();						
                   // Starts the local server on port 8080 with the external storage root as its
                   // site folder and registers it; the page URL below is requested from it.
                   localServer = new LocalServer("127.0.0.1", 8080, siteFolder);
                   ServerRegistry.register(localServer);
                   
                   webView.loadUrl("http://127.0.0.1:8080/MobileLearning/courses/cmi/scorm_cmi.html");
            	}
    		}catch (Exception e) {
				// Any failure starting the server or loading the page shows the exception message
				// and closes the activity.
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
				this.finish();
				e.printStackTrace();
			}
    }
    
	/**
	 * Returning true with no items added leaves the options menu empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return false;
	}

    /**
	* @Title: onPause 
	* @Description: 页面暂停处理
	* @return void
     */
	@Override
	protected void onPause() {		
		super.onPause();
	}
	
	// 处理菜单
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/** 
	* @Title: onResume
	* @Description: 页面重新启动
	* @return void
	*/ 
	@Override
	protected void onResume() { 
		super.onResume();
	}

	/**
	* @Title: onDestroy
	* @Description: 页面销毁
	* @return void
	 */
	@Override
	protected void onDestroy() {
		// Timers stop first, so no pending tick calls finish or posts to the handler during
		// teardown.
		this.stopExitTimer();
		this.stopTimers();
		try  {
			// Errors during teardown are swallowed, so super.onDestroy still runs.
			if(this.webView != null) {
				this.webView.destroy();
			}
			this.webView = null;
			
			if(this.serverThread != null) {
				this.serverThread.stopServer();
				this.serverThread.interrupt();
				this.serverThread = null;
			}
		} catch(Exception ex) {			
		}
		
		super.onDestroy();
	}
}
