/*
 * Handles the start-exam check. Flag 1 calls enterExam with the activity's selectedExam and leaves
 * the dialogs as they are. Every other flag, and any parse error, dismisses the dialogs and shows
 * a toast explaining why.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamStartCallback implements ResponseListener {

    final MyClassDetailActivity activity;

    ExamStartCallback(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish(byte[] data) {
        if (data != null){
            try {

                ResultHeader header = PageHeader.parseFrom(data).getHeader();
                // Flags: 2 means it is not yet exam time, 3 means the entry deadline has passed, 4
                // means too many attempts, 10 means a timeout, and anything else is treated as a
                // connection error.
                if (header.getFlag() == 1){
                    MyClassDetailActivity.enterExam(activity,activity.selectedExam);
                }else{
                    activity.dismissDialogs();
                    if (header.getFlag() == 2){
                        Toast.makeText(activity,"未到考试时间", Toast.LENGTH_SHORT).show();
                    }else if (header.getFlag() == 3){
                        Toast.makeText(activity,"已过允许进入截止考试时间", Toast.LENGTH_SHORT).show();
                    }else if (header.getFlag() == 4){
                        Toast.makeText(activity,"超过考试次数", Toast.LENGTH_SHORT).show();

                    }else if (header.getFlag() == 10) {

                        Toast.makeText(activity,"连接超时", Toast.LENGTH_SHORT).show();

                    }else{

                        Toast.makeText(activity,"网络连接错误", Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (Exception e) {

                Toast.makeText(activity,"网络连接错误", Toast.LENGTH_SHORT).show();
                activity.dismissDialogs();
            }
        }
    }

    @Override
    public final void onError() {
        // Network errors and cancellation only close the dialogs, with no toast.
        activity.dismissDialogs();
    }

    @Override
    public final void onCancel() {
        activity.dismissDialogs();
    }

}
