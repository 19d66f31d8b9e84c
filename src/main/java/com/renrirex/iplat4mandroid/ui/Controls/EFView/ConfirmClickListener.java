/*
 * Handles the OK button of the EFMultiComboBox dialog. It closes the dialog, rebuilds the box's
 * selectedItems from the rows whose checkedStates entry is true, then notifies the box's
 * SelectionCallback.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.DialogInterface;

import java.util.LinkedList;
import java.util.List;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	final EFMultiComboBox multiComboBox;

	ConfirmClickListener(EFMultiComboBox multiComboBox) {
		this.multiComboBox = multiComboBox;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.cancel();
		// A fresh list is built on each confirmation, so earlier picks don't accumulate, and its
		// order follows items.
		multiComboBox.selectedItems = new LinkedList();
		for (int j = 0; j < multiComboBox.items.size(); j++) {
			if (multiComboBox.checkedStates[j])
				multiComboBox.selectedItems.add(multiComboBox.items.get(j));
		}
		SelectionCallback callback = multiComboBox.callback;
		List selectedItems = multiComboBox.selectedItems;
		callback.onSelectionConfirmed();
	}
}
