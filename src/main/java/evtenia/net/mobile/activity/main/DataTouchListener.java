/*
 * Forwards each touch on the view it is attached to into the activity's gestureDetector and
 * returns the detector's result, so a recognized gesture consumes the event.
 */
package evtenia.net.mobile.activity.main;

import android.view.MotionEvent;
import android.view.View;

final class DataTouchListener implements View.OnTouchListener {
	
	final DataWebViewAcitvity activity; 
	
	DataTouchListener(DataWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: onTouch
	* @param arg0
	* @param arg1
	* @return boolean
	 */
	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {
		return activity.gestureDetector.onTouchEvent(arg1);
	}
}
