/*
 * Builds the same query request as the combo box demo. It runs the request asynchronously through
 * the state manager of EiService's bound service. It names this activity's callback method as the
 * receiver, and callback passes the reply to the multi-select combo box. The box's choices
 * therefore arrive only after the asynchronous reply.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.app.Activity;
import android.os.Bundle;

import com.renrirex.iplat4mandroid.core.constants.Constants;
import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFDemoPrinter;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFMultiComboBox;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import evtenia.net.mobile.R;

public class IPlat4M_AndroidDemoActivity extends Activity {
	/**
	 * Log tag string for this activity.
	 */
	private final String tag = "IPlat4MDemoActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_grid_demo);
		List<String> list = new LinkedList<String>();
		list.add("蓝莲花");
		list.add("丁香花");
		EFMultiComboBox box = (EFMultiComboBox) findViewById(R.id.iplat_grid_demo_combo);
		// The selection callback is set before the options arrive, so selections made after the
		// reply loads go to EFDemoPrinter.
		box.setSelectionCallback(new EFDemoPrinter());
		
		Database database = new Database();
		database.put3("projectName", "platmbs");
		database.put3("serviceName", "MA0000");
		database.put3("methodName", "query");
		database.put3("parameter_compressdata", "true");
		database.put3("parameter_encryptdata", "true");
		
		Schema schema = new Schema();
		Column column = new Column("appDeviceType");
		column.setIndex(0);
		schema.addColumn(column);
		
		Map map = new HashMap();
		map.put("appDeviceType", "3");
		
		Table table = new Table(Constants.inquStatus);
		table.mergeSchema(schema);
		table.addRow(map);
		// The request is complete only once the inquStatus table is added, which is why the
		// asynchronous call comes last.
		database.addTable(table);
		// Passes this activity and the method name "callback"; the public callback(Database) below
		// carries that name, so renaming either one means changing both.
		EiService.getBoundService().getStateManager().executeAsync(database,IPlat4M_AndroidDemoActivity.this,"callback");
	}

	/**
	 * 查询的应答交给多选框，其选项为"result"块各行的appName
	 */
	public void callback(Database reply) {
		((EFMultiComboBox) findViewById(R.id.iplat_grid_demo_combo)).setEiInfo(reply);
	}
}
