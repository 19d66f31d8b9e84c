/*
 * Receives download requests from the WebView. onDownloadStart parses the URL with Uri.parse and
 * takes no other action. The byte constructor ignores its argument and forwards to the private
 * one.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.net.Uri;
import android.webkit.DownloadListener;

final class WebViewDownloadListener implements DownloadListener
{
    final WebViewAcitvity activity;

    public final void onDownloadStart(String s, String s1, String s2, String s3, long l)
    {
        Uri.parse(s);
    }

    private WebViewDownloadListener(WebViewAcitvity webviewacitvity1)
    {
        super();
        activity = webviewacitvity1;
    }

    WebViewDownloadListener(WebViewAcitvity webviewacitvity1, byte byte0)
    {
        this(webviewacitvity1);
    }
}
