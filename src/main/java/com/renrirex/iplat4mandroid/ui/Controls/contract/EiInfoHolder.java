/*
 * Contract for views that own a Database: activities set it, and EFControlBinding.findEiInfo reads
 * it.
 */
package com.renrirex.iplat4mandroid.ui.Controls.contract;

import com.renrirex.iplat4mandroid.core.ei.data.Database;

public interface EiInfoHolder{
	public Database getEiInfo();
	public void setEiInfo(Database eiInfo);
}
