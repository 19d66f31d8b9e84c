/*
 * Validates and sends a new evaluation. A star count of 0 or empty text shows a prompt toast
 * instead; otherwise a progress message is shown and submitEvaluate is called.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.view.View;
import android.widget.Toast;

import evtenia.net.mobile.R;

final class SubmitClickListener implements android.view.View.OnClickListener {

    final EvaluateCourseActivity evaluateCourseactivity;

    SubmitClickListener(EvaluateCourseActivity evaluateCourseactivity1) {
        evaluateCourseactivity = evaluateCourseactivity1;
    }

    public final void onClick(View view) {
        if(evaluateCourseactivity.level == 0 || "".equals(evaluateCourseactivity.contentInput.getText().toString())) {
            Toast.makeText(evaluateCourseactivity, "请选择评价的星级和内容", Toast.LENGTH_LONG).show();
        } else {
            evaluateCourseactivity.showMessage(R.string.submit_evaluate);
            // The star count is doubled for the server, so 4 stars are sent as 8, which matches
            // the halving in EvaluateAdapter.
            evaluateCourseactivity.submitEvaluate(evaluateCourseactivity.level * 2, evaluateCourseactivity.contentInput.getText().toString());
        }
    }
}
