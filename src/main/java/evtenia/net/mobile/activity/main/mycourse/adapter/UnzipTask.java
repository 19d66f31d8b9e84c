/*
 * Extracts a course zip into the classroom's download directory on a background thread while a
 * non-cancelable progress dialog shows. On success it marks the classroom as unzipped, deletes the
 * zip and opens the requested chapter. onPreExecute creates both the dialog and the
 * UnzipProgressListener stored in adapter.downloader before doInBackground hands that listener to
 * ZipUtil.unzip. Progress flows from the listener through reportProgress and publishProgress to
 * onProgressUpdate, with max as the bar's bound.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.ZipUtil;

final class UnzipTask extends AsyncTask {
	final ChapterListAdapter adapter;
	private long chapterId;
        private String filePath;
        private String url;
        private int openType;
        private String openPath;
        /**
         * Maximum for the progress bar, written by UnzipProgressListener before each publish.
         */
        int max;

        /**
         * savePath is the zip to extract; openPath is what opens after success.
         */
        public UnzipTask(ChapterListAdapter adapter,long chapterId,String savePath,String url,int type,String openPath)
            {
                super();
                max = 0;
                this.adapter = adapter;
                this.chapterId = chapterId;
                this.url = url;
                filePath = savePath;
                openType = type;
                this.openPath = openPath;
            }

            @Override
            protected final  Object doInBackground(Object args[])
            {
                // The extraction target is the same classroom directory that ChapterClickListener
                // searches for single files.
                return ZipUtil.unzip(filePath,Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/"+adapter.course.getClassroomId()+"/",adapter.downloader);
            }

             @Override
             protected final void onPostExecute(Object result) {
                String flag = (String) result;
                // A result other than "1", "2" or "3", null included, falls to the failure toast.
                if ("3".equals(flag)) {
                    flag = adapter.course.getRcoId() + "success";
                    adapter.chapterRepository.markUnzipFinished(adapter.course.getClassroomId().longValue());
                    FileUtils.deletePath(filePath);
                    Toast.makeText(adapter.activity, "解压成功", Toast.LENGTH_SHORT).show();
                    ChapterListAdapter.openChapter(adapter, chapterId, url, openPath, openType);
                } else if ("1".equals(flag)) {
                    Toast.makeText(adapter.activity, "内存卡不可用", Toast.LENGTH_SHORT).show();
                } else if ("2".equals(flag)) {
                    Toast.makeText(adapter.activity, "剩余空间不足", Toast.LENGTH_SHORT).show();
                } else {
                    flag = adapter.course.getRcoId() + "fail";
                    Toast.makeText(adapter.activity, "解压失败，请重试", Toast.LENGTH_SHORT).show();
                }
                // The dialog is canceled on every outcome.
                adapter.progressDialog.cancel();
            }

             @Override
             protected final void onPreExecute() {
                adapter.progressDialog = new ProgressDialog(adapter.activity);
                // The horizontal bar shows setMax and setProgress.
                adapter.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                adapter.progressDialog.setTitle("正在解压课件,请稍候...");
                adapter.progressDialog.setCancelable(false);
                adapter.progressDialog.show();
                adapter.downloader = new UnzipProgressListener(this);
            }

             @Override
             protected final void onProgressUpdate(Object values[])
            {
                Integer values2[] = (Integer[])values;
                adapter.progressDialog.setMax(max);
                adapter.progressDialog.setProgress(values2[0]);
            }

             // lets the progress listener reach the protected publishProgress
             void reportProgress(Integer values[])
            {
                publishProgress(values);
            }

}
