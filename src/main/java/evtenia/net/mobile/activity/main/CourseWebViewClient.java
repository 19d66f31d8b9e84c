/*
 * Web client for the course WebView. Any load error shows a failure toast and closes the activity.
 * Each link the page follows is reloaded in the same view, after adding the session cookie when it
 * applies.
 */
package evtenia.net.mobile.activity.main;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import evtenia.net.mobile.utils.HttpTask;

final class CourseWebViewClient extends WebViewClient {
	
	final OfflineWebViewAcitvity activity; 
	
	CourseWebViewClient(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: onReceivedError
	* @param view
	* @param errorCode
	* @param description
	* @param failingUrl
	* @return void
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(this.activity, "课程加载失败，请与管理员联系！", Toast.LENGTH_LONG).show();
		this.activity.finish();
	}
	
	/**
	 * 截取Url，设置Cookie
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {

		// A null sessionCookie skips cookie setup. Otherwise HttpTask.isSessionHost decides
		// whether the URL belongs to the cookie's domain, and only then is JSESSIONID copied into
		// the cookie store and synced.
		if (activity.sessionCookie != null && HttpTask.isSessionHost(url, activity.sessionCookie.getDomain())) {
			String cookieString = "JSESSIONID=" + activity.sessionCookie.getValue();

			activity.cookieManager.setCookie(url, cookieString);
			CookieSyncManager.getInstance().sync();
		}

		// Loading the URL here and returning true keeps navigation inside this WebView instead of
		// leaving it to the default handling.
		view.loadUrl(url);
		return true;
	}
}
