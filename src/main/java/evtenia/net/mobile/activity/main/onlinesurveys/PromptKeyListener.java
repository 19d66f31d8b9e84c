/*
 * Consumes every key press on the JavaScript prompt dialog, so hardware keys cannot cancel it or
 * reach it; only its buttons settle the answer.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 处理直接拦截按键的交互行为。
 */
final class PromptKeyListener implements DialogInterface.OnKeyListener {
	final DialogWebChromeClient chromeClient;

	PromptKeyListener(DialogWebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		new StringBuilder("keyCode==").append(keyCode).append("event=").append(
				event);
		// True for every key, Back included, stops the dialog's default key handling.
		return true;
	}
}
