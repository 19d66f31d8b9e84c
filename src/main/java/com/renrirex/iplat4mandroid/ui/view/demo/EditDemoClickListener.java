/*
 * Click handler for the form edit demo button: each click calls refresh on the EFForm it was
 * constructed with.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.view.View;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

final class EditDemoClickListener implements View.OnClickListener {
	final EFFormEditDemo demo;
	final EFForm form;
	EditDemoClickListener(EFFormEditDemo demo, EFForm form) {
		this.demo = demo;
		this.form = form;
	}

	@Override
	public final void onClick(View view) {
		form.refresh();
	}
}
