/*
 * Settles a pending JavaScript confirm() with false when its dialog is cancelled other than by a
 * button, so the waiting page script still gets an answer.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * 处理拒绝确认消息的交互行为。
 */
final class ConfirmDismissListener implements DialogInterface.OnCancelListener {
	final DialogWebChromeClient chromeClient;
	private final JsResult result;

	ConfirmDismissListener(DialogWebChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// Same outcome as the Cancel button, which keeps both ways of leaving the dialog
		// consistent for the page.
		result.cancel();
	}
}
