/*
 * Binds exam records, carried in CourseInfo objects, to rows of the test archives list. Each row
 * is inflated once and its widgets cached in a TestArchivesViewHolder kept as the view's tag. Each
 * getView call then writes the record at that position into them. Start and end times are split
 * across two views each, and several CourseInfo fields appear under other labels, matching how the
 * test callback fills them.
 */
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

public final class TestArchivesAdapter extends ArrayAdapter
{
  private BaseActivity activity;
  private List items;
  private LayoutInflater inflater;

  public TestArchivesAdapter(BaseActivity activity, List items)
  {
    super(activity, 0, items);
    this.activity = activity;
    this.items = items;
    this.inflater = LayoutInflater.from(this.activity);
  }

  /**
   * Swaps the backing list by reference and redraws; getCount and getItem read whichever list was
   * set last.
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
    TestArchivesViewHolder holder;
    if (convertView == null)
    {
      holder = new TestArchivesViewHolder(this, (byte) 0);
      convertView = this.inflater.inflate(R.layout.more_test_archives_listview_item, null);
      holder.title = ((TextView)convertView.findViewById(R.id.mydetail_title));
      holder.startTime = ((TextView)convertView.findViewById(R.id.mydetail_stime));
      holder.endTime = ((TextView)convertView.findViewById(R.id.mydetail_etime));
      holder.startTimeSecond = ((TextView)convertView.findViewById(R.id.mydetail_stime_second));
      holder.endTimeSecond = ((TextView)convertView.findViewById(R.id.mydetail_etime_second));
      holder.type = ((TextView)convertView.findViewById(R.id.test_type_text));
      holder.state = ((TextView)convertView.findViewById(R.id.test_state_text));
      holder.submitTime = ((TextView)convertView.findViewById(R.id.test_submit_time));
      holder.durationTime = ((TextView)convertView.findViewById(R.id.test_duration_time));
      holder.number = ((TextView)convertView.findViewById(R.id.test_number));
      holder.total = ((TextView)convertView.findViewById(R.id.test_total));
      holder.score = ((TextView)convertView.findViewById(R.id.test_score));
      // The tag lets recycled rows reuse the holder.
      convertView.setTag(holder);
    }
    else
    {
      holder = (TestArchivesViewHolder)convertView.getTag();
    }
    CourseInfo record = (CourseInfo)this.items.get(position);
    holder.title.setText(record.getTitle());
    String str1 = record.getStartDate();
    String str2 = record.getEndDate();
    // All four time views are cleared first because the code below writes only some of them, and a
    // recycled row would otherwise keep the previous record's text.
    holder.startTime.setText("");
    holder.startTimeSecond.setText("");
    holder.endTime.setText("");
    holder.endTimeSecond.setText("");
    // the time part starts two characters before the first colon
    if ((str1 != null) && (!str1.equals("")))
      if (str1.indexOf(":") == -1)
      {
        // A value without a colon goes whole into the main view. A null or empty value leaves both
        // views empty.
        holder.startTime.setText(str1);
      }
      else
      {
        // For "day 09:15" the colon is at index 6, so "day " goes to the main view and "09:15" to
        // the second view. Math.max keeps a colon at index 0 or 1 from giving a negative cut.
        int j = str1.indexOf(":");
        holder.startTimeSecond.setText(str1.substring(Math.max(0, j - 2)));
        holder.startTime.setText(str1.substring(0, Math.max(0, j - 2)));
      }
    // The end date is split by the same rule as the start date.
    if ((str2 != null) && (!str2.equals("")))
      if (str2.indexOf(":") == -1)
      {
        holder.endTime.setText(record.getEndDate());
      }
      else
      {
        int j = str2.indexOf(":");
        holder.endTimeSecond.setText(str2.substring(Math.max(0, j - 2)));
        holder.endTime.setText(str2.substring(0, Math.max(0, j - 2)));
      }
    // The type is the exam type as text, as the callback stores it.
    holder.type.setText(record.getType());
    holder.state.setText(record.getStatus());
    // A missing or empty submit time shows an empty text instead.
    if ((record.getLocation() == null) || (record.getLocation().equals("")))
      holder.submitTime.setText("");
    else
      holder.submitTime.setText(record.getLocation());
    // The duration, count and total views show the record's remark, summary and creator, which the
    // callback copies from the exam fields of the same names.
    holder.durationTime.setText(record.getRemark());
    holder.number.setText(new StringBuilder(String.valueOf(record.getSummary())).toString());
    holder.total.setText(record.getCreator());
    holder.score.setText(String.valueOf(record.getScore()));
    return convertView;
  }
}
