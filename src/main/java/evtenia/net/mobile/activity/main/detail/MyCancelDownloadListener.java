/*
 * Cancels a running download from a dialog button: stops the download thread and removes the
 * target file.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;

import evtenia.net.mobile.utils.FileUtils;

final class MyCancelDownloadListener implements DialogInterface.OnClickListener {
    final MyDetailFlipperActivity owner;

    MyCancelDownloadListener(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try
        {
            // Clearing loading makes DownloadThread leave its read loop and skip the final copy
            // and message.
            owner.loading = false;
            if (FileUtils.exists2(owner.downloadTitle))
                FileUtils.deletePath(owner.downloadTitle);
            // The bar is reset to 0 before cancel, so a reused dialog starts empty.
            owner.progressDialog.setProgress(0);
            owner.progressDialog.cancel();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
