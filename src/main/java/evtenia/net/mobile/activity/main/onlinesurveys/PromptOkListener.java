/*
 * Answers a pending JavaScript prompt() with the text in the dialog's edit field when OK is
 * clicked; the field is the one onJsPrompt created for that dialog.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/**
 * 处理期望提交对话框结果的交互行为。
 */
final class PromptOkListener implements DialogInterface.OnClickListener {
	final DialogWebChromeClient chromeClient;
	private final JsPromptResult result;
	private final EditText input;

	PromptOkListener(DialogWebChromeClient chromeClient, JsPromptResult result, EditText input) {
		this.chromeClient = chromeClient;
		this.result = result;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Text is read at click time, so an emptied field confirms an empty string rather than the
		// default value.
		result.confirm(input.getText().toString());
	}
}
