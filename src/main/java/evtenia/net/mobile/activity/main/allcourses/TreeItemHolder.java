/*
 * Holds the title and icon views of one tree row; CourseTreeAdapter2.getView creates one per row
 * and stores it as the row view's tag.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.widget.ImageView;
import android.widget.TextView;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseTreeAdapter2

final class TreeItemHolder {
    final CourseTreeAdapter2 adapter;
    TextView title;
    ImageView icon;
    TreeItemHolder(CourseTreeAdapter2 c) {
        adapter = c;
    }
}
