/*
 * Regroups one named table's rows by the value of field gb, sorts the rows inside each group by so
 * and soo, and orders the groups by gbo. It then writes the flattened rows back into the same
 * table. Alongside that, it fills the static groupHeaders (position to group name) and groupEnds
 * (positions after each group). These are cleared at the start of each call, so readers must use
 * them before the next call.
 */
package com.renrirex.iplat4mandroid.core.util;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecordGrouper {
	private static Map groups = new HashMap();
	public static Map groupHeaders = new HashMap();
	public static List groupEnds = new ArrayList();
	
	public static Database sortAndGroup(
			Database aDb, String aTn, String gb, 
			String gbo, String so, String soo, boolean ga) {

		RecordGrouper.groupHeaders.clear();
		RecordGrouper.groupEnds.clear();
        RecordGrouper.groups.clear();
        
		Table table = aDb.getTable(aTn);
		
		// 分组
		if (table != null) {
			List rows_0 = table.getRows();
			Map row_0 = null;
			List rows_1 = new ArrayList();
	
	        // An empty table is left untouched, and the maps stay empty.
	        if (rows_0.size() > 0) {
	        	row_0 = (Map) rows_0.get(0);
	        	// Whether to group is decided from the first row only.
	        	if (gb.equals("") || row_0 == null || !row_0.containsKey(gb)) {
	        		// 如果groupBy字段为空或该字段不存在于record中,则不进行分组
	        		List list_0 = new ArrayList();
	        		for (int index = 0; index < rows_0.size(); index++) {
						list_0.add(rows_0.get(index));
						// All rows fall into the single group "NO_GROUP", which then gets a header
						// at position 0.
						RecordGrouper.groups.put("NO_GROUP", list_0);
					}
	        		
	        	} else {
	        		// 将rows按照groupby字段进行分组
	        		for (int index = 0; index < rows_0.size(); index++) {
						Map record = (Map) rows_0.get(index);
						// Rows are keyed by the value's string form, so the number 1 and the text
						// "1" land in the same group.
						Object group = record.get(gb).toString();
						if (RecordGrouper.groups.containsKey(group)) {
							// 如果组已存在,则将该record添加到组中
							List list = (List) RecordGrouper.groups.get(group);
							list.add(rows_0.get(index));
						} else {
							// 如果组不存在,则新建组,并将该record添加到新组中
							List list = new ArrayList();
							list.add(rows_0.get(index));
							RecordGrouper.groups.put(group.toString(), list);
						}
					}
	        	}

				// 将group名称加入到一个容器中并按照so和soo进行group内排序
				Iterator iterator = RecordGrouper.groups.keySet().iterator();
				List list_0 = new ArrayList();
				while (iterator.hasNext()) {
					String group = iterator.next().toString();
					list_0.add(group);
					// Each group's list is sorted in place, and the same lists are later copied
					// out in group order.
					Collections.sort((List) RecordGrouper.groups.get(group), 
							new MapKeyComparator(so, soo));
				}
				
				// 按照gbo方式进行组排序
				Collections.sort(list_0, new StringOrderComparator(gbo));
				
				// 依次将组名称对应的records放入到待填充的rows中
		        int backupIndex = -1;
				// Positions count a header slot per group, then its rows, then an end slot if ga
				// is set. With groups A (2 rows) and B (1 row) and ga set, the headers are {0:A,
				// 4:B} and the ends are [3, 6]. Without ga, the headers are {0:A, 3:B}.
				for (int i = 0; i < list_0.size(); i++) {
					List list_1 = (List) RecordGrouper.groups.get(list_0.get(i));
					
					RecordGrouper.groupHeaders.put(++backupIndex, ((String) list_0.get(i)).toString());
					for (int j = 0; j < list_1.size(); j++) {
						rows_1.add(list_1.get(j));
						backupIndex++;
					}
					
					if (ga) {
						RecordGrouper.groupEnds.add(++backupIndex);
					}
				}
			
				// The table's row list is replaced by the regrouped list.
				table.setRows(rows_1); // 将待填充的rows复制给传递参数
	        }
		}
		
		// The same Database is returned; a missing table means nothing changed.
		return aDb;
	}
}
