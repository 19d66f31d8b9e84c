/*
 * Handles the server check made before opening an exam. On flag 1 it starts ExamineCommonActivity
 * with the chosen CourseInfo, the user id and a stateFlag; flags 0, 2, 3, 4, 10 and any other
 * value each show a failure toast. Dialogs are dismissed on every outcome except null reply data.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.content.Intent;
import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.activity.main.onlinesurveys.ExamineCommonActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamOpenCallback implements ResponseListener {

    final MyClassDetailActivity activity;
    /**
     * The exam passed in when the request was made; it is forwarded to ExamineCommonActivity on
     * success.
     */
    private final CourseInfo exam;

    ExamOpenCallback(final MyClassDetailActivity activity,final CourseInfo exam) {
        this.activity = activity;
        this.exam = exam;
    }

    @Override
    public final void onFinish(byte[] data) {
        if (data != null) {
            // Dismissed before parsing so the dialog closes whether the parsed flag reports
            // success or failure.
            activity.dismissDialogs();
            try {
                // Only the ResultHeader inside the PageHeader message is read; its flag picks the
                // branch.
                ResultHeader header = PageHeader.parseFrom(data).getHeader();
                if (header.getFlag() == 1) {
                    Intent intent = new Intent(activity, ExamineCommonActivity.class);
                    intent.putExtra("texam", exam);
                    intent.putExtra("uId",activity.userId);
                    // Any stateFlag other than "training", including null, is passed on as
                    // "class"; calling equals on the literal avoids a null dereference.
                    if ("training".equals(activity.stateFlag)){
                        intent.putExtra("stateFlag","training");
                    }else{
                        intent.putExtra("stateFlag","class");
                    }
                    activity.startActivity(intent);

                } else if (header.getFlag() == 0) {

                    Toast toast = Toast.makeText(activity, "操作失败!",
                            Toast.LENGTH_SHORT);
                    toast.show();

                } else if (header.getFlag() == 2) {

                    Toast toast = Toast.makeText(activity, "不能连接到请求文件服务器!",
                            Toast.LENGTH_SHORT);
                    toast.show();

                } else if (header.getFlag() == 3) {

                    Toast toast = Toast.makeText(activity, "请求文件服务器异常!",
                            Toast.LENGTH_SHORT);
                    toast.show();

                } else if (header.getFlag() == 4) {

                    Toast toast = Toast.makeText(activity, "文件不存在!",
                            Toast.LENGTH_SHORT);
                    toast.show();

                } else if (header.getFlag() == 10) {

                    Toast toast = Toast.makeText(activity, "连接超时!",
                            Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(activity, "操作失败!",
                            Toast.LENGTH_SHORT);
                    toast.show();
                }

            } catch (Exception e) {
                // Reached on a parse or launch failure; the dialogs were already dismissed before
                // the try.
                activity.dismissDialogs();
                Toast.makeText(activity, "操作失败!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onError() {
        // Errors and cancellation only close the dialogs; no toast is shown.
        activity.dismissDialogs();
    }

    @Override
    public final void onCancel() {
        activity.dismissDialogs();
    }

}
