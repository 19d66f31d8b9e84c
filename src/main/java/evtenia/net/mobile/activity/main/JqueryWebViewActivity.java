/*
 * Activity that opens the server's survey list page in a WebView inside the app's HTTP session. It
 * finds the JSESSIONID cookie in the shared HttpTask cookie store, clears the WebView cookie
 * store, and sets that session id for the cookie's domain before loading; without such a cookie
 * the page loads with no session.
 */
package evtenia.net.mobile.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.util.List;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.HttpTask;

/**
 * 投票等相关问题页面
 */
public class JqueryWebViewActivity extends Activity{
	/** 定义浏览器 */
	WebView webView;
	/** 会话的Cookie */
	Cookie sessionCookie = null;
	/** cookie管理类 */
	CookieManager cookieManager = CookieManager.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jquery_webview);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new JqueryWebViewClient(this));
		webView.setWebChromeClient(new JqueryWebChromeClient(this));
		//得到cookie
		List<Cookie> cookies = HttpTask.cookieStore.getCookies();
		if (cookies != null) {
			for (Cookie cook : cookies) {
				if ("JSESSIONID".equals(cook.getName())) {
					sessionCookie = cook;
					break;
				}
			}
		}
		//将cookie携带进webview
		CookieSyncManager.createInstance(this);
		cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
		if(sessionCookie != null){
			String cookieString = "JSESSIONID="+sessionCookie.getValue();
			cookieManager.setCookie(sessionCookie.getDomain(), cookieString);
			CookieSyncManager.getInstance().sync();
		}

		//请求相关页面
		webView.loadUrl("http://" + ApiConfig.serverHost +"/ilearn/mls/exam/survey_list.jsp");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Leaving with back clears all WebView cookies, so the copied session id does not
			// outlive this page.
			cookieManager.removeAllCookie();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
