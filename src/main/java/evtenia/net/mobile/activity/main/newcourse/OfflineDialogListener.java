/*
 * Negative-button handler of the network-error dialog; it opens DownLoadTabActivity.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.content.Intent;
import android.content.DialogInterface;

import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;

final class OfflineDialogListener implements DialogInterface.OnClickListener {
  final NewCourseActivity activity;

  OfflineDialogListener(NewCourseActivity newCourseActivity) {
   activity = newCourseActivity;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int id) {
   // Clearing resumeRefresh stops NewCourseActivity from reloading its list on the resume after
   // the downloads screen.
   activity.resumeRefresh = false;
   Intent intent = new Intent();
   intent.setClass(activity, DownLoadTabActivity.class);
   activity.startActivity(intent);
  }
}
