/*
 * Positive-button handler of NewCourseActivity's network-error dialog; it only cancels the dialog
 * and leaves the activity untouched.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
  final NewCourseActivity activity;

  CancelDialogListener(NewCourseActivity newCourseActivity) {
   activity = newCourseActivity;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int id) {
	  dialoginterface.cancel();
  }
}
