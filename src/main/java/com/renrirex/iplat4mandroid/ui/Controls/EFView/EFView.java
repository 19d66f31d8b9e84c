/*
 * Layout container that holds a Database and hands it to descendant controls. setEiInfo keeps the
 * data and walks the child tree, passing it to each EiInfoHolder it finds. getEiInfo returns the
 * stored data or, if there is none, asks the nearest EiInfoHolder ancestor.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

public class EFView extends LinearLayout implements EiInfoHolder {
	
	private Database data;

	public EFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Database getEiInfo() {
		if (this.data == null) {
			// fall back to the nearest holder among the parents
			ViewParent parent = getParent();
			// With no data and no holder ancestor, the result is null.
			while (parent != null) {
				if ((parent instanceof EiInfoHolder)) {
					return ((EiInfoHolder) parent).getEiInfo();
				}
				parent = parent.getParent();
			}
			return null;
		}
		return this.data;
	}

	@Override
	public final void setEiInfo(Database eiInfo) {
		this.data = eiInfo;

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);
			// Descent stops at an EiInfoHolder, which is left to pass the data on to its own
			// children.
			if (view instanceof EiInfoHolder) {
				((EiInfoHolder) view).setEiInfo(eiInfo);
			} else if (view instanceof ViewGroup) {
				bindChildren((ViewGroup) view, eiInfo);
			}
		}
	}

	/**
	 * Applies the same rule as setEiInfo, recursing into nested groups.
	 */
	private void bindChildren(ViewGroup group, Database eiInfo) {
		int j = group.getChildCount();

		for (int i = 0; i < j; i++) {
			View view = group.getChildAt(i);
			if ((view instanceof EiInfoHolder)) {
				((EiInfoHolder) view).setEiInfo(eiInfo);
			} else {
				if ((view instanceof ViewGroup))
					bindChildren((ViewGroup) view, eiInfo);
			}
		}
	}
}
