/*
 * Demo screen that shows a form and a button. The button gets an AddDemoClickListener, which
 * refreshes the form. The screen then reads a Database from the launching Intent and appends one
 * fixed row to its "bpm" table.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFFormAddDemo extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_form_demo);
		Button button = (Button) findViewById(R.id.iplat_form_demo_button);
		EFForm form = (EFForm) findViewById(R.id.iplat_form_demo_form);
		button.setOnClickListener(new AddDemoClickListener(this,form));
		findViewById(R.id.iplat_form_demo_form);
		
		// The launcher must supply a serializable Database under "EiInfo"; with no extras at all,
		// getExtras returns null and this line throws.
		Database data = (Database) getIntent().getExtras().getSerializable("EiInfo");
		Table table = data.getTable("bpm");
		Map map = new HashMap();
		map.put("activityPic","2130837543");
		map.put("activityeName","WangfangActivity");
		map.put("activitycName", "王芳");
		map.put("activityEnable","true");
		// The row map uses the same four keys as the columns declared by the grid sort demo.
		table.addRow(map);
	}
	
}
