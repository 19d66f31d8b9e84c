/*
 * Receives the date chosen in a DatePickerDialog, writes year, month and day into the
 * EFDatePicker's calendar, then calls updateDate on the picker.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	final EFDatePicker picker;

	DatePickerListener(EFDatePicker efDatePicker) {
		picker = efDatePicker;
	}

	@Override
	public final void onDateSet(DatePicker view, int year,
			int month, int dayOfMonth) {
		picker.calendar.set(Calendar.YEAR, year);
		// The month arrives zero-based, matching Calendar.MONTH, so it is stored unchanged.
		picker.calendar.set(Calendar.MONTH, month);
		picker.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		this.picker.updateDate();
	}
}
