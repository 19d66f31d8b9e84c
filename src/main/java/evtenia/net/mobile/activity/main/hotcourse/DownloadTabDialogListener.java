/*
 * Dialog button handler that opens the downloaded courses screen through
 * HotCourseActivity.openDownloadedCourses, which also skips the list reload on the next resume.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.content.DialogInterface;

final class DownloadTabDialogListener implements DialogInterface.OnClickListener
{
    final HotCourseActivity activity;

    DownloadTabDialogListener(final HotCourseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialog, final int which)
    {
        HotCourseActivity.openDownloadedCourses(this.activity);
    }
}
