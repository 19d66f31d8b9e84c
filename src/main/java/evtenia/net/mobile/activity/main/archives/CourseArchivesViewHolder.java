/*
 * Holds the widgets of one course archives row, so CourseArchivesAdapter can rebind a recycled
 * view without looking them up again. The adapter fills every widget field when it inflates the
 * row.
 */
package evtenia.net.mobile.activity.main.archives;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class CourseArchivesViewHolder
{
  TextView title;
  TextView startTime;
  TextView endTime;
  TextView times;
  TextView state;
  ProgressBar progressBar;
  TextView progressText;
  TextView score;
  LinearLayout strategyLayout;
  Button strategyButton;
  final CourseArchivesAdapter adapter;

  private CourseArchivesViewHolder(CourseArchivesAdapter adapter)
  {
    this.adapter = adapter;
  }

  CourseArchivesViewHolder(CourseArchivesAdapter adapter, byte unused)
  {
    this(adapter);
  }
}
