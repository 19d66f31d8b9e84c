/*
 * Extracts a finished course zip on a background thread behind a non-cancelable progress dialog.
 * onPreExecute creates the dialog and installs UnzipProgressListener as owner.downloader before
 * unzipping starts. doInBackground hands both to ZipUtil.unzip, whose progress reaches
 * onProgressUpdate through postProgress. onPostExecute maps the returned code to a result and
 * always closes the dialog.
 */
package evtenia.net.mobile.activity.main.detail;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.ZipUtil;

final class UnzipTask extends AsyncTask {
    final ChapterListAdapter owner;
    int progress;
    private long courseId;
    private String zipPath;
    private String extractDir;
    private int type;
    private String archivePath;

    /**
     * Callers pass the finished-zip path as s and the chapter URL as s1. s is stored in extractDir
     * and given to unzip; s1 is stored in zipPath and forwarded to sendChapterMessage.
     */
    public UnzipTask(ChapterListAdapter chapterListAdapter, long l, String s, String s1, int i, String s2) {
        super();
        owner = chapterListAdapter;
        progress = 0;
        courseId = l;
        zipPath = s1;
        extractDir = s;
        type = i;
        archivePath = s2;
    }

    // publishProgress is protected, so the progress listener goes through here
    void postProgress(Integer[] values) {
        publishProgress(values);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The output folder is /mnt/sdcard/MobileLearning/download/<course id>/; owner.downloader,
        // set in onPreExecute, receives progress.
        return ZipUtil.unzip(extractDir, "/mnt/sdcard/MobileLearning/download/" + owner.course.getId() + "/", owner.downloader);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String s = (String) obj;
        String s1;
        // "3" means success: the course is marked unzipped, the zip is deleted, and the chapter
        // opens with the type and path captured at construction.
        if ("3".equals(s))
        {
            s1 = owner.course.getId() + "success";
            owner.progressStore.markUnzipFinished(owner.course.getId().longValue());
            FileUtils.deletePath(extractDir);
            Toast.makeText(owner.flipperActivity, "\u89e3\u538b\u6210\u529f", Toast.LENGTH_SHORT).show();
            ChapterListAdapter.sendChapterMessage(owner, courseId, zipPath, archivePath, type);
        } else
        {
            // "1" and "2" show their own toasts; any other result, null included, shows a generic
            // failure toast.
            if ("1".equals(s))
            {
                Toast.makeText(owner.flipperActivity, "\u5185\u5b58\u5361\u4e0d\u53ef\u7528", Toast.LENGTH_SHORT).show();
            } else
            if ("2".equals(s))
            {
                Toast.makeText(owner.flipperActivity, "\u5269\u4f59\u7a7a\u95f4\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
            } else
            {
                s1 = owner.course.getId() + "fail";
                Toast.makeText(owner.flipperActivity, "\u89e3\u538b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }
        }
        // The dialog is closed on every outcome, so the non-cancelable dialog never stays open
        // after the task ends.
        owner.progressDialog.cancel();
    }

    @Override
    protected final void onPreExecute() {
        owner.progressDialog = new ProgressDialog(owner.flipperActivity);
        owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        owner.progressDialog.setTitle("\u6b63\u5728\u89e3\u538b\u8bfe\u4ef6\uff0c\u8bf7\u7b49\u5f85...");
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
        // The listener is installed here on the UI thread, before doInBackground reads
        // owner.downloader.
        owner.downloader = (new UnzipProgressListener(this));
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer ainteger[] = (Integer[]) values;
        // The maximum is reset on each update from the latest progress value set by the listener.
        owner.progressDialog.setMax(progress);
        owner.progressDialog.setProgress(ainteger[0].intValue());
    }
}
