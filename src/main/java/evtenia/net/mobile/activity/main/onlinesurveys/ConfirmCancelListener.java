/*
 * Answers a pending JavaScript confirm() with false when the Cancel button of the dialog from
 * DialogWebChromeClient.onJsConfirm is clicked; one instance is made per dialog.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * 处理屏蔽确认消息的交互行为。
 */
final class ConfirmCancelListener implements DialogInterface.OnClickListener {
	final DialogWebChromeClient chromeClient;
	private final JsResult result;

	ConfirmCancelListener(DialogWebChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Cancelling the JsResult settles the page's waiting confirm() call with false.
		result.cancel();
	}
}
