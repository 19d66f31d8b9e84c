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

/**
 * List adapter for course rows. activity is package-visible so the strategy listener can start a
 * screen from it.
 */
public final class CourseArchivesAdapter extends ArrayAdapter
{
  BaseActivity activity;
  private List items;
  private LayoutInflater inflater;

  public CourseArchivesAdapter(BaseActivity paramBaseActivity, List paramList)
  {
    super(paramBaseActivity, 0, paramList);
    this.activity = paramBaseActivity;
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
    return ((CourseInfo)this.items.get(paramInt));
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CourseArchivesViewHolder localCourseArchivesViewHolder;
    // New rows look up their child views once and keep them in a holder tag; recycled rows reuse
    // it.
    if (paramView == null)
    {
      localCourseArchivesViewHolder = new CourseArchivesViewHolder(this, (byte) 0);
      paramView = this.inflater.inflate(R.layout.more_course_archives_listview_item, null);
      localCourseArchivesViewHolder.title = ((TextView)paramView.findViewById(R.id.mydetail_title));
      localCourseArchivesViewHolder.startTime = ((TextView)paramView.findViewById(R.id.mydetail_stime));
      localCourseArchivesViewHolder.endTime = ((TextView)paramView.findViewById(R.id.mydetail_etime));
      localCourseArchivesViewHolder.times = ((TextView)paramView.findViewById(R.id.mydetail_ltimes));
      localCourseArchivesViewHolder.state = ((TextView)paramView.findViewById(R.id.mydetail_state));
      localCourseArchivesViewHolder.progressBar = ((ProgressBar)paramView.findViewById(R.id.mydetail_progressbar));
      localCourseArchivesViewHolder.progressText = ((TextView)paramView.findViewById(R.id.mydetail_progress_text));
      localCourseArchivesViewHolder.score = ((TextView)paramView.findViewById(R.id.score_text));
      localCourseArchivesViewHolder.strategyButton = ((Button)paramView.findViewById(R.id.strate_btn01));
      localCourseArchivesViewHolder.strategyLayout = ((LinearLayout)paramView.findViewById(R.id.class_strategy_layout));
      paramView.setTag(localCourseArchivesViewHolder);
    }
    else
    {
      localCourseArchivesViewHolder = (CourseArchivesViewHolder)paramView.getTag();
    }
    CourseInfo localCourseInfo = (CourseInfo)this.items.get(paramInt);
    localCourseArchivesViewHolder.title.setText(localCourseInfo.getTitle());
    if ((localCourseInfo.getStartDate() == null) || (localCourseInfo.getStartDate().equals("")))
      localCourseArchivesViewHolder.startTime.setText("无");
    else
      localCourseArchivesViewHolder.startTime.setText(localCourseInfo.getStartDate());
    if ((localCourseInfo.getEndDate() == null) || (localCourseInfo.getEndDate().equals("")))
      localCourseArchivesViewHolder.endTime.setText("无");
    else
      localCourseArchivesViewHolder.endTime.setText(localCourseInfo.getEndDate());
    // Learn times must be numeric text. It is rounded to the nearest whole, e.g. "2.6" shows 3.
    localCourseArchivesViewHolder.times.setText(Long.toString(Math.round(Double.parseDouble(localCourseInfo.getLtimes()))));
    // Null progress leaves the bar and text as they were. Otherwise it is truncated, e.g. "45.9"
    // shows 45.
    if (localCourseInfo.getProgress() != null)
    {
      int i = (int)Float.parseFloat(localCourseInfo.getProgress());
      localCourseArchivesViewHolder.progressBar.setProgress(i);
      localCourseArchivesViewHolder.progressText.setText(new StringBuilder(String.valueOf(i)).toString());
    }
    // The score is rounded half up, e.g. 3.5 shows 4, and passed as a string so setText does not
    // read it as a resource id.
    localCourseArchivesViewHolder.score.setText(new StringBuilder(String.valueOf(Math.round(localCourseInfo.getScore()))).toString());
    // A fresh listener on each bind keeps a recycled button tied to the course now shown in the
    // row.
    localCourseArchivesViewHolder.strategyButton.setOnClickListener(new CourseArchivesStrategyClickListener(this, localCourseInfo));
    return paramView;
  }
}
