/*
 * Answers a pending JavaScript confirm() with true when the OK button of the dialog built by
 * DialogWebChromeClient.onJsConfirm is clicked.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * 处理接受确认消息的交互行为。
 */
final class ConfirmOkListener implements DialogInterface.OnClickListener {
	final DialogWebChromeClient chromeClient;
	private final JsResult result;

	ConfirmOkListener(DialogWebChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// confirm() settles the page's waiting confirm() call with true.
		result.confirm();
	}
}
