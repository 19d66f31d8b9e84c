/*
 * Handles the server reply to a course select or unselect request. On finish or error it closes
 * the activity's dialogs. On finish it then reads the result header's flag, updates and saves the
 * course's selected state on success, and shows a toast for success, failure or an expired
 * session.
 */
package evtenia.net.mobile.activity.main.detail;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ResponseListener;

final class CourseSelectCallback implements ResponseListener {
    private final int actionType; // 0: 取消选课  其他: 选课

    final MyDetailActivity activity;
    
    CourseSelectCallback(MyDetailActivity activity, int type) {
        this.activity = activity;
        this.actionType = type;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
        activity.dismissDialogs();
        Toast.makeText(this.activity, "网络连接失败!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onFinish(byte[] responseBody) {
        activity.dismissDialogs();
        // A null body produces no toast; the dialogs are already closed.
        if (responseBody != null) {
            try {
                ResultHeader headers = PageHeader.parseFrom(responseBody).getHeader();
                // Flag 1 is success, 0 is failure, and any other value asks the user to log in
                // again.
                if (headers.getFlag() == 1) {
                    String cmd;
                    if (actionType == 0) {
                        activity.course.setSelected("0");
                        cmd = "取消";
                    } else {
                        activity.course.setSelected("1");
                        cmd = "加入";
                    }
                    // Persists the new selected value, '0' after unselect and '1' after select, so
                    // the local store matches the server.
                    activity.dataStore.saveCourse(activity.course, activity.course.getSelected());
                    
                    Toast.makeText(activity, cmd + "选课" + "成功!", Toast.LENGTH_LONG).show();
                } else if (headers.getFlag() == 0) {
                    Toast.makeText(activity, "" + "选课失败!", Toast.LENGTH_LONG).show();
                } else { //重新登录
                    Toast.makeText(activity, "连接超时,请重新登录!", Toast.LENGTH_LONG).show();
                }
            } catch(Exception e) {
                // A body that fails to parse is reported as a selection failure.
                e.printStackTrace();
                Toast.makeText(activity, "" + "选课失败!", Toast.LENGTH_LONG).show();
            }
        }
    }
}
