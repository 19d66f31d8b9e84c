/*
 * Demo screen that fills the form with a fixed map of field values through setFormData. It wires
 * the button to an EditDemoClickListener, which refreshes the form on each click.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFFormEditDemo extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_form_demo);
		Button button = (Button) findViewById(R.id.iplat_form_demo_button);
		EFForm form = (EFForm) findViewById(R.id.iplat_form_demo_form);
		button.setOnClickListener(new EditDemoClickListener(this,form));
		// Looks up the same view id as the form above; it is cast to EFForm again when the data is
		// set.
		View container = findViewById(R.id.iplat_form_demo_form);
		Map map = new HashMap();
		map.put("activityPic","2130837523");
		map.put("activityeName","WANGFANG");
		map.put("activitycName", "斑点豆娘");
		map.put("TexField1", "斑点豆娘");
		map.put("activityEnable","true");
		((EFForm)container).setFormData(map);
	}
	
}
