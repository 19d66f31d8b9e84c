/*
 * Row container that gives each EFValueView inside it a key built from blockName, rowIndex and the
 * view's bind name, then binds that view to a Database. setEiInfo and bindChildren walk the tree
 * the same way: they stop at value views and descend into other ViewGroups. getEiInfo holds no
 * data of its own and returns the nearest EiInfoHolder ancestor's Database, or null.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

public class EFGridCell extends LinearLayout implements EiInfoHolder
{

	/**
	 * rowIndex and blockName must be set before setEiInfo, since each key is built when binding
	 * runs.
	 */
	public int rowIndex;
	public String blockName;
	public EFGridCell(Context context,AttributeSet attributeset)
	{
		super(context,attributeset);
		rowIndex = 0;
		blockName = "";
	}
	private void bindChildren(ViewGroup viewgroup, Database eiinfo)
    {
        for(int i = 0; i < viewgroup.getChildCount(); i++)
        {
            View view = viewgroup.getChildAt(i);
            if(view instanceof EFValueView)
            {
                EFValueView efvalueview = (EFValueView)view;
                // Example: blockName "result", rowIndex 2 and bind name "NAME" give
                // "result-2-NAME"; setTextValue stores it, so the views shown here return it from
                // getBindName afterwards.
                String s = (new StringBuilder(String.valueOf(blockName))).append("-").append(rowIndex).append("-").append(efvalueview.getBindName()).toString();
                efvalueview.setTextValue(s);
                efvalueview.setEiInfo(eiinfo);
            } else
            if(view instanceof ViewGroup)
                bindChildren((ViewGroup)view, eiinfo);
        }

    }
	
	public Database getEiInfo()
	{
		 ViewParent viewparent;
		 for(viewparent = getParent(); viewparent != null; viewparent = viewparent.getParent())
			 if(viewparent instanceof EiInfoHolder)
				 return ((EiInfoHolder)viewparent).getEiInfo();

	        return null;
	}
	
	public void setEiInfo(Database eiinfo)
    {
        for(int i = 0; i < getChildCount(); i++)
        {
            View view = getChildAt(i);
            if(view instanceof EFValueView)
            {
                EFValueView efvalueview = (EFValueView)view;
                String s = (new StringBuilder(String.valueOf(blockName))).append("-").append(rowIndex).append("-").append(efvalueview.getBindName()).toString();
                efvalueview.setTextValue(s);
                efvalueview.setEiInfo(eiinfo);
            } else
            if(view instanceof ViewGroup)
                bindChildren((ViewGroup)view, eiinfo);
        }
    }

}
