/*
 * Handles clicks on an EFDatePicker. It checks the picker's current value, shows a toast if that
 * value is not a valid date, and otherwise opens a DatePickerDialog preset to it, reporting back
 * through the picker's dateSetListener.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.constants.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class DatePickerClickListener implements View.OnClickListener {
	final EFDatePicker picker;
	final Context context;

	DatePickerClickListener(EFDatePicker picker, Context context) {
		this.picker = picker;
		this.context = context;
	}
	
	@Override
	public final void onClick(View view) {
	    // The calendar is reset on every click, before validation, so even an invalid value
	    // replaces the previous calendar.
	    this.picker.calendar = Calendar.getInstance(Locale.CHINA);
	    if (!EFDatePicker.isValidDate(this.picker.attributes.value.toString())) {
	      Toast.makeText(this.context, "输入日期不合法！", Toast.LENGTH_LONG).show();
	    }
	    else {
	      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
	      SimpleDateFormat outputFormat;
	      try {
	        Date date = inputFormat.parse(this.picker.attributes.value.toString());
	        outputFormat = new SimpleDateFormat("yyyy-MM-dd");
	        String str = outputFormat.format(date);
	        // Re-formatting normalises the value, so splitting by Constants.separator yields year,
	        // month and day only if that separator is the pattern's delimiter.
	        String[] arrayOfString = str.split(Constants.separator);
	        int i = Integer.parseInt(arrayOfString[0]);
	        // DatePickerDialog takes zero-based months, so month 03 becomes 2.
	        int j = Integer.parseInt(arrayOfString[1]) - 1;
	        int k = Integer.parseInt(arrayOfString[2]);
	        new DatePickerDialog(this.context, this.picker.dateSetListener, i, j, k).show();
	      } catch (ParseException e) {
	        e.printStackTrace();
	      }
	    }
	}
}
