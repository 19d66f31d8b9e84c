/*
 * Binds a list of ExamRecord items to questionnaire list rows. getView inflates a row only when no
 * recycled view is passed in, and caches the row's four text views in a QuestionnaireViewHolder
 * stored as the view's tag. Recycled rows reuse that holder and are simply rebound. setItems
 * replaces the list that getCount and getView read, then notifies the list view to redraw.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.exam.ExamRecord;

public final class QuestionnaireListAdapter extends ArrayAdapter
{
    private BaseActivity activity;
    private List items;
    private LayoutInflater inflater;

    public QuestionnaireListAdapter(BaseActivity context, List list)
    {
        super(context, 0, list);
        activity = context;;
        items = list;
        inflater = LayoutInflater.from(activity);
    }

    public final void setItems(List list) {
        items = list;
        notifyDataSetChanged();
    }

    public final int getCount() {
        return items.size();
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
    	QuestionnaireViewHolder viewHolder;
        // A recycled view always carries the holder set below, so the cast in the else branch
        // depends on all rows coming from this method.
        if (convertView == null) {
        	viewHolder = new QuestionnaireViewHolder(this);
        	convertView = inflater.inflate(R.layout.questionnaire_listview_item, null); 
        	viewHolder.titleView = ((TextView)convertView.findViewById(R.id.questionnaire_listitem_title));
        	viewHolder.deptView = ((TextView)convertView.findViewById(R.id.questionnaire_listitem_dep));
        	viewHolder.timeView = ((TextView)convertView.findViewById(R.id.questionnaire_listitem_time));
        	viewHolder.cdTimeView = ((TextView)convertView.findViewById(R.id.questionnaire_listitem_cdtime));
        	convertView.setTag(viewHolder); 
        } else {
        	viewHolder = (QuestionnaireViewHolder)convertView.getTag();
        }
        ExamRecord exam = (ExamRecord) items.get(position);
        viewHolder.titleView.setText(exam.getUserName());
        viewHolder.deptView.setText(exam.getSubmitTime());
        // A null or empty status shows a fixed placeholder instead. The null check comes second,
        // but "".equals(null) is false, so null still reaches the else branch.
        if(!"".equals(exam.getStatus())&&(exam.getStatus()!=null)){
        	viewHolder.timeView.setText(exam.getStatus());
        }else{
        	viewHolder.timeView.setText("  无" );
        }
        // A duration of exactly "0" shows the not-taken label. Any other value, including null or
        // "00", shows the completed label.
        if("0".equals(exam.getDuration())){
        	viewHolder.cdTimeView.setText("未参与");       	
        }else{
        	viewHolder.cdTimeView.setText("已完成");       	
        }
        return convertView;
    }
}
