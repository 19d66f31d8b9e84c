/*
 * Chrome client that calls dismissDialogs on DataWebViewAcitvity once page progress reaches 100;
 * any lower progress value is ignored.
 */
package evtenia.net.mobile.activity.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DataChromeClient
  extends WebChromeClient
{
  final DataWebViewAcitvity activity;
  
  DataChromeClient(DataWebViewAcitvity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onProgressChanged(WebView view, int progress)
  {
    if (progress == 100) {
      this.activity.dismissDialogs();
    }
  }
}
