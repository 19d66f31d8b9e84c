/*
 * Forwards every click on the view it is attached to the flipper activity's toggleHiddenLayer.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

final class DetailFlipperClickListener implements View.OnClickListener {
	final DetailFlipperActivity activity;

	DetailFlipperClickListener(DetailFlipperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.toggleHiddenLayer();
	}

}
