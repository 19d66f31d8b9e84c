/*
 * Once the page reports 100% progress, closes the loading dialogs, passes initial course data to
 * the page's initData, and schedules one saveStudy call.
 */
package evtenia.net.mobile.activity.main;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 网页加载帮助类
 */
final class ProgressWebChromeClient extends WebChromeClient {
	
	final OfflineWebViewAcitvity activity; 

	ProgressWebChromeClient(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Each report of 100 repeats this whole block, including another delayed save.
		if (newProgress == 100) {
			activity.dismissDialogs();
			
			JSONObject jsonObject = new JSONObject();
			// 课程类数据
			try {
				jsonObject.putOpt("suspend_data", "");
				jsonObject.putOpt("lesson_status", "");
				jsonObject.putOpt("grade", 0);
				jsonObject.putOpt("lesson_location", "");
				jsonObject.putOpt("type", "android");

				if (activity.url != null && !"".equals(activity.url)) {
					activity.url = activity.url.replace("/mnt/sdcard", "http://127.0.0.1:8080");
				}
				jsonObject.putOpt("rco_url", activity.url);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			jsonObject.toString();
			
			// The JSON object is inlined as a script argument, for example
			// initData({"type":"android",...}).
			activity.webView.loadUrl("javascript:initData(" + jsonObject.toString() + ")");
			
			// 8秒后保存一次
			Handler handler = new Handler();
			Runnable runnable = new SaveStudyRunnable(this);
			// Handler() binds to the calling thread's looper, so SaveStudyRunnable runs on the UI
			// thread 8000 ms later.
			handler.postDelayed(runnable, 8000);
		}
	}
}
