package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

/**
 * Cancel button of EFGridRowDemo: it closes the screen, whose result is already set to cancelled.
 */
final class NoOpClickListener implements View.OnClickListener {
	final EFGridRowDemo rowDemo;

	NoOpClickListener(EFGridRowDemo rowDemo) {
		this.rowDemo = rowDemo;
	}

	@Override
	public final void onClick(View view) {
		this.rowDemo.finish();
	}
}
