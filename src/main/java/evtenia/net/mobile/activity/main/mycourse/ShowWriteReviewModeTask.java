/*
 * Expands the activity's evaluate area for writing a review. It sets a grey background and a 120
 * dp high layout, trims the edit text padding, shows the rating and button rows, and hides the
 * icon and text-count button. Every view it touches is also set by ShowEvaluateModeTask, so the
 * two tasks swap the area between its states without leftovers.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;
import android.view.ViewGroup;

import evtenia.net.mobile.R;

final class ShowWriteReviewModeTask implements Runnable {
    final EvaluateDialogCallback owner;

    ShowWriteReviewModeTask(EvaluateDialogCallback evaluateDialogCallback) {
        this.owner = evaluateDialogCallback;
    }

    public final void run() {
        this.owner.activity.evaluateLayout.setBackgroundColor(this.owner.activity.getResources().getColor(R.color.mainbggrey));
        ViewGroup.LayoutParams params = this.owner.activity.evaluateLayout.getLayoutParams();
        params.height = (int) (120.0F * this.owner.activity.density);
        this.owner.activity.evaluateLayout.setLayoutParams(params);

        // At density 2.0, the left and bottom padding are 4 px each, and the top and right padding
        // are cleared to 0.
        this.owner.activity.evaluateEditText.setPadding((int) (2.0F * this.owner.activity.density), 0, 0, (int) (2.0F * this.owner.activity.density));
        this.owner.activity.evaluateEditText.setHint("写评价");
        this.owner.activity.evaluateLevelLayout.setVisibility(View.VISIBLE);
        this.owner.activity.evaluateButtonLayout.setVisibility(View.VISIBLE);
        this.owner.activity.evaluateIconView.setVisibility(View.GONE);
        this.owner.activity.evaluateTextNumButton.setVisibility(View.GONE);
    }
}
