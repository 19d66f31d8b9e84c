/*
 * Holds the title and icon views of one row for CourseTreeAdapter, with a reference to that
 * adapter.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.widget.ImageView;
import android.widget.TextView;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseTreeAdapter

final class ListItemHolder {
    final CourseTreeAdapter parent;
    TextView title;
    ImageView icon;
    ListItemHolder(CourseTreeAdapter coursetreeadapter) {
        super();
        parent = coursetreeadapter;
    }
}
