/*
 * List adapter that renders Evaluate entries as rows with the author, the content, a trimmed date
 * and a row of star views. Inflated rows are reused through an EvaluateViewHolder kept in the
 * view's tag. setItems swaps the list that getCount and getView read.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.evaluate.Evaluate;

public final class EvaluateAdapter extends ArrayAdapter {

	private LayoutInflater inflater;
	private List items;
	private BaseActivity activity;

	public EvaluateAdapter(BaseActivity activity, List items) {
		super(activity, 0, items);
		this.activity = activity;
		this.items = items;
		this.inflater = LayoutInflater.from(this.activity);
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
		EvaluateViewHolder holder;
		if (convertview == null) {
			holder = new EvaluateViewHolder(this);
			convertview = inflater.inflate(R.layout.evaluate_course_listview_item2, null);
			holder.person = (TextView) convertview.findViewById(R.id.evaluate_person);
			holder.level = (LinearLayout) convertview.findViewById(R.id.evaluate_level);
			holder.createDate = (TextView) convertview.findViewById(R.id.evaluate_createdate);
			holder.content = (TextView) convertview.findViewById(R.id.evaluate_content);
			convertview.setTag(holder);
		} else {
			holder = (EvaluateViewHolder) convertview.getTag();
		}
		Evaluate item = (Evaluate) items.get(position);
		holder.person.setText(item.getName());
		holder.content.setText(item.getContent());
		String time = item.getCreateDate();
		if (null != time && time.length() > 0) {
			// Keeps everything up to two characters after the last hyphen, so "xx-yy-zz 10:30"
			// becomes "xx-yy-zz"; with no hyphen, only the first two characters remain.
			time = time.substring(0, time.lastIndexOf("-") + 3);
			holder.createDate.setText(time);
		} else {
			holder.createDate.setText("");
		}
		// The level string is halved and rounded, so "7" gives 3.5, which rounds to 4, and "10"
		// gives 5; a null or non-numeric level makes parseFloat throw.
		int level = Math.round(Float.parseFloat(item.getLevel()) / 2);
		LinearLayout levelImg = holder.level;
		// Child 0 is skipped, so with level 3 and six children, children 1 to 3 get
		// my_star_end_pj_11 and children 4 and 5 get my_star_end_pj_13.
		for (int i = 1; i < levelImg.getChildCount(); i++) {
			View view = levelImg.getChildAt(i);
			if (view != null) {
				if (i <= level) {
					view.setBackgroundResource(R.drawable.my_star_end_pj_11);
				} else {
					view.setBackgroundResource(R.drawable.my_star_end_pj_13);
				}
			}
		}
		return convertview;
	}
}
