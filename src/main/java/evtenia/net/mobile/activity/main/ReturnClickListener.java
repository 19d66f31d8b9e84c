/*
 * Handles the title bar's return button the same way as the back key in dispatchKeyEvent. C
 * content triggers onExitStudyAndroid and a ten-tick exit countdown. Other content returns
 * exitSeconds as the result "time" and finishes, and any exception also finishes.
 */
package evtenia.net.mobile.activity.main;

import android.content.Intent;
import android.view.View;

final class ReturnClickListener implements View.OnClickListener {
	
	final OfflineWebViewAcitvity activity; 
	
	ReturnClickListener(OfflineWebViewAcitvity activity) {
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
	        if("C".equals(activity.type)) {
	        	activity.startExitTimer();
	        	activity.webView.loadUrl("javascript:onExitStudyAndroid()");
	        } else {
	        	Intent aIntent = new Intent();
	    		aIntent.putExtra("time", activity.exitSeconds);
	    		activity.setResult(1, aIntent);
	    		activity.stopExitTimer();
	        	activity.stopTimers();
	    		activity.finish();
	        }
        } catch(Exception ex){
        	activity.finish();
        }
	}
}
