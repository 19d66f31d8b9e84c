/*
 * The search button has two roles. While the search box is hidden, a click opens search mode;
 * while the box is visible, a click starts a fresh search.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;

final class SubTestSearchToggleListener implements View.OnClickListener
{
	final SubTestArchivesActivity activity;
	
	SubTestSearchToggleListener(SubTestArchivesActivity archivesActivity) {
		this.activity = archivesActivity;
	}

	@Override
	public void onClick(View view) { 
		// A visible box means search mode is on. The adapter, pageNumber and itemList are all
		// reset so the keyword results start at page 1 rather than being added to the rows already
		// listed.
		if (activity.searchEdit.getVisibility() == View.VISIBLE) {
			activity.adapter.clear();
			activity.pageNumber = 1;
			activity.itemList.clear();
			String.valueOf(activity.pageNumber);
			activity.loadPage(ApiConfig.clientType, activity.searchEdit.getText().toString()
					.trim());
		} else {
			activity.backButton.setVisibility(View.VISIBLE);
			activity.searchEdit.setVisibility(View.VISIBLE);
			activity.searchButton.setBackgroundResource(R.drawable.search_btn_active);
			activity.returnButton.setVisibility(View.GONE);
		}
	}

}
