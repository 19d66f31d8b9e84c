/*
 * Replaces the WebView's JavaScript alert, confirm and prompt with native AlertDialogs whose
 * listener classes settle each JsResult. Alert settles at once, while confirm and prompt wait for
 * a button or a cancel. Each dialog gets a key listener that consumes all keys, so buttons drive
 * the outcome. The remaining overrides only call super, and subclasses such as ExamWebChromeClient
 * inherit the dialogs.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public class DialogWebChromeClient extends WebChromeClient{

	@Override
	public void onCloseWindow(WebView window) {
		super.onCloseWindow(window);
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog,
			boolean isUserGesture, Message resultMsg) {
		return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
	}

	/**
	 * The OK button has a null listener, so tapping it only closes the dialog.
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
		alert.setTitle("友情提示");
		alert.setMessage(message)
			.setPositiveButton("确定", null);
		// Key listener plus non-cancelable dialog leave OK as the only way out.
		alert.setOnKeyListener(new AlertKeyListener(this));
		alert.setCancelable(false);
		alert.create().show();
		// Confirmed right after show(), so the page script resumes at once instead of waiting for
		// the user to tap OK.
		result.confirm();
		
		// True tells the WebView this client shows the dialog and settles the result.
		return true;
	};
	
	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			final JsResult result) {
		// Unlike the alert, the result stays pending until OK, Cancel or a cancel of the dialog
		// settles it.
		AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
		alert.setTitle("友情提示");
		alert.setMessage(message)
		.setPositiveButton("确定", new ConfirmOkListener(this, result))
		.setNeutralButton("取消", new ConfirmCancelListener(this, result));
		// Settles the result on a cancel that bypasses both buttons, so confirm() is never left
		// waiting.
		alert.setOnCancelListener(new ConfirmDismissListener(this, result));
		alert.setOnKeyListener(new ConfirmKeyListener(this));
		alert.create().show();
		return true;
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message,
			JsResult result) {
		return super.onJsBeforeUnload(view, url, message, result);
	}


	/**
	 * OK returns the typed text and Cancel cancels the prompt. Keys are consumed, and a dialog
	 * cancelled any other way also cancels the prompt.
	 */
	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, final JsPromptResult result) {
		AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
		alert.setTitle("对话框").setMessage(message);
		// The field starts with the page's default value and is single line, so the answer has no
		// line breaks.
		final EditText input = new EditText(view.getContext());
		input.setSingleLine();
		input.setText(defaultValue);
		alert.setView(input)
		.setPositiveButton("确定", new PromptOkListener(this, result, input))
		.setNeutralButton("取消", new PromptCancelListener(this, result));
		// Without this cancel handler, a dialog closed without a button would leave the page's
		// prompt() blocked.
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				result.cancel();
			}
		});
		alert.setOnKeyListener(new PromptKeyListener(this));
		alert.create().show();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

	@Override
	public void onRequestFocus(WebView view) {
		super.onRequestFocus(view);
	}
}
