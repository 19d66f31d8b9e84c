/*
 * Handler that turns ApkDownloadThread message codes into updates on activity.progressDialog. It
 * runs its callbacks on the thread that created it, here the UI thread in UpdateConfirmListener.
 * Code 100 cancels the dialog with a failure toast, 0 sets the maximum in KB, and 1 sets progress
 * in KB. Any other code is treated as completion: it fills the bar, closes the dialog and opens
 * the saved APK.
 */
package evtenia.net.mobile.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class DownloadProgressHandler
  extends Handler
{
  final UpdateConfirmListener updateListener;
  
  DownloadProgressHandler(UpdateConfirmListener updateListener)
  {
    this.updateListener = updateListener;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    if (message.what == 100)
    {
      this.updateListener.activity.progressDialog.cancel();
      Toast.makeText(this.updateListener.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
    }
    else if (message.what == 0)
    {
      // A size of 0 KB comes from files under 1024 bytes or from an unknown length (-1 bytes),
      // which leaves the bar with a maximum of 0.
      this.updateListener.activity.progressDialog.setMax(Integer.valueOf(message.getData().getInt("fileLen")));
    }
    else if (message.what == 1)
    {
      this.updateListener.activity.progressDialog.setProgress(Integer.valueOf(message.getData().getInt("sum")));
    }
    else
    {
      this.updateListener.activity.progressDialog.setProgress(this.updateListener.activity.progressDialog.getMax());
      this.updateListener.activity.progressDialog.cancel();
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      File apkFile = new File(message.getData().getString("path"));
      if (!apkFile.exists()) {
        // A missing file returns early, so no installer opens and super.handleMessage is skipped.
        return;
      }
      // A file URI with the package-archive MIME type hands the APK to the system installer.
      intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
      this.updateListener.activity.startActivity(intent);
    }
    super.handleMessage(message);
  }
}
