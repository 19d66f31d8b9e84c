/*
 * Demo screen that sets an EFDemoPrinter as the multi-select combo box's selection callback and
 * assembles a query request. Five put3 entries give the project, service and method names and the
 * compression and encryption flags. One table named by Constants.inquStatus holds a single row
 * with appDeviceType "3". This onCreate builds the Database but does not execute it or pass it to
 * the box.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.app.Activity;
import android.os.Bundle;

import com.renrirex.iplat4mandroid.core.constants.Constants;
import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFDemoPrinter;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFMultiComboBox;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFMultiComboBoxDemo extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_grid_demo);
		
		EFMultiComboBox box = (EFMultiComboBox) findViewById(R.id.iplat_grid_demo_combo);
		box.setSelectionCallback(new EFDemoPrinter());
		Database database = new Database();
		database.put3("projectName", "platmbs");
		database.put3("serviceName", "MA0000");
		database.put3("methodName", "query");
		database.put3("parameter_compressdata", "true");
		database.put3("parameter_encryptdata", "true");
		
		Schema schema = new Schema();
		Column column = new Column("appDeviceType");
		// Index 0 places appDeviceType as the first, and only, column of the schema.
		column.setIndex(0);
		schema.addColumn(column);
		
		Map map = new HashMap();
		map.put("appDeviceType", "3");
		
		Table table = new Table(Constants.inquStatus);
		// The schema is merged before addRow, so the table already declares the column that the
		// row's "appDeviceType" key names.
		table.mergeSchema(schema);
		table.addRow(map);
		database.addTable(table);
	}
}
