/*
 * Handles the server reply to a submitted evaluation: it dismisses the progress dialog, parses the
 * header and acts on its flag. Flag 1 resets the star row and text box and reloads the list from
 * page 1 so the new evaluation appears. Flags 0 and 2 only show a toast, the latter for a repeated
 * evaluation, and onError and onCancel do nothing.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ResponseListener;

final class SubmitCallback implements ResponseListener {

    final EvaluateCourseActivity evaluateCourseactivity;

    SubmitCallback(EvaluateCourseActivity evaluateCourseactivity1) {
        evaluateCourseactivity = evaluateCourseactivity1;
    }

    public final void onFinish(byte data[]) {
        // Runs first so the dialog opened by SubmitClickListener closes on every finished reply,
        // including a null body.
        evaluateCourseactivity.dismissDialogs();
        if(data != null) {
            try {
                ResultHeader header = PageHeader.parseFrom(data).getHeader();
                if(header.getFlag() == 1) {
                    evaluateCourseactivity.level = 0;
                    // Uses the same indexing as LevelTouchListener: children 1 to count-1 are
                    // stars, and all of them are set to disabled.
                    for(int i = 0; i < evaluateCourseactivity.levelLayout.getChildCount() - 1; i++) {
                        evaluateCourseactivity.levelLayout.getChildAt(i + 1).setBackgroundResource(R.drawable.evaluate_level_disable);
                    }

                    evaluateCourseactivity.contentInput.setText("");
                    // A list load that is already running is left alone instead of a second one
                    // being started.
                    if(!evaluateCourseactivity.loading) {
                        evaluateCourseactivity.adapter.clear();
                        evaluateCourseactivity.totalCount = 0;
                        evaluateCourseactivity.page = 1;
                        evaluateCourseactivity.items.clear();
                        String.valueOf(evaluateCourseactivity.page);
                        evaluateCourseactivity.loadEvaluates(ApiConfig.clientType, "0");
                    }
                    Toast.makeText(evaluateCourseactivity, "评价成功!", Toast.LENGTH_LONG).show();
                } else if(header.getFlag() == 0) {
                    Toast.makeText(evaluateCourseactivity, "评价失败!", Toast.LENGTH_LONG).show();
                } else if(header.getFlag() == 2) {
                    Toast.makeText(evaluateCourseactivity, "请勿重复评价 !", Toast.LENGTH_LONG).show();
                }
            } catch(Exception exception) {
                // A parse failure is only logged; no toast is shown.
                evaluateCourseactivity.loading = false;
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onCancel() {
    }
}
