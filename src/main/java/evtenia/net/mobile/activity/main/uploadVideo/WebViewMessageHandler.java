/*
 * The no-argument Handler constructor binds it to the looper of the creating thread, so other
 * threads can send message 0 to change titleBar on that thread. Other what values fall into the
 * default case and change nothing.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 处理消息：0 隐藏标题栏
 */
final class WebViewMessageHandler extends Handler {

	final WebViewAcitvity activity;

	WebViewMessageHandler(WebViewAcitvity webviewacitvity) {
		super();
		activity = webviewacitvity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			return;
		case 0:
			activity.titleBar.setVisibility(View.GONE);
			break;
		}
	}
}
