/*
 * Click handler that calls the owning activity's toggleHiddenLayer, whichever view was clicked.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

final class MyActionClickListener implements View.OnClickListener {
    final MyDetailFlipperActivity owner;

    MyActionClickListener(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.toggleHiddenLayer();
    }
}
