/*
 * Shows the survey list page in a WebView with JavaScript on and no caching. onCreate wires the
 * return, refresh and submit buttons to Survey listeners. It finds the JSESSIONID cookie from the
 * HTTP client's store, clears the WebView cookies, copies that cookie in and loads the current
 * user's survey list. The Back key opens an exit confirmation instead of closing the screen.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import java.util.List;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;

public class SurveyActivity extends BaseActivity {
	WebView webView;
	/**
	 * Stays null when the HTTP store has no JSESSIONID; then no cookie is copied and the page
	 * loads without that session.
	 */
	Cookie sessionCookie = null;
	/**
	 * Reassigned in onCreate after CookieSyncManager.createInstance.
	 */
	CookieManager cookieManager = CookieManager.getInstance();
	boolean canExit = true;
	boolean waitingForLoad;

	/**
	 * Not cancelable, so only the confirm or cancel button closes it.
	 */
	final void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SurveyActivity.this);
		builder.setTitle("友情提示");
		builder.setMessage(R.string.isExit).setCancelable(false)
		.setPositiveButton(R.string.confirm,
				new SurveyExitConfirmListener(this)).setNegativeButton(
						R.string.cencel,
						new SurveyExitCancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	Button returnBtn, refreshBtn, submitBtn;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jquery_webview);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Shows an empty page while the survey list loads.
		webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// true also deletes the cache's disk files.
		webView.clearCache(true);
		webView.destroyDrawingCache();
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setJavaScriptEnabled(true);
		showMessage(R.string.course_loading_wait);
		returnBtn = (Button) findViewById(R.id.return_btn);
		refreshBtn = (Button) findViewById(R.id.refresh);
		submitBtn = (Button) findViewById(R.id.submit);
		refreshBtn.setOnClickListener(new SurveyRefreshListener(this));
		submitBtn.setOnClickListener(new SurveyCheckListener(this));
		returnBtn.setOnClickListener(new SurveyBackListener(this));

		webView.setWebViewClient(new SurveyWebViewClient(this));
		webView.setWebChromeClient(new SurveyChromeClient(this));
		// The cookies come from the store shared by HttpTask, so the page can use the same server
		// session as the app's HTTP calls.
		List<Cookie> cookies = HttpTask.cookieStore.getCookies();
		if (cookies != null) {
			for (Cookie c : cookies) {
				// Only the first cookie named JSESSIONID is kept.
				if ("JSESSIONID".equals(c.getName())) {
					sessionCookie = c;
					break;
				}
			}
		}
		// Must come before CookieSyncManager.getInstance() below, which throws
		// IllegalStateException otherwise.
		CookieSyncManager.createInstance(SurveyActivity.this);
		cookieManager = CookieManager.getInstance();
		// Clearing first leaves the copied session as the only cookie this code sets.
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
		if (null != sessionCookie) {
			sessionCookie.getValue();
			// Value abc gives JSESSIONID=abc, set under the cookie's own domain.
			String sessionVal = new StringBuilder("JSESSIONID=").append(sessionCookie.getValue()).toString();
			cookieManager.setCookie(sessionCookie.getDomain(), sessionVal);
			CookieSyncManager.getInstance().sync();
		}
		webView.loadUrl(new StringBuilder("http://")
				.append(ApiConfig.serverHost)
				.append("/ilearn/mls/jmsurvey/survey_list.jsp?userid=")
				.append(MlsApplication.currentUser.getUserId())
				.toString());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the exit dialog, and returning true stops the default finish; other keys get
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
