/*
 * Shows a progress message for the pending favorite action and submits the request with
 * activity.favoriteFlag; FavoriteCallback, not this listener, flips the flag after a successful
 * reply.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;

final class FavoriteToggleClickListener implements View.OnClickListener {
    
	final MyDetailActivity activity;
    
	FavoriteToggleClickListener(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	    // Flag '0' is left after a successful add, so this tap removes the favorite.
	    if ("0".equals(activity.favoriteFlag)) {
            activity.showMessage(R.string.cancel_favorites);
        } else {
            activity.showMessage(R.string.add_favorites);
        }
        activity.submitCourseTimes(activity.favoriteFlag);
	}
}
