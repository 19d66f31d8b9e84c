/*
 * Binds evaluation records to the rows of the evaluation list. Each row shows the author name,
 * creation date, content and a star row whose lit stars come from halving the record's level. Rows
 * are recycled through ViewHolder tags, and updateItems swaps the list that getCount and getView
 * read from.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.evaluate.Evaluate;

public final class EvaluateAdapter extends ArrayAdapter {
    
    private List items;
    private LayoutInflater inflater;
    private ListView listView;
    private BaseActivity activity;
    
    @Override
    public final int getCount() {
        // Counts from this.items, which updateItems can replace, rather than from the list given
        // to the superclass.
        return this.items.size();
    }
    @Override
    public final long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }
    
    public EvaluateAdapter(BaseActivity activity, List items, ListView listView) {
        super(activity, 0, items);
        this.activity = activity;
        this.items = items;
        this.listView = listView;
        this.inflater = LayoutInflater.from(this.activity);
    }
    
    public final void updateItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent and its views are cached in a ViewHolder stored
        // as the row's tag; a recycled row reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = this.inflater.inflate(R.layout.evaluate_course_listview_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.evaluate_person);
            holder.levelLayout = (LinearLayout) convertView.findViewById(R.id.evaluate_level);
            holder.dateView = (TextView) convertView.findViewById(R.id.evaluate_createdate);
            holder.contentView = (TextView) convertView.findViewById(R.id.evaluate_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        final Evaluate evaluate = (Evaluate) this.items.get(position);
        holder.titleView.setText(evaluate.getName());
        holder.contentView.setText(evaluate.getContent());
        holder.dateView.setText(evaluate.getCreateDate());
        // The level text must parse as a number. For example, "7" gives 3.5, which rounds to 4 lit
        // stars, and "0" lights none.
        int level = Math.round(Float.parseFloat(evaluate.getLevel()) / 2);
        LinearLayout linear = holder.levelLayout;
        // Child 0 of the star row is skipped, so the stars are children 1 onward and star i is lit
        // when i is at most the rounded level.
        for(int i = 1; i < linear.getChildCount(); i++) {
            View view = linear.getChildAt(i);
            if(view != null) {
                if(i <= level) {
                    view.setBackgroundResource(R.drawable.my_course_end_pj_11);
                } else {
                    view.setBackgroundResource(R.drawable.my_course_end_pj_13);
                }
            }
        }

        return convertView;
    }
}
