/*
 * Applies FileDownloadThread's messages to the activity's download dialog on the handler's thread.
 * what 0 sets the maximum in KB, 1 sets progress in KB, 100 reports a failed download, and any
 * other value (the thread sends 10) marks completion.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.utils.XorFileUtil;

final class DownloadProgressHandler extends Handler {

    final MyClassDetailActivity activity;

    DownloadProgressHandler(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 100) {
            activity.downloadDialog.cancel();
            Toast.makeText(activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
        } else if (msg.what == 0) {
            activity.downloadDialog.setMax(Integer.valueOf(msg.getData().getInt("fileLen")));
        } else if (msg.what == 1) {
            activity.downloadDialog.setProgress(Integer.valueOf(msg.getData().getInt("sum")));
        } else {
            activity.downloadDialog.setProgress(activity.downloadDialog.getMax());
            activity.downloadDialog.cancel();
            // On completion the file at downloadPath is decoded with the same key string the
            // thread used; an empty returned path counts as failure, otherwise it is stored in the
            // static tempFilePath and opened.
            String path = XorFileUtil.xorToTempFile(activity.downloadPath, "YOUR_FILE_KEY");
            if ("".equals(path)) {
                Toast.makeText(activity, "解密文件失败", Toast.LENGTH_SHORT).show();
            } else {
                MyClassDetailActivity.tempFilePath = path;
                MyClassDetailActivity.openDownloadedFile(activity,path);
            }
        }
        super.handleMessage(msg);
    }
}
