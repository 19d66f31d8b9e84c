/*
 * Starts a course package download when the detail page's download button is clicked. It needs
 * external storage to be mounted and PhoneNetReceiver to report Wi-Fi. The course's save path is
 * set in the cache directory from the last segment of its download URL. The whole course is then
 * sent as a Serializable extra to one of two download services, and Logger.verbose picks which
 * one.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import evtenia.net.mobile.service.PhoneNetReceiver;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ToastUtil;

/**
 * 下载按钮监听。
 */
final class DownloadClickListener implements View.OnClickListener {

    /**
     * Parent handler.
     */
    final CourseDetailCallback owner;

    /**
     * Construct with parent handler.
     *
     * @param owner Initializer.
     */
    DownloadClickListener(CourseDetailCallback owner) {
        this.owner = owner;
    }

    /**
     * Download button listener.
     *
     * @param view Event trigger.
     */
    @Override
    public final void onClick(View view) {
        CourseDetailCallback detail = owner;
        String sdcardState = Environment.getExternalStorageState();
        // Without mounted storage, only a toast is shown and the course is left unchanged.
        if (!sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(detail.activity, "内存卡不可用,无法下载", Toast.LENGTH_SHORT).show();
        } else {
            String filepath = detail.course.getDownloadUrl();
            String filename = "";
            if (filepath != null && filepath.length() != 0) {
                // The file name is the text after the last slash, so ".../files/c12.zip" gives
                // "c12.zip". A null or empty URL leaves the name empty, and the path then ends at
                // the cache directory.
                filename = filepath.substring(filepath.lastIndexOf("/") + 1);
            }
            // The save path is set before the Wi-Fi check, so it stays on the course even when no
            // download starts.
            detail.course.setSavePath(Environment.getExternalStorageDirectory().getPath()
                    + "/MobileLearning/cache/" + filename);
            if (!PhoneNetReceiver.wifiConnected) {
                ToastUtil.showToast("请链接wifi网络！");
            } else {
                // Pick the new or the legacy download service.
                if (Logger.verbose) {
                    Intent downloadService = new Intent("evtenia.net.mobile.service.newDown.NewDownloadService");
                    downloadService.setClass(detail.activity, evtenia.net.mobile.service.newDown.NewDownloadService.class);
                    // Both services get the same "flag" of 0 and the same "course" bundle, so only
                    // the target service class differs between the branches.
                    downloadService.putExtra("flag", 0);
                    Bundle downloadBundle = new Bundle();
                    downloadBundle.putSerializable("course", detail.course);
                    downloadService.putExtras(downloadBundle);
                    detail.activity.startService(downloadService);
                } else {
                    Intent downloadService = new Intent("evtenia.net.mobile.service.DownloadService");
                    downloadService.setClass(detail.activity, evtenia.net.mobile.service.DownloadService.class);
                    downloadService.putExtra("flag", 0);
                    Bundle downloadBundle = new Bundle();
                    downloadBundle.putSerializable("course", detail.course);
                    downloadService.putExtras(downloadBundle);
                    detail.activity.startService(downloadService);
                }
            }
        }
    }
}
