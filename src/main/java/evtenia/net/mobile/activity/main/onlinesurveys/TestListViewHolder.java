/*
 * Caches the text views and score layout of one test row. TestListAdapter attaches it as the row's
 * tag, so recycled rows skip findViewById.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestListViewHolder {
	public TestListViewHolder(TestListAdapter adapter) {
		this.adapter = adapter;
	}

	public LinearLayout layout;
	public TextView titleView;
	public TextView startTimeView;
	public TextView endTimeView;
	public TextView stateView;
	public TextView scoreView;
	final TestListAdapter adapter;
}
