/*
 * Contract for views that take a bound value: EFControlBinding passes values into setValue instead
 * of its value field.
 */
package com.renrirex.iplat4mandroid.ui.Controls.contract;

import java.util.Map;

@SuppressWarnings("unchecked")
public interface EFValueView extends EiInfoHolder {
	public void setValue(Object value);
	public void setTextValue(String textValue);
	public void setMapValue(Map mapVal);
	public String getBindName();
}
