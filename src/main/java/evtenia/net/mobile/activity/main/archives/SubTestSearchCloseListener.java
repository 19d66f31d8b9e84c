/*
 * Leaves search mode on the test archive. It empties the keyword, hides the back button and search
 * box, puts back the normal search background and shows the return button, without any request.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.R;

final class SubTestSearchCloseListener implements View.OnClickListener
{
	final SubTestArchivesActivity activity;
	
	SubTestSearchCloseListener(SubTestArchivesActivity archivesActivity) {
		this.activity = archivesActivity;
	}

	@Override
	public void onClick(View view) { 
		activity.searchEdit.setText("");
		activity.backButton.setVisibility(View.GONE);
		activity.searchEdit.setVisibility(View.GONE);
		activity.searchButton.setBackgroundResource(R.drawable.search_btn_normal);
		activity.returnButton.setVisibility(View.VISIBLE);
	}

}
