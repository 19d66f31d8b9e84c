/*
 * Keeps every link inside the surveys WebView and, before each load, pushes the stored session
 * cookie into the CookieManager with its name, value and domain. Load errors are handled with an
 * empty override.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 控制页面刷新的WebViewClient实现类。
 */
final class OnlinesurveysWebViewClient extends WebViewClient {
	final OnlinesurveysActivity onlinesurveysActivity;

	OnlinesurveysWebViewClient(OnlinesurveysActivity onlinesurveysActivity) {
		this.onlinesurveysActivity = onlinesurveysActivity;
	}

	/**
	 * The empty body means a failed load triggers nothing in the activity.
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (null != onlinesurveysActivity.sessionCookie) {
			// Name JSESSIONID, value abc and domain d give JSESSIONID=abc; domain=d.
			String sessionVal = new StringBuilder(onlinesurveysActivity.sessionCookie.getName()).append("=")
					.append(onlinesurveysActivity.sessionCookie.getValue()).append("; ").append("domain=")
					.append(onlinesurveysActivity.sessionCookie.getDomain()).toString();
			onlinesurveysActivity.cookieManager.setCookie(onlinesurveysActivity.sessionCookie.getDomain(), sessionVal);
			CookieSyncManager.getInstance().sync();
		}

		// Loading here and returning true keeps navigation in this WebView, not an external
		// browser.
		view.loadUrl(url);// 使用当前WebView处理页面跳转
		return true; // true表示此事件在此处被处理，不需要再广播
	}
}
