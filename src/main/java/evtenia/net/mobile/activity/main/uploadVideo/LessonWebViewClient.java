/*
 * Handles navigation for the lesson WebView. A load error shows a long toast and closes the
 * activity. Any link the page follows is loaded in the same WebView, after the session cookie is
 * copied onto that URL if the URL's host matches the cookie's domain.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import evtenia.net.mobile.utils.HttpTask;

final class LessonWebViewClient extends WebViewClient {
    final WebViewAcitvity activity;

    LessonWebViewClient(WebViewAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, "课程加载失败，请与管理员联系！", Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(
            WebView view, String url) {
        // JSESSIONID is set only when a session cookie exists and HttpTask.isSessionHost accepts
        // the URL for its domain. The sync pushes the cookie to the store before loadUrl below
        // runs.
        if (activity.sessionCookie != null
                && HttpTask.isSessionHost(url, activity.sessionCookie.getDomain())) {
            String cookieString = "JSESSIONID=" + activity.sessionCookie.getValue();
            activity.cookieManager.setCookie(url, cookieString);
            CookieSyncManager.getInstance().sync();
        }

        // Returning true tells the WebView that the URL was already handled here, so it does not
        // load it a second time.
        view.loadUrl(url);
        return true;
    }
}
