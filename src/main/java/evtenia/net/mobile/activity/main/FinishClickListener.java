/*
 * Click handler that finishes its DataWebViewAcitvity without setting any result.
 */
package evtenia.net.mobile.activity.main;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	final DataWebViewAcitvity activity; 
	
	FinishClickListener(DataWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: onClick
	* @param v
	* @return void
	 */
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
