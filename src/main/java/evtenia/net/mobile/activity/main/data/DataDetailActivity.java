/*
 * Activity that only runs the base class's onCreate; it sets no content view and holds no state.
 */
package evtenia.net.mobile.activity.main.data;

import android.os.Bundle;

import evtenia.net.mobile.activity.BaseActivity;

public class DataDetailActivity extends BaseActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
}
