/*
 * Dialog button handler that cancels the dialog whichever button index is passed.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    final ChapterListAdapter owner;

    DialogCancelListener(ChapterListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
