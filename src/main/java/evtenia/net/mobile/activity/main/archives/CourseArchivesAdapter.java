/*
 * Binds course records to rows of the course archives list. getView inflates a row once and caches
 * its widgets in a CourseArchivesViewHolder stored as the view's tag. On every call, for new or
 * recycled rows, it writes the current course into those widgets. setItems swaps the backing list
 * and redraws, so getCount and getItem read whichever list was set last.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

public final class CourseArchivesAdapter extends ArrayAdapter
{
  /**
   * Package-visible so the strategy button listener can start a screen from this activity.
   */
  BaseActivity activity;
  private List items;
  private LayoutInflater inflater;

  public CourseArchivesAdapter(BaseActivity activity, List items)
  {
    super(activity, 0, items);
    this.activity = activity;
    this.items = items;
    this.inflater = LayoutInflater.from(this.activity);
  }

  /**
   * Keeps the given list by reference, so later additions to that same list count toward getCount.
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
    return ((CourseInfo)this.items.get(position));
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CourseArchivesViewHolder holder;
    if (convertView == null)
    {
      holder = new CourseArchivesViewHolder(this, (byte) 0);
      convertView = this.inflater.inflate(R.layout.more_course_archives_listview_item, null);
      holder.title = ((TextView)convertView.findViewById(R.id.mydetail_title));
      holder.startTime = ((TextView)convertView.findViewById(R.id.mydetail_stime));
      holder.endTime = ((TextView)convertView.findViewById(R.id.mydetail_etime));
      holder.times = ((TextView)convertView.findViewById(R.id.mydetail_ltimes));
      holder.state = ((TextView)convertView.findViewById(R.id.mydetail_state));
      holder.progressBar = ((ProgressBar)convertView.findViewById(R.id.mydetail_progressbar));
      holder.progressText = ((TextView)convertView.findViewById(R.id.mydetail_progress_text));
      holder.score = ((TextView)convertView.findViewById(R.id.score_text));
      holder.strategyButton = ((Button)convertView.findViewById(R.id.strate_btn01));
      holder.strategyLayout = ((LinearLayout)convertView.findViewById(R.id.class_strategy_layout));
      // The tag carries the holder, so recycled rows skip the findViewById lookups.
      convertView.setTag(holder);
    }
    else
    {
      holder = (CourseArchivesViewHolder)convertView.getTag();
    }
    CourseInfo course = (CourseInfo)this.items.get(position);
    holder.title.setText(course.getTitle());
    // A null or empty date falls back to the same placeholder text the callback uses for a zero
    // time.
    if ((course.getStartDate() == null) || (course.getStartDate().equals("")))
      holder.startTime.setText("无");
    else
      holder.startTime.setText(course.getStartDate());
    if ((course.getEndDate() == null) || (course.getEndDate().equals("")))
      holder.endTime.setText("无");
    else
      holder.endTime.setText(course.getEndDate());
    // The times text is parsed as a decimal and rounded to the nearest whole number, so "12.6"
    // shows as 13.
    holder.times.setText(Long.toString(Math.round(Double.parseDouble(course.getLtimes()))));
    if (course.getProgress() != null)
    {
      // The cast truncates toward zero, so a progress of "45.7" fills the bar to 45 and shows 45.
      int i = (int)Float.parseFloat(course.getProgress());
      holder.progressBar.setProgress(i);
      holder.progressText.setText(new StringBuilder(String.valueOf(i)).toString());
    }
    holder.score.setText(new StringBuilder(String.valueOf(Math.round(course.getScore()))).toString());
    // A new listener on each bind ties the button to this row's course; a recycled row would
    // otherwise keep the course it showed first.
    holder.strategyButton.setOnClickListener(new CourseArchivesStrategyClickListener(this, course));
    return convertView;
  }
}
