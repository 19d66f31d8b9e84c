/*
 * Click listener that the video case of ChapterOpenHandler passes to showPlayWarning.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.content.Intent;
import android.view.View;

final class ResumeOpenListener implements android.view.View.OnClickListener {
    private final Intent intent;
    final ChapterOpenHandler handler;

    ResumeOpenListener(ChapterOpenHandler handler, Intent intent) {
         super();
         this.handler = handler;
         this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
         // Dialogs are dismissed before the player starts, with the same request code 1 as the
         // direct path.
         handler.adapter.activity.dismissDialogs();
         handler.adapter.activity.startActivityForResult(intent, 1);
    }
}
