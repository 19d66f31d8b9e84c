/*
 * Click listener whose only action is to cancel the dialog passed to its constructor, whichever
 * view was clicked.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final MyCourseDetailActivity activity;

    DismissDialogListener2(MyCourseDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.cancel();
    }
}
