/*
 * Mirrors each spinner selection of an EFComboBox into its value by passing the selected item's
 * toString to setValue.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;
import android.widget.AdapterView;

final class ComboSelectionListener implements AdapterView.OnItemSelectedListener {
	final EFComboBox comboBox;

	ComboSelectionListener(EFComboBox efComboBox) {
		comboBox = efComboBox;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent,
			View view, int position, long id) {
		String item = comboBox.getSelectedItem().toString();
		this.comboBox.setValue(item);
	}

	/**
	 * An empty selection is ignored, so the last value stays.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
