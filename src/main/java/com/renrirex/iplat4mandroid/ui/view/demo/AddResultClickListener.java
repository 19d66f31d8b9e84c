/*
 * Ends the grid row-entry screen. It puts the form's current data map into an Intent under
 * "FORM_ROW" and sets it as the activity result with code 0. It then finishes the activity.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.content.Intent;
import android.view.View;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

import java.util.HashMap;

final class AddResultClickListener implements View.OnClickListener {
	final EFGridAddActivity activity;
	final EFForm form;
	AddResultClickListener(EFGridAddActivity activity, EFForm form) {
		this.activity = activity;
		this.form = form;
	}

	@Override
	public final void onClick(View view) {
		// The cast requires formData to be a HashMap; any other Map type throws ClassCastException
		// before the result is set.
		HashMap row = (HashMap)form.formData;
		Intent intent = new Intent();
		intent.putExtra("FORM_ROW", row);
		activity.setResult(0,intent);
		activity.finish();
	}
}
