/*
 * Intercepts every link in ExamActivity's WebView and loads it in place, returning true so nothing
 * else handles it. Before loading, it pushes the stored JSESSIONID cookie into the cookie manager
 * and sets finished for start_exam URLs and cookiesAccepted for survey_list URLs. It then shows
 * the wait message and zeroes elapsedSeconds, so ExamTimerTask2's ten-tick countdown restarts for
 * the new page.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import evtenia.net.mobile.R;

final class ExamWebViewClient2
  extends WebViewClient
{
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
	  if (activity.sessionCookie != null) { 
          activity.cookieManager.setCookie(activity.sessionCookie.getDomain(), "JSESSIONID=" + activity.sessionCookie.getValue());    
           CookieSyncManager.getInstance().sync(); 
      }
	  if ( -1 != url.indexOf("start_exam")) {
		  activity.finished = true;
	  }else{
		  activity.finished = false;
	  } 
	  if ( -1 != url.indexOf("survey_list")) {
		  activity.cookiesAccepted = true;
	  }else{
		  activity.cookiesAccepted = false;
	  } 

      activity.showMessage(R.string.course_loading_wait);
      activity.elapsedSeconds = 0;
      view.loadUrl(url);
      return true;
    }
  
  
  ExamWebViewClient2(ExamActivity sActivity)
  {
	  activity = sActivity;
  }
  final ExamActivity activity;
  }
