/*
 * Save button handler that asks the course page to save progress through its saveStudy function;
 * errors are only logged, so the activity stays open.
 */
package evtenia.net.mobile.activity.main;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
	
	final OfflineWebViewAcitvity activity; 
	
	SaveClickListener(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: onClick
	* @param v
	* @return void
	 */
	@Override
	public final void onClick(View v) {
		try {
        	activity.webView.loadUrl("javascript:saveStudy()");
        } catch(Exception ex){
        	ex.printStackTrace();
        }
	}
}
