/*
 * Click handler for the form add demo button: each click calls refresh on the EFForm it was
 * constructed with.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.view.View;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

final class AddDemoClickListener implements View.OnClickListener {
	final EFFormAddDemo demo;
	final EFForm form;
	AddDemoClickListener(EFFormAddDemo demo, EFForm form) {
		this.demo = demo;
		this.form = form;
	}

	@Override
	public final void onClick(View view) {
		form.refresh();
	}
}
