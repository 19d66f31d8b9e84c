package evtenia.net.mobile.activity.main.archives;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.lesson.LessonItem;

/**
 * List adapter for training class rows. It reads its own items list, which setItems can replace.
 */
public final class TrainClassAdapter extends ArrayAdapter
{
  private TrainClassActivity activity;
  private List items;
  private LayoutInflater inflater;

  public TrainClassAdapter(TrainClassActivity paramTrainClassActivity, List paramList)
  {
    super(paramTrainClassActivity, 0, paramList);
    this.activity = paramTrainClassActivity;
    this.items = paramList;
    this.inflater = LayoutInflater.from(this.activity);
  }

  public final void setItems(List paramList)
  {
    this.items = paramList;
    notifyDataSetChanged();
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return ((LessonItem)this.items.get(paramInt));
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The row id is just the position.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    TrainClassViewHolder localTrainClassViewHolder;
    // New rows look up their child views once and keep them in a holder tag; recycled rows reuse
    // it.
    if (paramView == null)
    {
      localTrainClassViewHolder = new TrainClassViewHolder(this, (byte) 0);
      paramView = this.inflater.inflate(R.layout.more_training_class_listview_item, null);
      localTrainClassViewHolder.title = ((TextView)paramView.findViewById(R.id.mydetail_title));
      localTrainClassViewHolder.startTime = ((TextView)paramView.findViewById(R.id.mydetail_stime));
      localTrainClassViewHolder.endTime = ((TextView)paramView.findViewById(R.id.mydetail_etime));
      localTrainClassViewHolder.principal = ((TextView)paramView.findViewById(R.id.principal_text));
      localTrainClassViewHolder.state = ((TextView)paramView.findViewById(R.id.mydetail_state));
      localTrainClassViewHolder.score = ((TextView)paramView.findViewById(R.id.score_text));
      paramView.setTag(localTrainClassViewHolder);
    }
    else
    {
      localTrainClassViewHolder = (TrainClassViewHolder)paramView.getTag();
    }
    LessonItem localLessonItem = (LessonItem)this.items.get(paramInt);
    localTrainClassViewHolder.title.setText(localLessonItem.getTitle());
    localTrainClassViewHolder.startTime.setText(localLessonItem.getCover());
    // A missing or empty end time and a missing or empty principal both show the placeholder "无".
    if ((localLessonItem.getUrl() == null) || ("".equals(localLessonItem.getUrl())))
      localTrainClassViewHolder.endTime.setText("无");
    else
      localTrainClassViewHolder.endTime.setText(localLessonItem.getUrl());
    if ((localLessonItem.getSummary() == null) || ("".equals(localLessonItem.getSummary())))
      localTrainClassViewHolder.principal.setText("无");
    else
      localTrainClassViewHolder.principal.setText(localLessonItem.getSummary());
    String str2 = localLessonItem.getDuration();
    // State codes map to labels. P and C share one label, and F, null and any unknown code all
    // share another.
    if ("I".equals(str2))
      localTrainClassViewHolder.state.setText("未学习");
    else if ("F".equals(str2))
      localTrainClassViewHolder.state.setText("学习中");
    else if (("P".equals(str2)) || ("C".equals(str2)))
      localTrainClassViewHolder.state.setText("已通过");
    else
      localTrainClassViewHolder.state.setText("学习中");
    // Passed as a string, since an int argument to setText is treated as a resource id.
    localTrainClassViewHolder.score.setText(String.valueOf(localLessonItem.getRating()));
    return paramView;
  }
}
