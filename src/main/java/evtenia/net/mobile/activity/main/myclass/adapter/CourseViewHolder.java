/*
 * Holds the child views of one course row, so CourseAdapter.getView looks them up once per
 * inflated row and then reuses them from the view's tag.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CourseViewHolder
{
   final CourseAdapter adapter;
   public ImageView cover;
   public TextView title;
   public TextView time;
   public LinearLayout level;
   public TextView active;
   public TextView selected;

   public CourseViewHolder( CourseAdapter adapter )
   {
      this.adapter = adapter;
   }
}
