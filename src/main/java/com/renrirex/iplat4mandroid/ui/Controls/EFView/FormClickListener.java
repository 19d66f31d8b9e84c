/*
 * Click listener that keeps an EFGridRowDemo and an EFForm and, on click, reads the form's
 * formData map.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

import java.util.Map;

final class FormClickListener implements View.OnClickListener {
	final EFGridRowDemo rowDemo;
	final EFForm form;

	FormClickListener(EFGridRowDemo rowDemo, EFForm form) {
		this.rowDemo = rowDemo;
		this.form = form;
	}

	@Override
	public final void onClick(View view) {
		@SuppressWarnings("unused")
		Map formData = this.form.formData;
	}
}
