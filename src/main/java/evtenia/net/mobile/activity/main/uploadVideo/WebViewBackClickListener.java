/*
 * Back button handler for WebViewAcitvity. For type "C" pages it hands off to page script or to
 * the offline save flag. Otherwise it returns the elapsed time with result code 1 and closes. Any
 * exception still closes the activity.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.Logger;

/**
 * 返回按钮响应
 */
final class WebViewBackClickListener implements View.OnClickListener {

	final WebViewAcitvity activity;

	WebViewBackClickListener(WebViewAcitvity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Logger.logInfo("onClick");
		try {
			if ("C".equals(activity.type)) {
				if (!MlsApplication.isOffline) {// 非离线模式
					activity.startElapsedTimer();
					Logger.logInfo("函数：javascript:onExitStudyAndroid()");
					// When isSelected is "1", the activity stays open after calling the page's
					// onExitStudyAndroid. Otherwise time 0 is returned, and both timers stop
					// before finish.
					if ("1".equals(activity.isSelected)) {
						activity.webView.loadUrl("javascript:onExitStudyAndroid()");
					} else {
						Intent intent = new Intent();
						intent.putExtra("time", 0);
						activity.setResult(1, intent);
						activity.stopElapsedTimer();
						activity.stopLoadTimer();
						activity.finish();
					}
				} else {// 离线模式
					// In offline mode the activity is not finished here. It only flags the save
					// and, when isSelected is "1", runs saveStudy.
					WebViewAcitvity.markSaveRequested(activity);// 设置了离线，调用saveStudy()
					Logger.logInfo("函数：javascript:saveStudy(android)");
					if ("1".equals(activity.isSelected))
						activity.webView.loadUrl("javascript:saveStudy(android)");// 调用js的saveStudy()
				}
			}
			else {
				Intent intent = new Intent();
				intent.putExtra("time", activity.elapsedSeconds);
				activity.setResult(1, intent);
				activity.stopElapsedTimer();
				activity.stopLoadTimer();
				activity.finish();
			}
		} catch (Exception e) {
			activity.finish();
		}

	}
}
