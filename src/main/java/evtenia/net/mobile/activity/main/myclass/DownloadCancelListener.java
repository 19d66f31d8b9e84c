/*
 * Dialog button handler that aborts a download. Clearing pendingFlag makes FileDownloadThread stop
 * its read loop and skip producing the final file; then any file at downloadPath is removed and
 * the progress dialog is reset and closed.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.content.DialogInterface;

import evtenia.net.mobile.utils.FileUtils;

final class DownloadCancelListener implements DialogInterface.OnClickListener {

    final MyClassDetailActivity activity;

    DownloadCancelListener(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            activity.pendingFlag = false;
            if (FileUtils.exists2(activity.downloadPath)) {
                FileUtils.deletePath(activity.downloadPath);
            }
            activity.downloadDialog.setProgress(0);
            activity.downloadDialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
