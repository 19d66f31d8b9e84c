package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

/**
 * Cancel button of EFGridRowDemo: it closes the screen, whose result is already set to cancelled.
 */
final class NoOpClickListener implements View.OnClickListener {
	final EFGridRowDemo rowDemo;

	NoOpClickListener(EFGridRowDemo paramEFGridRowDemo) {
		this.rowDemo = paramEFGridRowDemo;
	}

	@Override
	public final void onClick(View paramView) {
		this.rowDemo.finish();
	}
}
