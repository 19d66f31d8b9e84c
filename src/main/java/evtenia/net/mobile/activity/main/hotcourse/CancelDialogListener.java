/*
 * Dialog button handler that only cancels the dialog; HotCourseActivity uses it for the positive
 * button of its network error dialog.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener
{
    final HotCourseActivity activity;

    CancelDialogListener(final HotCourseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialog, final int which)
    {
        dialog.cancel();
    }
}
