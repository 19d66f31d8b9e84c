/*
 * Shows the server's estimate list page in a WebView that carries the app's HTTP session. onCreate
 * sets up the WebView and its toolbar buttons, then copies the JSESSIONID cookie from HttpTask's
 * cookie store into the WebView cookie manager before it loads the page, so the order of these
 * steps matters. The back key and the exit dialog share one path: confirming clears the WebView
 * cookies and then hands off to EstimateExitConfirmListener.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.List;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;

public class EstimateActivity extends BaseActivity {

	WebView webView;
	ImageButton returnBtn;
	ImageButton refreshBtn;
	ImageButton submitBtn;

	boolean isDetail;
	String stateFlag = null;
	/**
	 * cookie
	 */
	Cookie sessionCookie = null;
	/**
	 * cookie管理器
	 */
	CookieManager cookieManager = CookieManager.getInstance();

	boolean isList = true;

	
	// 退出
	final void showExitDialog() {
		// Cancelable is off, so the dialog closes only through one of its two buttons.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情提示");
		final DialogInterface.OnClickListener confirmListener = new EstimateExitConfirmListener(this);
		builder.setMessage(R.string.isExit).setCancelable(false).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// WebView cookies are cleared before the confirm listener runs, so the copied
				// session cookie is gone once the user confirms leaving.
				cookieManager.removeAllCookie();
				confirmListener.onClick(dialog, which);
			}
		})
				.setNegativeButton(R.string.cencel, new EstimateExitCancelListener(this));
		AlertDialog alert = builder.create();

		alert.show();

	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_estimate_webview);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		showMessage(R.string.course_loading_wait);

		returnBtn = (ImageButton) findViewById(R.id.return_btn);
		refreshBtn = (ImageButton) findViewById(R.id.refresh);
		submitBtn = (ImageButton) findViewById(R.id.submit);
		refreshBtn.setOnClickListener(new RefreshClickListener(this));
		submitBtn.setOnClickListener(new CheckQuesClickListener(this));

		returnBtn.setOnClickListener(new EstimateBackListener(this));
		webView.setWebViewClient(new EstimateWebViewClient(this));
		webView.setWebChromeClient(new EstimateChromeClient(this));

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
		// createInstance has to come before CookieSyncManager.getInstance() below, which throws
		// IllegalStateException when no instance exists.
		CookieSyncManager.createInstance(EstimateActivity.this);
		cookieManager = CookieManager.getInstance();
		// Clearing first leaves the session cookie as the only cookie this screen sets; it is
		// stored as name=value under the cookie's own domain.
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
				+ "/ilearn/mls/jmsurvey/estimate_list.jsp";

		webView.loadUrl(url);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returning true consumes the key, so back never closes the screen directly and the dialog
		// decides instead.
		case KeyEvent.KEYCODE_BACK: // 拦截回退键，先确认再退出
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
