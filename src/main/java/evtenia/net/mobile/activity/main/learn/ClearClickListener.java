/*
 * Leaves search mode: empties the search text, hides the back button and field, and shows the tab
 * radio group again.
 */
package evtenia.net.mobile.activity.main.learn;

import android.view.View;

final class ClearClickListener implements android.view.View.OnClickListener
{

	final LearnMainActivity activity;

	ClearClickListener(LearnMainActivity learnmainactivity)
	{
		activity = learnmainactivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.searchEdit.setText("");
		activity.backButton.setVisibility(View.GONE);
		activity.searchEdit.setVisibility(View.GONE);
		activity.radioGroup.setVisibility(View.VISIBLE);
	}

}
