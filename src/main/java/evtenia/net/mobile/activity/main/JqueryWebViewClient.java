/*
 * WebViewClient that loads each clicked URL in the same WebView.
 */
package evtenia.net.mobile.activity.main;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class JqueryWebViewClient
  extends WebViewClient
{
  final JqueryWebViewActivity activity;
  
  JqueryWebViewClient(JqueryWebViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // When the activity holds a session cookie, it is written as JSESSIONID for the cookie's
    // domain and synced before loading, so the request carries that session; without one, the URL
    // loads unchanged.
    if (this.activity.sessionCookie != null)
    {
      String cookie = "JSESSIONID=" + this.activity.sessionCookie.getValue();
      this.activity.cookieManager.setCookie(this.activity.sessionCookie.getDomain(), cookie);
      CookieSyncManager.getInstance().sync();
    }
    view.loadUrl(url);
    return true;
  }
}
