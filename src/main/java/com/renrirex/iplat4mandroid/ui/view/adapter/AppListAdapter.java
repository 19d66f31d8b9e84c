/*
 * Renders a list of app entries, where each entry is a Map holding "appCode", "icon" and
 * "appName", as one inflated row with an icon and a name. The row's icon background is taken
 * straight from the map when InstalledPackageHelper.isUserAppInstalled accepts the app code.
 * Otherwise, the icon is stacked under the uninstalled overlay in a two-layer LayerDrawable. Rows
 * passed back by the list as convertView are reused, and each row is tagged with its entry map.
 */
package com.renrirex.iplat4mandroid.ui.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrirex.iplat4mandroid.core.util.InstalledPackageHelper;
import com.renrirex.iplat4mandroid.ui.Controls.image.AsyncDrawableLoader;

import java.util.List;
import java.util.Map;

import evtenia.net.mobile.R;

public final class AppListAdapter extends BaseAdapter{
	private Context context;
	private List items;
	private InstalledPackageHelper appFilter;
	private AsyncDrawableLoader imageCache = new AsyncDrawableLoader();
	public AppListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		appFilter = new InstalledPackageHelper(this.context);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the position itself rather than the entry map, so code that needs the entry has
		// to read the row's tag or index the list.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this.context);
		View view = null;
		if (convertView == null) {
			// Inflating with the parent and false lets the parent supply layout params without
			// attaching the row, which the list does itself.
			view = inflater.inflate(R.layout.iplat_app_item, parent, false);
			view.setFocusable(false);
		} else {
			view = convertView;
		}

			ImageView icon = (ImageView) view.findViewById(R.id.iplat_app_icon);
			TextView name = (TextView) view.findViewById(R.id.iplat_app_name);
			
		// Calls toString on the value, so an entry with no "appCode" key, or a null one, throws
		// NullPointerException; "appName" below behaves the same way.
		String appCode = ((Map)this.items.get(position)).get("appCode").toString();
		if(appFilter.isUserAppInstalled(appCode)){
			icon.setBackgroundDrawable((Drawable)((Map)this.items.get(position)).get("icon"));
		}else{
		    // app not installed: lay a translucent overlay over the icon
		    Drawable imgIcon = (Drawable)((Map)this.items.get(position)).get("icon");
		    Drawable i = this.context.getResources().getDrawable(R.drawable.iplat_app_uninstalled);
		    // An alpha of 200 out of 255 keeps the overlay about 78% opaque, so the icon
		    // underneath still shows faintly.
		    i.setAlpha(200);
		    // LayerDrawable draws its layers in array order, so the overlay must come after the
		    // icon for it to be painted on top.
		    Drawable[] array = new Drawable[]{imgIcon,i};
			LayerDrawable dra = new LayerDrawable(array);
			icon.setBackgroundDrawable(dra);
		}
			name.setText(((Map)this.items.get(position)).get("appName").toString());
		// Tags the row with its whole entry map, so a click handler can read that row's appCode
		// and appName from the view.
		view.setTag(this.items.get(position));
		return view;
	}
}
