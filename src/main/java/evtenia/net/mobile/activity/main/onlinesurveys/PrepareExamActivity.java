/*
 * Shows an online test in a WebView, logged in with the same HTTP session as the app's own network
 * calls. onCreate reads the URL and "stateFlag" from the Intent, picks a title, and starts a
 * one-second repeating Timer. It then configures the WebView with JavaScript, no cache and plugins
 * on, and attaches listener and client objects that receive this activity. Before loading the URL
 * it copies the JSESSIONID cookie from HttpTask's shared cookie store into the WebView's
 * CookieManager. The back key opens an exit confirmation dialog instead of leaving, and onDestroy
 * cancels the timer.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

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

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;

public class PrepareExamActivity extends BaseActivity{
	WebView webView;
	Button submitButton, returnButton, refreshButton;
	long userId;
	boolean exitPending;
	private String url;
	private String stateFlag;
	Cookie sessionCookie = null;
    CookieManager cookieManager = CookieManager.getInstance();
    boolean cookieEnabled = true;
	
    int elapsedSeconds = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;
   
    
    /**
     * Builds a dialog with setCancelable(false), so back or an outside touch cannot dismiss it and
     * the user must pick one of the two buttons; each button's listener receives this activity.
     */
    final void confirmExit(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	
		builder.setTitle("友情提示");
		builder.setMessage("确认退出测试？").setCancelable(false)
		.setPositiveButton(R.string.confirm, new ExitExamDialogListener(this))
		.setNegativeButton(R.string.cencel, new CancelExamDialogListener(this));
    	AlertDialog alert = builder.create();
    	alert.show();
    }
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		
		
		// Only the first ACTION_DOWN of a back press opens the dialog; repeats from holding the
		// key (repeat count above 0) do not stack extra dialogs. Returning true keeps that down
		// event from reaching super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
		        && event.getAction() == KeyEvent.ACTION_DOWN
		        && event.getRepeatCount() == 0) {
			confirmExit();
			result = true;
		} else {
			result = super.dispatchKeyEvent(event);
		}
		
		return result;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_exam);
		
		Intent intent = this.getIntent();
		url = intent.getStringExtra("url");
		
		//加载xml布局
		webView = (WebView) findViewById(R.id.exam_webview);
		TextView title = (TextView)findViewById(R.id.title_tv);
		
		this.showMessage(R.string.course_loading_wait);
		
		// The counter is reset before scheduling; the task runs at once (delay 0) and then every
		// 1000 ms.
		elapsedSeconds = 0;
		// The null checks create a timer and task only when none exist; onDestroy sets both back
		// to null.
		if (timer == null) {
			timer = new Timer();
		}
		if (timerTask == null) {
			timerTask = new ExamTimerTask(this);
		}
		
		if (timer != null && timerTask != null) {
			timer.schedule(timerTask, 0, 1000);
		}
		
		this.stateFlag = getIntent().getStringExtra("stateFlag");
        // A null or unrecognised stateFlag falls through to the same title as "class"; "common"
        // gets a different text.
        if("training".equals(stateFlag)){
        	title.setText("专项测试");
        }else if("class".equals(stateFlag)){
        	title.setText("课程测试");
        } else if("common".equals(stateFlag)){
        	title.setText("班级测试");
        } else {
        	title.setText("课程测试");
        }
        
        MlsApplication mlsApplication = (MlsApplication) this.getApplication();
		// Needs a logged-in user in the application object, because getCurrentUser() is
		// dereferenced directly.
		this.userId = mlsApplication.getCurrentUser().getId();
		
		
		webView.getSettings().setJavaScriptEnabled(true);
		// An empty page is loaded and the cache cleared with LOAD_NO_CACHE, so every page of the
		// test is fetched from the network and not from earlier cached content.
		webView.loadDataWithBaseURL( null, "", "text/html", "utf-8", null );
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.clearCache(true);
		webView.destroyDrawingCache();
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setJavaScriptEnabled(true);
		
		submitButton = (Button) this.findViewById(R.id.exam_submit);
		submitButton.setOnClickListener(new SubmitExamClickListener(this));
		
		returnButton = (Button) this.findViewById(R.id.exam_return_btn);
		returnButton.setOnClickListener(new ExitExamClickListener(this));

		refreshButton = (Button) this.findViewById(R.id.exam_refresh);
		refreshButton.setOnClickListener(new RefreshExamClickListener(this));
		
		webView.setWebViewClient(new ExamWebViewClient(this));
		webView.setWebChromeClient(new ExamWebChromeClient(this));
		
		// Takes the first cookie named JSESSIONID from the cookie store that HttpTask requests
		// use; a null list or no match leaves sessionCookie null.
		List<Cookie> cookies = HttpTask.cookieStore.getCookies();
		
		if (cookies != null) {
			for(Cookie c : cookies) {
				if("JSESSIONID".equals(c.getName())) {
					sessionCookie = c;
					break;
				}
			}
		}

        // createInstance must run before CookieSyncManager.getInstance() below, which throws if no
        // instance exists.
        CookieSyncManager.createInstance(this);
        
        
        cookieManager = CookieManager.getInstance();
        // All existing WebView cookies are wiped first, so the only session the page can carry is
        // the one copied from the native cookie store.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);

        if (sessionCookie != null) {
            sessionCookie.getValue();
            // Builds a string like "JSESSIONID=abc123", sets it for the cookie's own domain, and
            // sync() flushes it before the page loads.
            String cookiestring = "JSESSIONID=" + sessionCookie.getValue();
            cookieManager.setCookie(sessionCookie.getDomain(), cookiestring);
    		CookieSyncManager.getInstance().sync();
        }
        
		// Loaded last, so the first request already carries the session cookie.
		webView.loadUrl(url);
	}
	
	@Override
	protected void onDestroy() {
		// A cancelled Timer cannot schedule again, so both fields are nulled and the counter
		// reset.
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
