/*
 * Keeps every link inside EstimateActivity's WebView and records which kind of page is loading.
 * Before each load it copies the session cookie into the cookie manager, sets isDetail and isList
 * from the URL, shows the wait message and loads the URL itself. Returning true stops WebView from
 * handling the link. EstimateChromeClient and EstimateBackListener later read those flags.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import evtenia.net.mobile.R;

final class EstimateWebViewClient
  extends WebViewClient
{
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
	  if (activity.sessionCookie != null) { 
          activity.cookieManager.setCookie(activity.sessionCookie.getDomain(), "JSESSIONID=" + activity.sessionCookie.getValue());    
           CookieSyncManager.getInstance().sync(); 
      }
	  // These are plain substring tests, so a URL such as .../estimate_list?p=2 sets isList true
	  // and isDetail false.
	  if ( -1 != url.indexOf("estimate_detail")) {
		  activity.isDetail = true;
	  }else{
		  activity.isDetail = false;
	  } 
	  if ( -1 != url.indexOf("estimate_list")) {
		  activity.isList = true;
	  }else{
		  activity.isList = false;
	  } 

      activity.showMessage(R.string.course_loading_wait);
      view.loadUrl(url);
      return true;
    }
  
  
  EstimateWebViewClient(EstimateActivity estimateActivity)
  {
	  activity = estimateActivity;
  }
  final EstimateActivity activity;
  }
