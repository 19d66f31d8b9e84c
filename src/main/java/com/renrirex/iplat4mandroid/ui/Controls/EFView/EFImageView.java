/*
 * ImageView whose background is picked from a Database: setEiInfo looks up the eBindName key
 * through get2 and parses the result as a drawable resource id. setValue does nothing, so the
 * image changes only through setEiInfo.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.binding.EFControlBinding;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;

import java.util.Map;

public class EFImageView extends ImageView implements EFValueView
{
	private EFControlBinding model;

	public EFImageView(Context context,AttributeSet attributeSet)
	{
		super(context,attributeSet);
		model = new EFControlBinding();
		model.infoKey = (attributeSet.getAttributeValue((String)null, "eBindName") == null ? model.infoKey : attributeSet.getAttributeValue((String)null, "eBindName"));
	}

	public Database getEiInfo()
	{
		return model.findEiInfo();
	}

	public void setEiInfo(Database eiInfo)
	{
		model.fillFromEiInfo(eiInfo);
		if((eiInfo != null) && (model.infoKey != null))
		{
			Object obj = eiInfo.get2(model.infoKey);
			// The stored value's text must parse as an integer resource id; non-numeric text makes
			// parseInt throw NumberFormatException.
			if(obj != null)
				setBackgroundResource(Integer.parseInt(obj.toString()));
		}
	}

	public void setValue(Object obj)
	{
	}

	public void setTextValue(String textValue)
	{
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
