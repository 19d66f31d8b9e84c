/*
 * Opens the password-change screen for row 0 and the service-address screen for row 1, starting
 * each from the list activity it was built with.
 */
package com.renrirex.iplat4mandroid.ui.view.function;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 跳转
 */
final class FuncListItemClickListener implements AdapterView.OnItemClickListener
{
    final FuncListActivity activity;
    
	FuncListItemClickListener(FuncListActivity funcListActivity)
	{
	  activity = funcListActivity;
	}

    /**
     * 根据点击的列表位置进行跳转
     */
	public final void onItemClick(AdapterView parent, View view, int position, long id) 
	{	
	    // Positions follow the order rows were added in FuncListActivity; any other position
	    // matches no case and does nothing.
	    switch(position)
	    {
	        case 0:
	        {
	            Intent intent = new Intent(this.activity,UpdatePwdActivity.class);
	            activity.startActivity(intent);
	            break;
	        }
	        case 1:
	        {
	            Intent intent = new Intent(this.activity,ServiceConfigActivity.class);
	            activity.startActivity(intent);
	            break;
	        }
	    }

	}
}
