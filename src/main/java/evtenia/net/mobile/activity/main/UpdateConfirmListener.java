package evtenia.net.mobile.activity.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * Confirm listener for the update prompt that prepares the download UI and then starts the worker.
 */
final class UpdateConfirmListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  UpdateConfirmListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    // The handler is created here on the UI thread, so its message callbacks run on the UI thread.
    // ApkDownloadThread sends to activity.handler, and that handler drives
    // activity.progressDialog. Both must therefore be in place before startWorkerThread is called.
    this.activity.handler = new DownloadProgressHandler(this);
    this.activity.progressDialog = new ProgressDialog(this.activity);
    this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    this.activity.progressDialog.setTitle("版本更新");
    // A maximum of 100 holds until the what 0 message replaces it with the file size in KB.
    this.activity.progressDialog.setMax(100);
    this.activity.progressDialog.setCancelable(false);
    this.activity.progressDialog.show();
    this.activity.startWorkerThread();
  }
}
