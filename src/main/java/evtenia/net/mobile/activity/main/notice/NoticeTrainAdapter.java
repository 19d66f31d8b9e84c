/*
 * List adapter that shows training notice records as rows with a course title and a start time,
 * reusing row views through a holder kept in each view's tag. Rows are counted and read from its
 * own list reference, which setItems can swap, not from the ArrayAdapter's store.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record.RecordInfo;

public class NoticeTrainAdapter extends ArrayAdapter {

    private BaseActivity activity;

    /**
     * Starts as the list given to ArrayAdapter; after setItems with another list, getCount and
     * getView read this one while the superclass keeps the first.
     */
    private List items;

    private LayoutInflater inflater;

    public NoticeTrainAdapter(BaseActivity activity, List items) {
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
        NoticeTrainHolder holder = null;
        // A row is inflated only when no recycled view is offered; its text views are found once
        // and stored in the holder set as the view's tag.
        if (null == convertView) {
            holder = new NoticeTrainHolder(this);
            convertView = this.inflater.inflate(R.layout.notice_train_item, null);
            holder.title = ((TextView) convertView.findViewById(R.id.notice_train_title));
            holder.date = ((TextView) convertView.findViewById(R.id.notice_train_date));
            convertView.setTag(holder);
        } else {
            holder = (NoticeTrainHolder) convertView.getTag();
        }

        // Each element must be a RecordInfo, or this cast throws.
        RecordInfo info = (RecordInfo) this.items.get(position);
        holder.title.setText(info.getCourseTitle());
        holder.date.setText(info.getStartTime());
        return convertView;
    }
}
