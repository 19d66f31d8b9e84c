/*
 * Holds the four text views of one questionnaire row, so QuestionnaireListAdapter can rebind
 * recycled rows without repeated findViewById lookups.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.widget.TextView;

public final class QuestionnaireViewHolder
{
	public QuestionnaireViewHolder(QuestionnaireListAdapter adapter)
	{
		this.adapter = adapter;
	}
	public TextView titleView;
	public TextView deptView;
	public TextView timeView;
	public TextView cdTimeView;
    final QuestionnaireListAdapter adapter;
  }
