/*
 * Holds the views of one course row, so CourseListAdapter looks them up once per inflated row and
 * reuses them when the row is recycled.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 控件
 */
public final class CourseViewHolder {
	
	final CourseListAdapter adapter;
	
    public CourseViewHolder(CourseListAdapter adapter) {
		this.adapter = adapter;
	}
    
	/**
     * 课程图片
     */
    public ImageView imageView;
    /**
     * 课程名称
     */
    public TextView titleView;
    /**
     * Receives CourseInfo.getTime() in getView.
     */
    public TextView timeView;
    /**
     * 评分等级
     */
    public LinearLayout levelLayout;
    /**
     * 课程状态
     */
    public TextView selectedView; 
    
}
