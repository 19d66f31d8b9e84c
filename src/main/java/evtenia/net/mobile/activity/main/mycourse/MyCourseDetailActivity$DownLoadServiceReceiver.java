/*
 * Listens for download service broadcasts and, once a transfer reports completion, marks the
 * detail screen's download button as downloaded and unclickable.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyCourseDetailActivity$DownLoadServiceReceiver extends BroadcastReceiver {

    final MyCourseDetailActivity activity;

    public MyCourseDetailActivity$DownLoadServiceReceiver(MyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int what = intent.getIntExtra("what", 0);
        switch (what) {
            case 1:
                int done = intent.getIntExtra("done", 0);
                int fileLen = intent.getIntExtra("fileLen", 0);
                // Both counts must be non-zero, so a broadcast missing either extra is ignored;
                // done 500 of fileLen 500 counts as complete.
                if (done != 0 && fileLen != 0 && done >= fileLen) {
                    activity.downloadButton.setClickable(false);
                    activity.downloadButton.setText("已下载");
                }
                break;
        }
    }
}
