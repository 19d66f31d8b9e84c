/*
 * Holds the child views of one my-class course row, so that MyCourseAdapter looks them up only
 * when the row is first inflated. The adapter sets these fields and reads them back from the row's
 * tag.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MyCourseViewHolder
{
	final MyCourseAdapter adapter;
	
    public ImageView image;
    public TextView  titleText;//课程名
    public TextView  timeText; //上课时间
    public TextView selectedText;//显示课程是否已选
    public LinearLayout starLayout; //用来显示星级的
    //TextView类对应选修二字
    public TextView electiveText; //显示记录项中课程为选修课
    
    public MyCourseViewHolder(MyCourseAdapter adapter)
    {
    	this.adapter = adapter;
    }
    
}
