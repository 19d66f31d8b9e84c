/*
 * Leaves search mode: it clears the keyword, hides the back button and search box, restores the
 * search button's normal background and shows the return button again. It makes no request itself.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.R;

final class SubCourseSearchCloseListener implements View.OnClickListener
{
	final SubCourseArchivesActivity activity;
	
	SubCourseSearchCloseListener(SubCourseArchivesActivity archivesActivity) {
		this.activity = archivesActivity;
	}

	@Override
	public void onClick(View view) { 
		activity.searchEdit.setText("");
		activity.backButton.setVisibility(View.GONE);
		activity.searchEdit.setVisibility(View.GONE);
		activity.searchButton.setBackgroundResource(R.drawable.bsteel_searchbtn1);
		activity.returnButton.setVisibility(View.VISIBLE);
	}

}
