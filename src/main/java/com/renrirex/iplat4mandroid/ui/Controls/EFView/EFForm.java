/*
 * Form container that pushes one Map of field values to the EFValueViews among its descendants.
 * setFormData keeps the map in formData and walks the tree depth-first: a value view gets the map
 * and its own children are not searched, while any other ViewGroup is descended into. refresh
 * applies the stored map again.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;

import java.util.Map;

public class EFForm extends EFView
{

    public EFForm(Context context)
    {
        this(context, null);
    }

    public EFForm(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    private void bindChildren(ViewGroup viewgroup, Map map)
    {
        for(int i = 0; i < viewgroup.getChildCount(); i++)
        {
            View view = viewgroup.getChildAt(i);
            if(view instanceof EFValueView)
                ((EFValueView)view).setMapValue(map);
            else
            if(view instanceof ViewGroup)
                bindChildren((ViewGroup)view, map);
        }

    }

    public void setFormData(Map map)
    {
        // A null map is ignored and leaves formData as it was, so a later refresh reuses the
        // previous map.
        if(map != null)
        {
        	formData =map;
            for(int i = 0; i < getChildCount(); i++)
            {
             
                View view = getChildAt(i);
                
                if(view instanceof EFValueView)
                    ((EFValueView)view).setMapValue(map);
                else
                if(view instanceof ViewGroup)
                	bindChildren((ViewGroup)view, map);
            }

        }
    }
    
    public void refresh()
    {
        setFormData(this.formData);
    }

	public Map formData;
}
