package evtenia.net.mobile.activity.main.downLoad;

import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.course.proto.Progress;
import evtenia.net.course.proto.ResultHeader;

    final class CourseProgressCallback implements ResponseListener {

        final DownLoadedActivity activity;

        CourseProgressCallback(DownLoadedActivity downloadedActivity) {
            activity = downloadedActivity;
        }

        @Override
        public final void onError() {
            Toast.makeText(activity, R.string.update_pro_fail, Toast.LENGTH_LONG).show();
        }

        @Override
        public final void onFinish(byte[] body) {
            try {
                ResultHeader resultHeader = Progress.parseFrom(body).getDetail();
                // Flag 1 shows the success message. Flag 10 shows the overtime message, and any
                // other flag shows the update-failure message.
                if (resultHeader.getFlag() == 1) {
                    Toast.makeText(activity, "课程进度更新成功", Toast.LENGTH_SHORT).show();
                } else {
                    if (resultHeader.getFlag() == 10) {
                        Toast.makeText(activity, R.string.downloading_overtime, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, R.string.update_pro_fail, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A cancelled request gives no feedback.
         */
        @Override
        public final void onCancel() {

        }
    }
