/*
 * Uses the same row-form layout as the add screen and seeds the same two empty fields. It attaches
 * no click listener to the button here.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.app.Activity;
import android.os.Bundle;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFGridEditActivity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_grid_row_form);
		findViewById(R.id.iplat_grid_row_button);
		EFForm form = (EFForm) findViewById(R.id.iplat_grid_row_fields);
		Map map = new HashMap();
		map.put("activitycName", "");
		map.put("activityeName", "");
		form.setFormData(map);
	}
}
