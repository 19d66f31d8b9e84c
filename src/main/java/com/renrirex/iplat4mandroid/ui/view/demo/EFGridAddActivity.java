/*
 * Row-entry screen that SortAddHandler starts for a result. It seeds the form with empty
 * activitycName and activityeName values. On a button click, AddResultClickListener returns the
 * form data to the caller.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFGridAddActivity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_grid_row_form);
		Button button = (Button) findViewById(R.id.iplat_grid_row_button);
		EFForm form = (EFForm) findViewById(R.id.iplat_grid_row_fields);
		Map map = new HashMap();
		map.put("activitycName", "");
		map.put("activityeName", "");
		form.setFormData(map);
		// The listener keeps the form it is given, so the map it returns is whatever formData
		// holds at click time.
		button.setOnClickListener(new AddResultClickListener(this,form));
	}
}
