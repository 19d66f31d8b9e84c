/*
 * Renders the train-class list rows: getView inflates a row on first use, caches its two text
 * views in a MyClassViewHolder stored as the row's tag, and reuses that holder for recycled rows.
 * getCount reads this adapter's own items field, so setItems can swap the whole list and refresh
 * the list view without touching ArrayAdapter's internal storage.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.lesson.LessonItem;

public final class MyClassAdapter extends ArrayAdapter{

	private LayoutInflater inflater;
	private List items;
	private BaseActivity activity;

	public MyClassAdapter(BaseActivity activity, List items) {
		super(activity, 0, items);
		this.activity = activity;
		// Kept in a separate field because getCount and getView read this list, not the one held
		// by ArrayAdapter.
		this.items = items;
		this.inflater = LayoutInflater.from(this.activity);
	}

	/**
	 * Replaces the list that getCount and getView read, then asks the attached list view to
	 * redraw.
	 */
	public final void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		MyClassViewHolder holder;
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// holder is attached as the tag; recycled rows reuse that tag instead of calling
		// findViewById again.
		if(convertView == null){
			holder = new MyClassViewHolder(this);
			convertView = inflater.inflate(R.layout.myclass_listview_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.myclass_listitem_title);
			holder.timeView = (TextView) convertView.findViewById(R.id.myclass_listitem_time);
			convertView.setTag(holder);
		}else{
			holder = (MyClassViewHolder)convertView.getTag();
		}
		
		// Items must be LessonItem instances; any other type fails this cast.
		LessonItem lessonDetail = (LessonItem) this.items.get(position);
		
	    holder.titleView.setText(lessonDetail.getTitle());
		
	    // An empty url shows "无" after "至"; otherwise the row shows cover, "至", then url.
	    if("".equals(lessonDetail.getUrl())){
	    	holder.timeView.setText(lessonDetail.getCover()+"   至     无");
	    }else{
	    	holder.timeView.setText(lessonDetail.getCover()+"   至      "+lessonDetail.getUrl());
	    }
		return convertView;
	}

}
