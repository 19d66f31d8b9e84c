/*
 * Opens the detail page for a tapped class row. Position 0 is skipped, and every other position
 * maps to the classList entry one before it, so position 3 opens classList[2]. The intent carries
 * that entry as "trainClass" and "training" as "stateFlag".
 */
package evtenia.net.mobile.activity.main.myclass;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class MyClassItemClickListener implements AdapterView.OnItemClickListener {
	final MyClassActivity activity;

	MyClassItemClickListener(MyClassActivity myclassactivity) {
		super();
		activity = myclassactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
		// The upper bound stops a tap on a trailing footer row from indexing past the end of
		// classList.
		if (position >= 1 && position - 1 < activity.classList.size()) {
			Intent intent = new Intent();
			intent.putExtra("trainClass", (Serializable) activity.classList.get(position - 1));
			intent.putExtra("stateFlag", "training");
			intent.setClass(activity, MyClassDetailActivity.class);
			activity.startActivity(intent);
		}
	}
}
