/*
 * Puts the activity's evaluate area into its compact form, reaching the activity through the
 * owning callback. It sets a white background and a 40 dp high layout, gives the edit text a left
 * inset and a hint, shows the icon and text-count button, and hides the rating and button rows. It
 * changes the same views as ShowWriteReviewModeTask, so either one fully replaces the other's
 * state.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;
import android.view.ViewGroup;

import evtenia.net.mobile.R;

final class ShowEvaluateModeTask implements Runnable {
    final EvaluateDialogCallback owner;

    ShowEvaluateModeTask(EvaluateDialogCallback evaluateDialogCallback) {
        this.owner = evaluateDialogCallback;
    }

    public final void run() {
        this.owner.activity.evaluateLayout.setBackgroundColor(this.owner.activity.getResources().getColor(R.color.white));
        ViewGroup.LayoutParams params = this.owner.activity.evaluateLayout.getLayoutParams();
        // density converts dp to pixels, and the int cast truncates, so at density 1.5 the height
        // is 60 px.
        params.height = (int) (40.0F * this.owner.activity.density);
        this.owner.activity.evaluateLayout.setLayoutParams(params);

        this.owner.activity.evaluateEditText.setPadding((int) (30.0F * this.owner.activity.density), 0, 0, 0);
        this.owner.activity.evaluateEditText.setHint("请评价");
        this.owner.activity.evaluateButtonLayout.setVisibility(View.GONE);
        this.owner.activity.evaluateLevelLayout.setVisibility(View.GONE);
        this.owner.activity.evaluateIconView.setVisibility(View.VISIBLE);
        this.owner.activity.evaluateTextNumButton.setVisibility(View.VISIBLE);
    }
}
