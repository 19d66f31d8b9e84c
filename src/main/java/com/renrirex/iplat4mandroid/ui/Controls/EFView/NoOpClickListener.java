package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

/**
 * Click listener whose clicks change no state; it keeps a reference to its EFGridRowDemo.
 */
final class NoOpClickListener implements View.OnClickListener {
	final EFGridRowDemo rowDemo;

	NoOpClickListener(EFGridRowDemo paramEFGridRowDemo) {
		this.rowDemo = paramEFGridRowDemo;
	}

	@Override
	public final void onClick(View paramView) {
	}
}
