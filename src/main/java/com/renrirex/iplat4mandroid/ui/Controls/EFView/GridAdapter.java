/*
 * List adapter for a grid block that can insert group header and group-end rows between data rows.
 * reload sorts and groups the Database through RecordGrouper and copies its groupHeaders map and
 * groupEnds list, which getCount, getView and isEnabled consult. getView inflates a header, a
 * group-end or a row layout. Data rows become EFGridCell views whose rowIndex is the list position
 * minus the group rows before it, and their click listeners record that index in selectedPosition.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.core.util.EiXmlWriter;
import com.renrirex.iplat4mandroid.core.util.RecordGrouper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import evtenia.net.mobile.R;

public final class GridAdapter extends BaseAdapter {
	
	private int layoutRes;
	private Database model;
	private Context context;
	private Table data;

	private String blockName = "";
	private String groupFieldName = "";
	private String groupSort = "";
	private String sortFieldName = "";
	private String sort = "";

	/**
	 * Keys are list positions of header rows and values are their text; a NO_GROUP value marks
	 * that no grouping applies.
	 */
	private Map groups = new HashMap();
	private List groupList = new ArrayList();

	private boolean grouped = false;
	private int extraCount = 0;
	private int groupMode;
	private int groupLayoutRes;
	/**
	 * Data row index of the last clicked row, or -1 until a row is clicked.
	 */
	int selectedPosition = -1;

	public GridAdapter(Context context, Database database,
			String blockName, int layoutRes, int groupLayoutRes,
			int groupMode/* 非0启用分组，0取消分组 */, String groupFieldName, String groupSort,
			String sortFieldName, String sort) {
		this.context = context;
		this.data = database.getTable(blockName);
		this.layoutRes = layoutRes;
		this.groupLayoutRes = groupLayoutRes;
		this.groupMode = groupMode;
		this.model = database;
		this.blockName = blockName;
		this.groupFieldName = groupFieldName;
		this.groupSort = groupSort;
		this.sortFieldName = sortFieldName;
		this.sort = sort;
		reload();
	}

	/**
	 * Inserts position among the sorted header keys and takes its index. When grouped, each header
	 * after the first is counted with an end row, giving 2*index-1. Example: headers at 0 and 4
	 * with position 6 give index 2, so 3 rows are skipped and the data index is 3.
	 */
	private int getGroupPosition(int position) {
		List positions = new ArrayList();
		int i = 0;
		if ((this.groups.size() > 0) && (!this.groups.containsValue("NO_GROUP"))) {
			for (Integer headerPosition : (Set<Integer>) this.groups.keySet()) {
				positions.add(headerPosition);
			}
			positions.add(Integer.valueOf(position));
			Collections.sort(positions);
			if (!this.grouped) {
				i = positions.indexOf(Integer.valueOf(position));
			} else {
				i = 2 * positions.indexOf(Integer.valueOf(position)) - 1;
			}
		}
		return i;
	}

	private void reload() {
		// Any non-zero groupMode turns grouping on, and reload never turns it off again.
		if (this.groupMode != 0) {
			this.grouped = true;
		}

		this.model = RecordGrouper.sortAndGroup(this.model, this.blockName,
				this.groupFieldName, this.groupSort, this.sortFieldName,
				this.sort, this.grouped);

		this.extraCount = 0;
		// These are static fields of RecordGrouper, so they reflect the most recent sortAndGroup
		// call.
		this.groups = RecordGrouper.groupHeaders;
		this.groupList = RecordGrouper.groupEnds;

		// Without real groups no extra rows are counted; for example, 3 headers and 3 ends add 6.
		if ((this.groups.size() > 0) && (!this.groups.containsValue("NO_GROUP"))) {
			this.extraCount += this.groups.size() + this.groupList.size();
		}
		System.out.println(EiXmlWriter.toXml(this.model));
	}

	public final int getSelectedPosition() {
		return this.selectedPosition;
	}

	@SuppressWarnings({ "rawtypes" })
	public final void removeItem(int rowIndex) {
		// The table is looked up again because reload replaces model with the sorted result.
		this.data = this.model.getTable(this.blockName);
		if (this.data != null) {
			this.data.getRows().remove(rowIndex);
			reload();
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final void addItems(Map row) {
		this.data = this.model.getTable(this.blockName);
		if (this.data != null) {
			this.data.addRow(row);
			reload();
			notifyDataSetChanged();
		}
	}

	@Override
	public final int getCount() {
		return this.data.getRowCount() + this.extraCount;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final View getView(final int position, View view,
			ViewGroup viewGroup) {
		View convertView = null;
		LayoutInflater inflater = LayoutInflater
				.from(this.context);

		// Header rows need a group layout, so with groupLayoutRes 0 a header position falls
		// through to the checks below.
		if ((this.groupLayoutRes != 0)
				&& (this.groups.size() > 0)
				&& (this.groups.containsKey(Integer.valueOf(position)))) {
			convertView = inflater.inflate(this.groupLayoutRes, null);
			((TextView) convertView.findViewById(R.id.iplat_grid_group_text))
					.setText((CharSequence) this.groups.get(Integer
							.valueOf(position)));
		} else {
			// Group-end rows reuse the group layout and show a label with their position.
			if ((this.groupMode != 0)
					&& (this.groupList.size() > 0)
					&& (this.groupList.indexOf(Integer.valueOf(position)) >= 0)) {
				convertView = inflater.inflate(this.groupLayoutRes,
						null);
				((TextView) convertView.findViewById(R.id.iplat_grid_group_text))
						.setText("组尾：  " + position);
			} else {
				convertView = inflater.inflate(this.layoutRes,
						viewGroup, false);
				final int groupPosition = getGroupPosition(position);
				convertView.setOnCreateContextMenuListener(new GridContextMenuListener(this));
				convertView.setOnClickListener(new PositionClickListener(this, position, groupPosition));
				convertView.setOnLongClickListener(new PositionLongClickListener(this, position, groupPosition));
				EFGridCell cell = (EFGridCell) convertView;
				// Converts the list position into the index of the table row this cell shows.
				cell.rowIndex = (position - groupPosition);
				cell.blockName = this.blockName;
				cell.setEiInfo(this.model);
			}
		}
		return convertView;
	}

	@Override
	public final long getItemId(int itemPosition) {
		return itemPosition;
	}

	@Override
	public final Object getItem(int itemPosition) {
		return itemPosition;
	}

	@Override
	public final boolean isEnabled(int position) {
		// Header and group-end rows cannot be clicked or selected.
		return ((this.groups.containsKey(Integer.valueOf(position))) || (this.groupList.indexOf(Integer.valueOf(position)) >= 0))
				? false : super.isEnabled(position);
	}
}
