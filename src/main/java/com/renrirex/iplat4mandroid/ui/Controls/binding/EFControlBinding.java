/*
 * Binds one view to a value held under valueKey in a form-data map and under infoKey in a
 * Database. The fill methods copy a found value into the view when it is an EFValueView, and
 * otherwise into the value field. The save methods write value back only where the key already
 * holds a non-null entry. findEiInfo and findFormData locate these data sources by walking the
 * view's parents.
 */
package com.renrirex.iplat4mandroid.ui.Controls.binding;

import android.view.View;
import android.view.ViewParent;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.EFForm;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EFValueView;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

import java.util.Map;

public final class EFControlBinding {
	/**
	 * 绑定值在表单数据Map中的键
	 */
	public String valueKey = "";
	public String hint = "";
	public String infoKey = "";
	public String tag = "";
	public Object value;
	public View view = null;
	
	/**
	 * An empty or null key, a null map, or a missing or null entry leaves both the view and the
	 * value field unchanged.
	 */
	public final void fillFromMap(Map map) {
		if (this.valueKey == null || this.valueKey.equals("")) {
			return;
		}
		if (map == null || map.get(this.valueKey) == null) {
			return;
		}
		
		if (this.view instanceof EFValueView) {
			EFValueView valView = (EFValueView)this.view;
			valView.setValue(map.get(this.valueKey));
		}
		else {
			this.value = map.get(this.valueKey);
		}
	}
	
	@SuppressWarnings("rawtypes")
	public final void fillFromEiInfo(Database eiInfo) {
		if (this.infoKey == null || this.infoKey.equals("")) {
			return;
		}
		if (eiInfo == null || eiInfo.get2(this.infoKey) == null) {
			return;
		}
		
		if (this.view instanceof EFValueView) {
			EFValueView valView = (EFValueView)this.view;
			valView.setValue(eiInfo.get2(this.infoKey));
		}
		else {
			this.value = eiInfo.get2(this.infoKey.toString());
		}
	}
	
	/**
	 * This never adds a key: it only overwrites an existing non-null entry. It writes the value
	 * field, which the fill methods leave untouched when the view is an EFValueView.
	 */
	public final void saveToMap(Map map) {
		if (this.valueKey == null || this.valueKey.equals("")) {
			return;
		}
		if (map == null || map.get(this.valueKey) == null) {
			return;
		}
		
		map.put(this.valueKey, this.value);
	}
	
	/**
	 * As with saveToMap, the key must already hold a non-null value, or nothing is written.
	 */
	public final void saveToEiInfo(Database eiInfo) {
		if (this.infoKey == null || this.infoKey.equals("")) {
			return;
		}
		if (eiInfo == null || eiInfo.get2(this.infoKey) == null) {
			return;
		}
		
		eiInfo.put3(this.infoKey, this.value);
	}
	
	@SuppressWarnings("rawtypes")
	public final Database findEiInfo() {
		// The view must be set. The walk goes up the whole parent chain and returns the data of
		// the nearest EiInfoHolder, or null if none exists.
		ViewParent p = view.getParent();
		while (p != null) {
			if (p instanceof EiInfoHolder) {
				EiInfoHolder holder = (EiInfoHolder)p;				
				return holder.getEiInfo();
			}
			p = p.getParent();
		}
			
		return null;
	}
	
	/**
	 * 在至多三层父视图中查找EFForm，返回其表单数据
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public final Map findFormData() {
		// Checks the parent, grandparent and great-grandparent in turn. If the chain ends early, p
		// stays put and the same view is checked again, giving null.
		View p = (View)view.getParent();
		for (int i = 0; i < 3; i++) {
			if (p instanceof EFForm) {
				EFForm view = (EFForm)p;
				return view.formData;
			}

			if (p.getParent() != null) {
				p = (View)p.getParent();
			}
		}
		
		return null;
	}
}
