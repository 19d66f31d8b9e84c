/*
 * Handles every link in the exam WebView: re-copies the JSESSIONID session cookie into the
 * CookieManager, sets exitPending and cookieEnabled from the URL, shows the loading message,
 * resets the elapsed counter, then loads in the same view. ExamWebChromeClient and ExamTimerTask
 * read this state.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import evtenia.net.mobile.R;

/**
 * 控制页面刷新的WebViewClient实现类。
 */
final class ExamWebViewClient extends WebViewClient {
	final PrepareExamActivity examActivity;

	ExamWebViewClient(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (null != examActivity.sessionCookie) {
			// Only name and value go in, for example JSESSIONID=abc, set under the session
			// cookie's domain.
			StringBuilder sessionV=new StringBuilder("JSESSIONID=");
			sessionV.append(examActivity.sessionCookie.getValue());
			String sessionVal=sessionV.toString();
			examActivity.cookieManager.setCookie(examActivity.sessionCookie.getDomain(), sessionVal);
			CookieSyncManager.getInstance().sync();
		}
		// A URL such as start_exam.jsp?id=3 sets exitPending true and cookieEnabled false.
		if (-1 != url.indexOf("start_exam")) {
			examActivity.exitPending = true;
		} else {
			examActivity.exitPending = false;
		}
		if (-1 != url.indexOf("survey_list")) {
			examActivity.cookieEnabled = true;
		}else{
			examActivity.cookieEnabled = false;
		}
		examActivity.showMessage(R.string.course_loading_wait);
		// Restarting at 0 makes ExamTimerTask's dismissal count from this navigation.
		examActivity.elapsedSeconds = 0;
		view.loadUrl(url);// 使用当前WebView处理页面跳转
		return true; // true表示此事件在此处被处理，不需要再广播
	}
}
