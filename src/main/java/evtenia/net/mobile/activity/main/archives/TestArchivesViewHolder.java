package evtenia.net.mobile.activity.main.archives;

import android.widget.TextView;

/**
 * Caches the child views of one test row, so getView looks them up once per inflated row.
 */
final class TestArchivesViewHolder
{
  TextView title;
  TextView startTime;
  TextView endTime;
  TextView startTimeSecond;
  TextView endTimeSecond;
  TextView type;
  TextView state;
  TextView submitTime;
  TextView durationTime;
  TextView number;
  TextView total;
  TextView score;
  final TestArchivesAdapter adapter;

  private TestArchivesViewHolder(TestArchivesAdapter adapter)
  {
    this.adapter = adapter;
  }

  TestArchivesViewHolder(TestArchivesAdapter adapter, byte unused)
  {
    this(adapter);
  }
}
