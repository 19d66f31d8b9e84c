/*
 * Finishes the online surveys activity when the view this listener is registered on is clicked,
 * closing that screen with no confirmation step.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

/**
 * 处理后退按钮交互的交互类。
 * <p>类名 : BackClickListener</p>
 */
final class BackClickListener implements View.OnClickListener {
	final OnlinesurveysActivity onlinesurveysActivity;

	BackClickListener(OnlinesurveysActivity onlinesurveysActivity) {
		this.onlinesurveysActivity = onlinesurveysActivity;
	}

	@Override
	public final void onClick(View v) {
		onlinesurveysActivity.finish();
	}
}
