/*
 * Forwards text changes of an edit box to the detail activity's handler instead of touching the
 * question directly; ContentHandler then stores the text.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 处理编辑框内容变化的交互行为。
 */
final class ContentTextWatcher implements TextWatcher {
	final QuestionDetailActivity detailActivity;

	ContentTextWatcher(QuestionDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void afterTextChanged(Editable text) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	/**
	 * Only this callback acts; the two others are empty.
	 */
	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// obtainMessage takes a pooled Message already targeted at that handler.
		Message msg = detailActivity.handler.obtainMessage();
		msg.what = 1;
		Bundle data = new Bundle();
		// s is the whole current text, not just the change: typing c after ab sends abc.
		data.putCharSequence("content", s);
		msg.setData(data);
		detailActivity.handler.sendMessage(msg);
	}
}
