/*
 * Grid demo built on EFGridActivity. It assembles a Database holding one "bpm" table with four
 * columns and three fixed rows, then passes it to the container view through
 * EiInfoHolder.setEiInfo. It then sets two callbacks on the grid: a RowCounter that opens the
 * row-entry screen, and a DataSource that supplies generated rows.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.os.Bundle;
import android.view.View;

import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFGrid;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFGridActivity;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFGridSortActivity extends EFGridActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iplat_grid_demo);
		View container = findViewById(R.id.iplat_grid_demo_view);
		
		// The names are crossed: "table" holds the Database, and "data" holds the "bpm" Table
		// added to it.
		Database table=new Database();
		Table data=new Table("bpm");
		// 添加表头
		Column column1 = new Column("activityPic");
		Column column2 = new Column("activityeName");
		Column column3 = new Column("activitycName");
		Column column4 = new Column("activityEnable");
		// Each row map below uses exactly these four column names as its keys.
		data.addColumn(column1);
		data.addColumn(column2);
		data.addColumn(column3);
		data.addColumn(column4);
		
		Map map1 = new HashMap();
		map1.put("activityPic","2130837505");
		map1.put("activityeName","StartActivity");
		map1.put("activitycName", "开始活动1");
		map1.put("activityEnable","true");
		data.addRow(map1);
		Map map2 = new HashMap();
		map2.put("activityPic","2130837505");
		map2.put("activityeName","EndActivity");
		map2.put("activitycName", "结束活动");
		map2.put("activityEnable","false");
		data.addRow(map2);
		Map map3 = new HashMap();
		map3.put("activityPic","2130837505");
		map3.put("activityeName","ManualActivity");
		map3.put("activitycName", "人工活动");
		map3.put("activityEnable","false");
		data.addRow(map3);
		
		// The table is added only after all three rows are in place, so the Database passed to the
		// container already carries them.
		table.addTable(data);
		((EiInfoHolder) container).setEiInfo(table);
		
		EFGrid grid = (EFGrid) findViewById(R.id.iplat_grid_demo_grid);
		// Stores the grid in the field inherited from EFGridActivity.
		this.grid = grid;
		// The callbacks are set after setEiInfo, so loading the initial data does not go through
		// them.
		grid.dataListener = new SortAddHandler(this);
		grid.rowListener = new SortDataProvider(this);
	}
}
