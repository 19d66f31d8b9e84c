/*
 * Spinner bound to a Database record. XML attributes set the binding keys; setEiInfo then fills
 * the list from one column of one table block, selects the bound value and attaches
 * ComboSelectionListener. setValue writes a changed value through the binding into both the
 * Database and the form map it finds. A form map passed to setMapValue is ignored.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.binding.EFControlBinding;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EFComboBox extends Spinner implements EFValueView
{
	private EFControlBinding model;
	private String blockName;
	private String valuePath;
	
	public EFComboBox(Context context,AttributeSet attributeSet)
	{
		super(context,attributeSet);
		blockName = "";
		valuePath="";
		model = new EFControlBinding();
		model.value = "";
		// Each attribute is read with a null namespace, so the layout must write it without a
		// prefix; an absent attribute keeps the default above, which is the empty string for
		// value, blockName and valuePath.
		model.valueKey = (attributeSet.getAttributeValue((String)null, "eName") == null ? model.valueKey : attributeSet.getAttributeValue((String)null, "eName"));
		model.infoKey = (attributeSet.getAttributeValue((String)null, "eBindName") == null ? model.infoKey : attributeSet.getAttributeValue((String)null, "eBindName"));
		model.hint = (attributeSet.getAttributeValue((String)null, "eLabel") == null ? model.hint : attributeSet.getAttributeValue((String)null, "eLabel"));
		model.value = (attributeSet.getAttributeValue((String)null, "eValue") == null ? model.value : attributeSet.getAttributeValue((String)null, "eValue"));
		blockName = (attributeSet.getAttributeValue((String)null, "eBlockName") == null ? blockName : attributeSet.getAttributeValue((String)null, "eBlockName"));
		valuePath=(attributeSet.getAttributeValue((String)null, "eValuePath") == null ? valuePath : attributeSet.getAttributeValue((String)null, "eValuePath"));
		
		model.view = this;
	}
	
	public Database getEiInfo()
	{
		return model.findEiInfo();
	}

	public void setEiInfo(Database eiInfo)
	{
			model.fillFromEiInfo(eiInfo);
			// The prompt is the Database string under infoKey, which setTextValue may already have
			// replaced with a per-row key.
			setPrompt(eiInfo.getString(model.infoKey));
			Table table=eiInfo.getTable(blockName);
			if(table!=null)
			{
				List test=new ArrayList();
				// One entry per table row, taken from the valuePath column; for example, rows
				// {NAME:"A"} and {NAME:"B"} with valuePath "NAME" give ["A","B"].
				String[] mList=new String[table.getRowCount()];
				for(int i=0;i<table.getRowCount();i++)
					mList[i]=table.getRow(i).get(valuePath).toString();				
		            ArrayAdapter<String> adapter=new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,mList);  
		            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
		            setAdapter(adapter);
		            // The bound value is selected first, so the spinner's first selection event
		            // stores it again instead of the first entry.
		            int selected = Arrays.asList(mList).indexOf(model.value.toString());
		            // indexOf returns -1 when the bound value is not in the list, and the spinner
		            // then keeps its default first entry.
		            if (selected >= 0) setSelection(selected);
		            this.setOnItemSelectedListener(new ComboSelectionListener(this));
			}
	}

	public void setValue(Object newValue)
	{
		// Null and unchanged values are ignored; the check compares toString results, so setting
		// Integer 5 while "5" is held saves nothing.
		if((newValue != null) && (!model.value.toString().equals(newValue.toString())))
		{
			model.value = newValue;
			Database eiInfo = model.findEiInfo();
			model.saveToEiInfo(eiInfo);
			Map map = model.findFormData();
			model.saveToMap(map);
		}
	}

	public void setTextValue(String textValue)
	{
		// Replaces the binding key, not the shown text; EFGridCell uses this to give each row its
		// own key.
		model.infoKey = textValue;
	}

	public void setMapValue(Map mapValue)
	{
	}

	public String getBindName()
	{
		return model.infoKey;
	}
}
