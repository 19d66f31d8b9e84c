/*
 * DataSource for the sort grid that builds a new Table named "xx" on each call. The table holds
 * two rows that differ only in activitycName.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.DataSource;

import java.util.HashMap;
import java.util.Map;

final class SortDataProvider implements DataSource {
	final EFGridSortActivity activity;
	SortDataProvider(EFGridSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Table getRows() {
		Table table = new Table("xx");
		for (int i = 0; i < 2; i++) {
			Map map = new HashMap();
			map.put("activityPic", "2130837505");
			map.put("activityeName", "体迅飞凫");
			// The loop index is appended, so the two rows read "飘忽若神0" and "飘忽若神1".
			map.put("activitycName", "飘忽若神" + i);
			map.put("activityEnable", "true");
			table.addRow(map);
		}
		return table;
	}
}
