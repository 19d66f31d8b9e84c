package evtenia.net.mobile.activity.main.archives;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

/**
 * List adapter for test archive rows. It reads from its own items list, which setItems can swap
 * for another list.
 */
public final class TestArchivesAdapter extends ArrayAdapter
{
  private BaseActivity activity;
  private List items;
  private LayoutInflater inflater;

  public TestArchivesAdapter(BaseActivity paramBaseActivity, List paramList)
  {
    super(paramBaseActivity, 0, paramList);
    this.activity = paramBaseActivity;
    this.items = paramList;
    this.inflater = LayoutInflater.from(this.activity);
  }

  /**
   * Replaces the list being shown and redraws. The adapter keeps a reference to the list, so later
   * additions show on the next change notice.
   */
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
    // The row id is just the position.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    TestArchivesViewHolder localTestArchivesViewHolder;
    // A new row view looks up its child views once and caches them as its tag; recycled views
    // reuse that holder.
    if (paramView == null)
    {
      localTestArchivesViewHolder = new TestArchivesViewHolder(this, (byte) 0);
      // Inflated with no parent, so the row is not attached here; the list view attaches it.
      paramView = this.inflater.inflate(R.layout.more_test_archives_listview_item, null);
      localTestArchivesViewHolder.title = ((TextView)paramView.findViewById(R.id.mydetail_title));
      localTestArchivesViewHolder.startTime = ((TextView)paramView.findViewById(R.id.mydetail_stime));
      localTestArchivesViewHolder.endTime = ((TextView)paramView.findViewById(R.id.mydetail_etime));
      localTestArchivesViewHolder.startTimeSecond = ((TextView)paramView.findViewById(R.id.mydetail_stime_second));
      localTestArchivesViewHolder.endTimeSecond = ((TextView)paramView.findViewById(R.id.mydetail_etime_second));
      localTestArchivesViewHolder.type = ((TextView)paramView.findViewById(R.id.test_type_text));
      localTestArchivesViewHolder.state = ((TextView)paramView.findViewById(R.id.test_state_text));
      localTestArchivesViewHolder.submitTime = ((TextView)paramView.findViewById(R.id.test_submit_time));
      localTestArchivesViewHolder.durationTime = ((TextView)paramView.findViewById(R.id.test_duration_time));
      localTestArchivesViewHolder.number = ((TextView)paramView.findViewById(R.id.test_number));
      localTestArchivesViewHolder.total = ((TextView)paramView.findViewById(R.id.test_total));
      localTestArchivesViewHolder.score = ((TextView)paramView.findViewById(R.id.test_score));
      paramView.setTag(localTestArchivesViewHolder);
    }
    else
    {
      localTestArchivesViewHolder = (TestArchivesViewHolder)paramView.getTag();
    }
    CourseInfo localExamRecord = (CourseInfo)this.items.get(paramInt);
    localTestArchivesViewHolder.title.setText(localExamRecord.getTitle());
    String str1 = localExamRecord.getStartDate();
    String str2 = localExamRecord.getEndDate();
    localTestArchivesViewHolder.startTime.setText("");
    localTestArchivesViewHolder.startTimeSecond.setText("");
    localTestArchivesViewHolder.endTime.setText("");
    localTestArchivesViewHolder.endTimeSecond.setText("");
    // the time part starts two characters before the first colon
    if ((str1 != null) && (!str1.equals("")))
      if (str1.indexOf(":") == -1)
      {
        // A value without a colon goes whole into the main view. A null or empty value leaves both
        // views empty.
        localTestArchivesViewHolder.startTime.setText(str1);
      }
      else
      {
        // Example: "day 09:15" has its first colon at index 6, so "09:15" goes to the seconds view
        // and "day " to the main one.
        int j = str1.indexOf(":");
        localTestArchivesViewHolder.startTimeSecond.setText(str1.substring(Math.max(0, j - 2)));
        localTestArchivesViewHolder.startTime.setText(str1.substring(0, Math.max(0, j - 2)));
      }
    if ((str2 != null) && (!str2.equals("")))
      if (str2.indexOf(":") == -1)
      {
        // The end time follows the same split as the start time.
        localTestArchivesViewHolder.endTime.setText(localExamRecord.getEndDate());
      }
      else
      {
        int j = str2.indexOf(":");
        localTestArchivesViewHolder.endTimeSecond.setText(str2.substring(Math.max(0, j - 2)));
        localTestArchivesViewHolder.endTime.setText(str2.substring(0, Math.max(0, j - 2)));
      }
    localTestArchivesViewHolder.type.setText(localExamRecord.getType());
    localTestArchivesViewHolder.state.setText(localExamRecord.getStatus());
    // A missing or empty submit time shows an empty text instead.
    if ((localExamRecord.getLocation() == null) || (localExamRecord.getLocation().equals("")))
      localTestArchivesViewHolder.submitTime.setText("");
    else
      localTestArchivesViewHolder.submitTime.setText(localExamRecord.getLocation());
    localTestArchivesViewHolder.durationTime.setText(localExamRecord.getRemark());
    // Converted to a string because setText with an int would be read as a string resource id.
    localTestArchivesViewHolder.number.setText(new StringBuilder(String.valueOf(localExamRecord.getSummary())).toString());
    localTestArchivesViewHolder.total.setText(localExamRecord.getCreator());
    localTestArchivesViewHolder.score.setText(String.valueOf(localExamRecord.getScore()));
    return paramView;
  }
}
