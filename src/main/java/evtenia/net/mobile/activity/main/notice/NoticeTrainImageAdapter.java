/*
 * List adapter for training notice rows that shows the course title and start time, plus an icon
 * that is visible only for completed records. Row views are reused through a holder kept in each
 * view's tag. Rows are counted and read from its own list reference, which setItems can swap, not
 * from the ArrayAdapter's store.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record.RecordInfo;

public class NoticeTrainImageAdapter extends ArrayAdapter {

    private BaseActivity activity;

    /**
     * Starts as the list given to ArrayAdapter; after setItems with another list, only this
     * reference feeds getCount and getView.
     */
    private List items;

    private LayoutInflater inflater;

    public NoticeTrainImageAdapter(BaseActivity activity, List items) {
        super(activity, 0, items);
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from((android.content.Context) this.activity);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Every row reports id 0, so ids never tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeTrainImageHolder holder = null;
        // It inflates the same row layout as the plain training adapter, and that layout must also
        // contain the icon view for the third lookup.
        if (null == convertView) {
            holder = new NoticeTrainImageHolder(this);
            convertView = this.inflater.inflate(R.layout.notice_train_item, null);
            holder.title = ((TextView) convertView.findViewById(R.id.notice_train_title));
            holder.date = ((TextView) convertView.findViewById(R.id.notice_train_date));
            holder.icon = ((ImageView) convertView.findViewById(R.id.iview01));
            convertView.setTag(holder);
        } else {
            holder = (NoticeTrainImageHolder) convertView.getTag();
        }

        RecordInfo info = (RecordInfo) this.items.get(position);
        holder.title.setText(info.getCourseTitle());
        holder.date.setText(info.getStartTime());
        
        // Both branches are needed because a recycled row keeps the last record's icon state.
        // INVISIBLE hides the icon but keeps its space, so row layouts stay aligned.
        if (info.isCompleted()) {
        	holder.icon.setVisibility(View.VISIBLE);
        } else {
        	holder.icon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
