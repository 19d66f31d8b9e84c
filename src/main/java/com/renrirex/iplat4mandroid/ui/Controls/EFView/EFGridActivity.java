/*
 * Base activity for screens that keep an EFGrid in the grid field and route activity results and
 * context-menu picks to it. Request code 0 takes a HashMap from the "FORM_ROW" extra and appends
 * it to the grid. Menu item 1 removes the adapter's selected row, refreshes the list and prints
 * the grid's Database as XML. Subclasses must set grid before a menu item is picked.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.util.EiXmlWriter;

import java.util.HashMap;

public class EFGridActivity extends Activity
{
	protected EFGrid grid=null;  
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    switch(requestCode)
	    {
	    case 0 :
	    {
	    	  setTitle("ADD的回调");   	    	  
	    	  // resultCode is not checked, so a row is added whenever the returned intent carries
	    	  // FORM_ROW, whatever the result.
	    	  if(data!=null&&data.getSerializableExtra("FORM_ROW")!=null)
	    	  {
	    		  HashMap map=(HashMap)data.getSerializableExtra("FORM_ROW");
	    		  if(grid!=null&&map!=null)
	    			  grid.setData(map);
	    	  }
	    	  
	    	  break;
	    }
	    default:
	        break;
		}
	}
	
	@Override 
	public boolean onContextItemSelected(MenuItem item) 
	{ 
	   setTitle("点击了长按菜单里面的第" + item.getItemId() + "个项目"); 
	   switch (item.getItemId()) 
	    { 
	        case 0: 
	        	setTitle("点击了GRID第" + grid.adapter.getSelectedPosition() + "个项目"); 	        	
	        	Marker listener=grid.cellListener;
	        	int index=grid.adapter.getSelectedPosition();	        		
	        	break; 
	        
	        case 1:
	        	setTitle("点击了GRID第" + grid.adapter.getSelectedPosition() + "个项目"); 
	        	grid.adapter.removeItem(grid.adapter.getSelectedPosition()); 
	        	grid.adapter.notifyDataSetChanged();
	        	Database eiInfo = grid.getEiInfo(); 
	        	System.out.println(EiXmlWriter.toXml(eiInfo));
	        	break; 
	       
	        default:
	        	break;
	        } 
	   return super.onContextItemSelected(item); 
	}

}
