/*
 * Maps each radio button id to its tab tag in LearnMainActivity and switches the tab host. It also
 * sets whether the search button is clickable: the my-course tab always allows search, and every
 * other tab allows it only when the stored offline-login value is empty. Unknown ids change
 * nothing.
 */
package evtenia.net.mobile.activity.main.learn;

import android.widget.RadioGroup;

import evtenia.net.mobile.R;

final class TabCheckListener
	implements android.widget.RadioGroup.OnCheckedChangeListener
{

	final LearnMainActivity activity;

	TabCheckListener(LearnMainActivity learnmainactivity)
	{
		activity = learnmainactivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radiogroup, int i)
	{
		switch (i)
		{
		default:
			break;

		case R.id.learn_mycourse_radio_button: 
			// Search stays clickable here even after an offline login.
			activity.tabHost.setCurrentTabByTag(activity.mycourseTag);
			activity.searchButton.setClickable(true);
			break;

		case R.id.learn_newest_radio_button: 
			activity.tabHost.setCurrentTabByTag(activity.newCourseTag);
			// search is disabled after an offline login
			if(!"".equals(activity.offlineLogin)){
				activity.searchButton.setClickable(false);
			}else{
				activity.searchButton.setClickable(true);
			}
			break;

		case R.id.learn_hottest_radio_button: 
			activity.tabHost.setCurrentTabByTag(activity.hotCourseTag);
			if(!"".equals(activity.offlineLogin)){
				activity.searchButton.setClickable(false);
			}else{
				activity.searchButton.setClickable(true);
			}
			break;

		case R.id.learn_allcourse_radio_button: 
			activity.tabHost.setCurrentTabByTag(activity.allCourseTag);
			if(!"".equals(activity.offlineLogin)){
				activity.searchButton.setClickable(false);
			}else{
				activity.searchButton.setClickable(true);
			}
			break;

		case R.id.learn_myclass_radio_button: 
			// This button is visible only when LearnMainActivity shows it on creation.
			activity.tabHost.setCurrentTabByTag(activity.myClassTag);
			if(!"".equals(activity.offlineLogin)){
				activity.searchButton.setClickable(false);
			}else{
				activity.searchButton.setClickable(true);
			}
			break;
		}
	}

}
