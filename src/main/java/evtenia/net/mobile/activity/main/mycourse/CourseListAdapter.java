/*
 * Binds CourseInfo items to course list rows, each showing title, time, status, a star rating and
 * a rounded, cached cover image. Row count and data come from the adapter's own courses list,
 * which setCourses can swap. Rows are reused through CourseViewHolder tags. Images load through
 * the shared ImageLoader with a CourseImageFadeInListener, so each URI fades in only once until
 * clear resets that record.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.model.course.CourseInfo;

/**
 * 课程列表数据适配器
 */
public class CourseListAdapter extends ArrayAdapter {
    
    private LayoutInflater inflater;
    private Resources resources;
    private List courses;
    private BaseActivity activity;
    private CourseDao dataManager;
    /**
     * One listener per adapter, but its record of faded-in URIs is static and shared by all of
     * them.
     */
    private com.nostra13.universalimageloader.core.assist.ImageLoadingListener imageListener = new CourseImageFadeInListener();
    com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    /**
     * 构造函数
     */
    public CourseListAdapter(BaseActivity context, List model) {
        super(context, 0, model);
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.courses = model;
        MlsApplication app = (MlsApplication) context.getApplication();
        this.dataManager = new CourseDao(new DatabaseHelper(context), app);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // Images are cached in memory and on disc and drawn with corners rounded by 20.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().displayer(
				new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();
        
    }
    
    /**
     * Replaces the list read by getCount and getView and redraws. The list held by the
     * ArrayAdapter base is not changed.
     */
    public void setCourses(List courses) {
        this.courses = courses;
        this.notifyDataSetChanged();
    }
    
    @Override
    public void clear() {
        // super.clear empties the base adapter's list, which is the one given to the constructor.
        // Clearing the fade record lets every image fade in again on its next load.
        super.clear();
        CourseImageFadeInListener.loadingUris.clear();
    }

    @Override
    public int getCount() {
        return this.courses.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseViewHolder viewHolder;
        // A new row is inflated and its child views are looked up once, then cached in the tag. A
        // recycled row reuses the cached holder instead.
        if (convertView == null) {
            viewHolder = new CourseViewHolder(this);
            convertView = inflater.inflate(R.layout.myclass_detail_courselist_item, null);
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.myclass_course_listitem_imgs);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.myclass_course_listitem_title);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.myclass_listitem_time);
            viewHolder.levelLayout = (LinearLayout) convertView
                    .findViewById(R.id.myclass_listitem_level);
            viewHolder.selectedView = (TextView) convertView
                    .findViewById(R.id.myclass_course_selected);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CourseViewHolder) convertView.getTag();
        }
        CourseInfo course = (CourseInfo) courses.get(position);
        viewHolder.titleView.setText(course.getTitle());
        viewHolder.timeView.setText(course.getTime());
        viewHolder.selectedView.setText(course.getStates());
        
        String pingfenNum = course.getLevel();
        // The level must parse as a float, or this throws. Half of it, rounded, is the star count:
        // level "7" gives 3.5, rounded to 4 stars, and "5" gives 2.5, rounded to 3.
        float xiaoshushu = Float.parseFloat(pingfenNum);
        xiaoshushu = xiaoshushu / 2;
        int shu = Math.round(xiaoshushu);
        LinearLayout linear = viewHolder.levelLayout;
        // Child 0 is skipped. Children 1 to shu get the filled star and the rest get the empty
        // one, so with 4 stars and children 0 to 5, children 1 to 4 are filled and child 5 is
        // empty.
        for (int to = 1; to < linear.getChildCount(); to++) {
            View linshiView = linear.getChildAt(to);
            if (null != linshiView) {
                if (to <= shu) {
                    linshiView.setBackgroundResource(R.drawable.my_star_end_pj_11);//显示已选的图片
                } else {
                    linshiView.setBackgroundResource(R.drawable.my_star_end_pj_13);//显示未选的图片
                }
            }
        }

        String url = course.getImageUrl();
		// Each bind points the ImageView at the current row's URL, so a recycled row does not keep
		// the image of the row it last showed.
		imageLoader.displayImage(url, viewHolder.imageView, displayOptions,
				imageListener);
        return convertView;
    }
}
