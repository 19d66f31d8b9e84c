/*
 * Consumes every key press on the JavaScript alert dialog that DialogWebChromeClient builds, so
 * keys can neither close the dialog nor reach it, and only its OK button remains.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 处理直接拦截按键的交互行为。
 */
final class AlertKeyListener implements DialogInterface.OnKeyListener {
	final DialogWebChromeClient chromeClient;

	AlertKeyListener(DialogWebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		new StringBuilder("keyCode==").append(keyCode).append("event=").append(
				event);
		// Returning true marks the event as handled for every key code, Back included, so the
		// dialog's own key handling never runs.
		return true;
	}
}
