/*
 * Chrome client for JqueryWebViewActivity whose progress callback is empty, so loading progress
 * causes no UI change.
 */
package evtenia.net.mobile.activity.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class JqueryWebChromeClient
  extends WebChromeClient
{
  final JqueryWebViewActivity activity;
  
  JqueryWebChromeClient(JqueryWebViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onProgressChanged(WebView view, int progress) {}
}
