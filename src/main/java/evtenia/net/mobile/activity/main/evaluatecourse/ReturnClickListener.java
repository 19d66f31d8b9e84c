/*
 * Closes the evaluation screen when the return button is clicked, finishing the activity through
 * ActivityStack.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

final class ReturnClickListener implements View.OnClickListener {

    final EvaluateCourseActivity evaluateCourseActivity;

    ReturnClickListener(EvaluateCourseActivity evaluateCourseactivity) {
        evaluateCourseActivity = evaluateCourseactivity;
    }

    public final void onClick(View view) {
        ((MlsApplication)evaluateCourseActivity.getApplication()).getSessionManager();
        ActivityStack.finishActivity(evaluateCourseActivity);
    }
}
