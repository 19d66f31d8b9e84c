/*
 * Answers a pending JavaScript prompt() with cancellation when the Cancel button of the dialog
 * built by DialogWebChromeClient.onJsPrompt is clicked, so the page receives no text.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/**
 * 处理期望取消对话框交互的交互行为。
 */
final class PromptCancelListener implements DialogInterface.OnClickListener {
	final DialogWebChromeClient chromeClient;
	private final JsPromptResult result;

	PromptCancelListener(DialogWebChromeClient chromeClient, JsPromptResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}
}
