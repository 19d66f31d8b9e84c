/*
 * Handles taps on EFMenu rows. A row whose queryLabel is "Children" starts a new instance of the
 * current activity class, with the row's nodeEname and nodeCname as extras and a slide transition.
 * A row with any other queryLabel is ignored. A row without queryLabel calls menu.loadView with a
 * fixed app code and the row's nodeEname, or does nothing when nodeEname is missing.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView.EFTreeView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import evtenia.net.mobile.R;

/**
 * Tree Menu组件的子项被点击时触发的事件监听类
 */
final class EFMenuItemClickListener implements AdapterView.OnItemClickListener
{
	final EFMenu menu;
	
	EFMenuItemClickListener(EFMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void onItemClick(AdapterView av, View v, int pos, long id) {
		// 获取点击的那一行对应的map数据
        HashMap map = (HashMap) menu.getItemAtPosition(pos);
        
        if (map.containsKey("queryLabel") == true) {
        	String label = (String)map.get("queryLabel");
        	if (label.toString().equals("Children")) {
	        	// The target is the hosting activity's own class, so the child level is shown by
	        	// the same kind of screen with new extras.
	        	Intent intent = new Intent(menu.getContext(), ((Activity)menu.getContext()).getClass());
	        	
	        	// 可以使用Bundle在Activity之间传输数据
	            Bundle data = new Bundle();
	            String treeEname = (String)map.get("nodeEname");
	            data.putString("treeEname", treeEname);	
	            data.putString("nodeCname", (String)map.get("nodeCname"));
	            // Intent执行传送和接收数据
	            intent.putExtras(data);

	            // 执行startActivity方法来启动Activity
	            menu.getContext().startActivity(intent);
	            
	            // 设置转场动画效果
				((Activity)menu.getContext()).overridePendingTransition(R.anim.iplat_slide_in_right, R.anim.iplat_slide_out_left);
        	}
        }
        else {
        	String viewName = (String)map.get("nodeEname");
        	if (viewName == null) {
        		return;
        	}
        	String appCode = "com.renrirex.iplat4mandroid";
        	
        	menu.loadView(appCode, viewName);        	
        }
	}

}
