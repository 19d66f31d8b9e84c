/*
 * TextView bound to a Database value: XML attributes set the binding keys and the first text, and
 * setValue pushes a changed value into the Database, the form map and the shown text.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.binding.EFControlBinding;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;

import java.util.Map;

public class EFLabel extends TextView implements EFValueView
{
	private EFControlBinding model;
	
	public EFLabel(Context context)
	{
		// With null attributes every attribute read is skipped, so the text starts empty and
		// valueKey, infoKey and hint keep the binding's defaults; EFGridRowDemo builds labels this
		// way.
		this(context, null);
	}

	public EFLabel(Context context,AttributeSet attributeSet)
	{
		super(context,attributeSet);
		model = new EFControlBinding();
		model.value = "";
		model.view = this;
		if(attributeSet != null)
		{
			model.valueKey = (attributeSet.getAttributeValue((String)null, "eName") == null ? model.valueKey : attributeSet.getAttributeValue((String)null, "eName"));
			model.infoKey = (attributeSet.getAttributeValue((String)null, "eBindName") == null ? model.infoKey : attributeSet.getAttributeValue((String)null, "eBindName"));
			model.value = (attributeSet.getAttributeValue((String)null, "eValue") == null ? model.value : attributeSet.getAttributeValue((String)null, "eValue"));
			setText(model.value.toString());
			model.hint = (attributeSet.getAttributeValue((String)null, "eLabel") == null ? model.hint : attributeSet.getAttributeValue((String)null, "eLabel"));
		}
	}

	public Database getEiInfo()
	{
		return model.findEiInfo();
	}

	public void setEiInfo(Database eiInfo)
	{
		model.fillFromEiInfo(eiInfo);
	}

	public void setValue(Object newValue)
	{
		if(newValue != null)
		{
			String oldValue = model.value.toString();
			String value = newValue.toString();
			// The check compares toString results, so setting Integer 5 while "5" is held changes
			// nothing; null is ignored before this.
			if(!oldValue.equals(value))
			{
				model.value = newValue;
				Database eiInfo = model.findEiInfo();
				model.saveToEiInfo(eiInfo);
				Map map = model.findFormData();
				model.saveToMap(map);
				setText(value);
			}
		}
	}

	public void setTextValue(String textValue)
	{
		// Replaces the binding key, not the visible text; EFGridCell uses this to give each row
		// its own key.
		model.infoKey = textValue;
	}

	public void setMapValue(Map mapValue)
	{
		model.fillFromMap(mapValue);
	}

	public String getBindName()
	{
		return model.infoKey;
	}
}
