/*
 * Holds the views of one course row so CourseListAdapter.getView looks them up once per inflated
 * row and reuses them on recycled rows; it also keeps the adapter that created it.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CourseViewHolder {
	public ImageView thumbnail;
	public TextView titleView;
	public LinearLayout levelLayout;

   public TextView startTimeView;

   public ImageButton detailButton;
   public ImageButton selectButton;
   public ImageButton favoriteButton;
   public ImageButton evaluateButton;

   public ImageView electiveIcon;

   public ImageView languageIcon;
   final CourseListAdapter adapter;

  
  public CourseViewHolder(CourseListAdapter dlcourseListAdapter) {
    adapter = dlcourseListAdapter;
  	}
	
  
 }
