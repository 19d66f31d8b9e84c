/*
 * Click handler that only finishes the test archive activity, without setting any result.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

final class SubTestBackClickListener implements View.OnClickListener
{
	final SubTestArchivesActivity activity;
	
	SubTestBackClickListener(SubTestArchivesActivity archivesActivity) {
		this.activity = archivesActivity;
	}

	@Override
	public void onClick(View view) { 
		activity.finish();
	}

}
