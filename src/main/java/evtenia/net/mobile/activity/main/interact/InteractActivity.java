/*
 * Screen that shows the interact layout; its resume step only defers to the base activity.
 */
package evtenia.net.mobile.activity.main.interact;

import android.os.Bundle;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;

public class InteractActivity extends BaseActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interact);
	}
	
	@Override 
    protected void onResume() {
	       super.onResume();  
	 }
}
