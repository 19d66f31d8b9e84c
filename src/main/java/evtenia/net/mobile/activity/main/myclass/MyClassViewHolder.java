/*
 * Holds the two text views of one class row, which MyClassAdapter stores as the row's tag.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.widget.TextView;

public final class MyClassViewHolder {
	public MyClassViewHolder(MyClassAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	
	final MyClassAdapter adapter;
	
	// 训练班标题
	public TextView titleView;

	// 训练班时间
	public TextView timeView;

}
