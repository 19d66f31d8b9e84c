/*
 * List adapter that shows each ResourceItem as a row with its name and an icon chosen from the
 * extension of its cover string. Rows are reused through an AttachmentViewHolder kept in the
 * view's tag. setItems replaces the list that getCount and getView read.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.resource.ResourceItem;

public final class AttachmentAdapter extends ArrayAdapter {

	private LayoutInflater inflater;
	private List items;
	private BaseActivity activity;

	public AttachmentAdapter(BaseActivity activity, List items) {
		super(activity, 0, items);
		this.activity = activity;
		this.items = items;
		inflater = LayoutInflater.from(activity);
	}

	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		AttachmentViewHolder holder;
		// A row is inflated only when no recycled view is offered; otherwise the holder in its tag
		// gives both child views without another lookup.
		if (convertview == null) {
			holder = new AttachmentViewHolder(this);
			convertview = inflater.inflate(R.layout.myclass_detail_data_item, null);
			holder.title = (TextView) convertview.findViewById(R.id.myclass_data_listitem_title);
			holder.icon = (ImageView) convertview.findViewById(R.id.myclass_data_list_icon);
			convertview.setTag(holder);
		} else {
			holder = (AttachmentViewHolder) convertview.getTag();
		}

		ResourceItem item = (ResourceItem) items.get(position);
		holder.title.setText(item.getName());

		// The default icon is set first, so a recycled row with a null or empty cover never keeps
		// the icon of the item it showed before.
		holder.icon.setImageResource(R.drawable.other_file);
		if (item.getCover() != null && !"".equals(item.getCover())) {
			String path = item.getCover();
			ImageView imageView = holder.icon;
			try {
				int dot = path.lastIndexOf(".");
				// The extension runs from the last dot and is lowercased, so "Report.PDF" gives
				// ".pdf"; a path without a dot gives "" and gets the generic icon.
				String type = dot < 0 ? "" : path.substring(dot).toLowerCase();
				if (".pdf".equals(type)) {
					imageView.setImageResource(R.drawable.pdf_file);
				} else if (".doc".equals(type) || ".docx".equals(type)) {
					imageView.setImageResource(R.drawable.word_file);
				} else if (".xls".equals(type) || ".xlsx".equals(type)) {
					imageView.setImageResource(R.drawable.exl_file);
				} else if (".ppt".equals(type) || ".pptx".equals(type)) {
					imageView.setImageResource(R.drawable.ppt_file);
				} else if (".txt".equals(type)) {
					imageView.setImageResource(R.drawable.txt_file);
				} else if (".htm".equals(type) || ".html".equals(type)) {
					imageView.setImageResource(R.drawable.html_file);
				} else {
					imageView.setImageResource(R.drawable.other_file);
				}
			} catch (Exception e) {
				Toast.makeText(activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}

		return convertview;
	}
}
