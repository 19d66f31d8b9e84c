/*
 * WebViewClient for the data page. A load error shows a long failure toast and finishes the
 * activity. Each link is loaded back into the same WebView, and returning true stops the default
 * handling.
 */
package evtenia.net.mobile.activity.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

final class DataWebViewClient
  extends WebViewClient
{
  final DataWebViewAcitvity activity;
  
  DataWebViewClient(DataWebViewAcitvity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    Toast.makeText(this.activity, "资料加载失败，请与管理员联系！", Toast.LENGTH_LONG).show();
    this.activity.finish();
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    view.loadUrl(url);
    return true;
  }
}
