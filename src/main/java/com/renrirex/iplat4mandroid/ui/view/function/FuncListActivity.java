/*
 * Shows a two-row function menu built from icon and title maps bound by a SimpleAdapter, and hands
 * row taps to FuncListItemClickListener, which opens a screen chosen by row position.
 */
package com.renrirex.iplat4mandroid.ui.view.function;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import evtenia.net.mobile.R;

/**
 * 功能列表Activity
 */
public class FuncListActivity extends Activity 
{
	ListView listView;
	private ArrayList dataList;
	private SimpleAdapter adapter;
	
	/**
	 * 设置视图
	 * 设置监听
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// 设置布局
		setContentView(R.layout.iplat_func_list);
		
		// 构造ListView
		listView = (ListView) findViewById(R.id.iplat_func_list_view);
		// 构造数据源
		dataList = new ArrayList();
		// Each map is one row; its "PIC" and "TITLE" keys must match the from-array given to the
		// SimpleAdapter, which copies them into the icon and title views of each item layout.
		HashMap map = new HashMap();
		map.put("PIC", android.R.drawable.ic_menu_edit);
		map.put("TITLE", "修改密码");
		HashMap map2 = new HashMap();
		map2.put("PIC", android.R.drawable.ic_menu_set_as);
		map2.put("TITLE", "设置服务地址");
		// Insertion order fixes the row positions 0 and 1 that the click listener switches on, so
		// reordering these lines changes which screen each row opens.
		dataList.add(map);
		dataList.add(map2);
		// 构造Adapter
		adapter = new SimpleAdapter(this, dataList,
						R.layout.iplat_func_list_item,
						new String[]{"PIC", "TITLE"},
						new int[]{R.id.iplat_func_item_icon, R.id.iplat_func_item_title});
		
		// 绑定adapter
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FuncListItemClickListener(FuncListActivity.this));
	}
	
	View.OnClickListener clickListener = null;
}
