/*
 * Holds the child views of one hot-course row, found once when the row is inflated and then reused
 * through the row tag whenever the list recycles that row.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HotCourseViewHolder
{

	/**
	 * The adapter that created this holder.
	 */
	final HotCourseAdapter owner;

	public ImageView electivesIcon;
	public ImageButton detailButton;
	public ViewGroup container1;
	public ViewGroup container2;
	public ImageButton selectButton;
	public ImageButton favoriteButton;
	public ImageButton evaluateButton;
	public ImageView languageIcon;
	public ImageView thumbnail;
	public TextView titleText;
	public TextView hitsText;
	public LinearLayout levelLayout;

	public HotCourseViewHolder(HotCourseAdapter hotcourseadapter)
	{
		owner = hotcourseadapter;
	}

}
