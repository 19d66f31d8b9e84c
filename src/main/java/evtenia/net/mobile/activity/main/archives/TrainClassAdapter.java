/*
 * Binds training class records, carried in LessonItem objects, to rows of the train class list,
 * caching each row's widgets in a TrainClassViewHolder kept as its tag. LessonItem fields are
 * reused here. As TrainClassCallback fills them, cover holds the start date, url the end date,
 * summary the person in charge, duration a status code and rating the class score.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.lesson.LessonItem;

public final class TrainClassAdapter extends ArrayAdapter
{
  private TrainClassActivity activity;
  private List items;
  private LayoutInflater inflater;

  public TrainClassAdapter(TrainClassActivity activity, List items)
  {
    super(activity, 0, items);
    this.activity = activity;
    this.items = items;
    this.inflater = LayoutInflater.from(this.activity);
  }

  /**
   * Replaces the list by reference and redraws.
   */
  public final void setItems(List items)
  {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return ((LessonItem)this.items.get(position));
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    TrainClassViewHolder holder;
    if (convertView == null)
    {
      holder = new TrainClassViewHolder(this, (byte) 0);
      convertView = this.inflater.inflate(R.layout.more_training_class_listview_item, null);
      holder.title = ((TextView)convertView.findViewById(R.id.mydetail_title));
      holder.startTime = ((TextView)convertView.findViewById(R.id.mydetail_stime));
      holder.endTime = ((TextView)convertView.findViewById(R.id.mydetail_etime));
      holder.principal = ((TextView)convertView.findViewById(R.id.principal_text));
      holder.state = ((TextView)convertView.findViewById(R.id.mydetail_state));
      holder.score = ((TextView)convertView.findViewById(R.id.score_text));
      convertView.setTag(holder);
    }
    else
    {
      holder = (TrainClassViewHolder)convertView.getTag();
    }
    LessonItem item = (LessonItem)this.items.get(position);
    holder.title.setText(item.getTitle());
    holder.startTime.setText(item.getCover());
    // A missing end date or person in charge shows a fixed placeholder instead.
    if ((item.getUrl() == null) || ("".equals(item.getUrl())))
      holder.endTime.setText("无");
    else
      holder.endTime.setText(item.getUrl());
    if ((item.getSummary() == null) || ("".equals(item.getSummary())))
      holder.principal.setText("无");
    else
      holder.principal.setText(item.getSummary());
    // The status code maps to three labels: "I" gets its own label, "P" and "C" share one, and
    // "F", any other code or null all get the same label.
    String str2 = item.getDuration();
    if ("I".equals(str2))
      holder.state.setText("未学习");
    else if ("F".equals(str2))
      holder.state.setText("学习中");
    else if (("P".equals(str2)) || ("C".equals(str2)))
      holder.state.setText("已通过");
    else
      holder.state.setText("学习中");
    // The score is the class score written as text.
    holder.score.setText(String.valueOf(item.getRating()));
    return convertView;
  }
}
