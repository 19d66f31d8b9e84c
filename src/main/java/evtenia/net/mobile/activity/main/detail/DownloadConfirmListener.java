/*
 * Dialog button handler that forwards the four values captured at construction, unchanged and in
 * the same order, to ChapterListAdapter.sendChapterMessage, whichever button was pressed.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final ChapterListAdapter owner;
    private final long courseId;
    private final String courseTitle;
    private final String filePath;
    private final int type;

    DownloadConfirmListener(ChapterListAdapter chapterListAdapter, long l, String s, String s1, int i) {
        owner = chapterListAdapter;
        courseId = l;
        courseTitle = s;
        filePath = s1;
        type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChapterListAdapter.sendChapterMessage(owner, courseId, courseTitle, filePath, type);
    }
}
