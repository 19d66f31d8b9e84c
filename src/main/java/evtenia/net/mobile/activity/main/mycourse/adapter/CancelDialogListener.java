/*
 * Dialog button handler that closes the dialog it is attached to when pressed; it keeps a
 * ChapterListAdapter reference but takes no other action.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.content.DialogInterface;

final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
        final ChapterListAdapter adapter;

        CancelDialogListener(ChapterListAdapter adapter) {
              super();
              this.adapter = adapter;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
               dialog.cancel();
        }
     }
