/*
 * Receives the messages that ContentTextWatcher sends and stores the edited text on the detail
 * activity's current question through setDuration.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 处理编辑框内容变化的交互行为。
 */
final class ContentHandler extends Handler {
	final QuestionDetailActivity detailActivity;

	ContentHandler(QuestionDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// Code 1 is the only code ContentTextWatcher sends; any other code goes straight to the
		// default handling below.
		case 1:
			Bundle data = msg.getData();
			CharSequence s = data.getCharSequence("content");
			// Overwrites with the whole current text each time, so the last message wins.
			detailActivity.currentQuestion.setDuration(s.toString());
			break;
		}
		super.handleMessage(msg);
	}
}
