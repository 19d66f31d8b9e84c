/*
 * Search button handler with two steps. When the search field is hidden it enters search mode,
 * showing the field and back button and hiding the tab radio group. When the field is visible it
 * flips the soft keyboard state and passes the trimmed text to the visible tab's onStatusChanged.
 */
package evtenia.net.mobile.activity.main.learn;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import evtenia.net.mobile.activity.BaseActivity;

final class SearchClickListener
	implements android.view.View.OnClickListener
{

	final LearnMainActivity activity;

	SearchClickListener(LearnMainActivity learnmainactivity)
	{
		activity = learnmainactivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The first click only opens search mode, and a later click runs the search.
		if (activity.searchEdit.getVisibility() == View.VISIBLE)
		{
			LearnMainActivity learnmainactivity = activity;
			InputMethodManager inputmethodmanager = (InputMethodManager)activity.getSystemService("input_method");
			// Flags 1 and 2 are the show and hide flags of toggleSoftInput, applied only while an
			// input method is active.
			if (inputmethodmanager.isActive())
				inputmethodmanager.toggleSoftInput(1, 2);
			// The visible tab must be a BaseActivity, or this cast throws.
			BaseActivity baseactivity = (BaseActivity)activity.getCurrentActivity();
			String s = activity.searchEdit.getText().toString();
			baseactivity.onStatusChanged(s.trim());
		} else
		{
			activity.backButton.setVisibility(View.VISIBLE);
			activity.searchEdit.setVisibility(View.VISIBLE);
			activity.radioGroup.setVisibility(View.GONE);
		}
	}
}
