/*
 * Displays the online survey statistics page for the current user in a WebView. onCreate copies
 * the JSESSIONID cookie from HttpTask's cookie store into the WebView cookie manager, then loads
 * the page with the user's id as the userid parameter and installs the download, chrome and
 * WebView clients. The back key walks back through the WebView history before it leaves the
 * screen, and the options menu is kept from opening.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.List;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;

public class OnlinesurveysActivity extends BaseActivity {

	/**
	 * 在线调查列表WebView
	 */
	WebView webView;
	/**
	 * 上一页图片按钮
	 */
	ImageButton returnBtn;
	/**
	 * MIME类型
	 */
	final String mimeType = "text/html";

	/**
	 * 编码
	 */
	final String encoding = "utf-8";

	/**
	 * ProgressDialog
	 */
	ProgressDialog progressDialog = null;

	/**
	 * 保存session信息
	 */
	Cookie sessionCookie = null;
	/**
	 * CookieManager
	 */
	CookieManager cookieManager = CookieManager.getInstance();
	
	

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onlinesurveys);

		showMessage(R.string.request_onlinesurveys);

		webView = (WebView) findViewById(R.id.webview);
		returnBtn = (ImageButton) findViewById(R.id.onlinesurveys_renturn_btn);

		// 返回按钮
		returnBtn.setOnClickListener(new BackClickListener(this));

		//获取Session信息
		List<Cookie> cookies = HttpTask.cookieStore.getCookies();
		
		if (cookies != null) {
			//根据名称取出对应的session cookie，JSESSIONID
			for (Cookie cook : cookies) {
				if ("JSESSIONID".equals(cook.getName())) {
					sessionCookie = cook;
					break;
				}
			}
		}
		
		// createInstance must come before CookieSyncManager.getInstance().sync() below, which
		// throws IllegalStateException without an instance.
		CookieSyncManager.createInstance(OnlinesurveysActivity.this);
		
		if (sessionCookie != null) {
			// Existing WebView cookies are not cleared here, and the string carries a domain
			// attribute: name=value; domain=<cookie domain>.
			String sessionCookieString = sessionCookie.getName() + "="
					+ sessionCookie.getValue() + "; domain="
					+ sessionCookie.getDomain();
			cookieManager
					.setCookie(sessionCookie.getDomain(), sessionCookieString);
			CookieSyncManager.getInstance().sync();
		}
		
		webView.getSettings().setJavaScriptEnabled(true);

		webView.setDownloadListener(new DownloadStartListener(this));

		// MlsApplication.currentUser has to be set before this screen opens, since its user id is
		// read directly.
		webView.loadUrl("http://" + ApiConfig.serverHost + "/ilean/Statistics.jsp?userid="+MlsApplication.currentUser.getUserId());
		
		webView.requestFocus();
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setHorizontalScrollBarEnabled(false);

		webView.getSettings().setSupportZoom(true); // 支持缩放
		webView.setHorizontalScrollbarOverlay(true);

		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setWebViewClient(new OnlinesurveysWebViewClient(this));
	}
	
	/**
	 * Returns true without adding items; together with onMenuOpened returning false, the menu is
	 * never shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return false;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 拦截回退键
			// With history, back goes to the previous page and the key is consumed; without
			// history, the key falls through to super.onKeyDown and the normal back behavior.
			if (this.webView.canGoBack()) { // 如果有上一个页面则回退到上一个页面
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
