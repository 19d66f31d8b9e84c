package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

/**
 * Layout that owns an EiInfo and passes it down to descendant holders.
 */
public class EFView extends LinearLayout implements EiInfoHolder {
	
	private Database data;

	public EFView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Database getEiInfo() {
		if (this.data == null) {
			// fall back to the nearest holder among the parents
			ViewParent localViewParent = getParent();
			while (localViewParent != null) {
				if ((localViewParent instanceof EiInfoHolder)) {
					return ((EiInfoHolder) localViewParent).getEiInfo();
				}
				localViewParent = localViewParent.getParent();
			}
			// When no ancestor is an EiInfoHolder, callers get null.
			return null;
		}
		return this.data;
	}

	@Override
	public final void setEiInfo(Database paramEiInfo) {
		// The descent stops at the first EiInfoHolder on each branch, and that holder handles its
		// own children. Other ViewGroups are searched recursively.
		this.data = paramEiInfo;

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View localView = getChildAt(i);
			if (localView instanceof EiInfoHolder) {
				((EiInfoHolder) localView).setEiInfo(paramEiInfo);
			} else if (localView instanceof ViewGroup) {
				bindChildren((ViewGroup) localView, paramEiInfo);
			}
		}
	}

	private void bindChildren(ViewGroup group, Database paramEiInfo) {
		int j = group.getChildCount();

		for (int i = 0; i < j; i++) {
			View view = group.getChildAt(i);
			if ((view instanceof EiInfoHolder)) {
				((EiInfoHolder) view).setEiInfo(paramEiInfo);
			} else {
				if ((view instanceof ViewGroup))
					bindChildren((ViewGroup) view, paramEiInfo);
			}
		}
	}
}
