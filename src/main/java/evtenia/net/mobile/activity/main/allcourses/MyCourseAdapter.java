/*
 * Binds course records to rows of the my-class course list, loading cover images with Universal
 * Image Loader. Each row shows a title, period, selected and elective markers and a star rating,
 * with its views cached in a MyCourseViewHolder for reuse. Images are cached in memory and on disc
 * and shown with rounded corners. ImageLoadTracker fades an image in only the first time its URL
 * completes, and clearing the adapter also clears the tracker's record.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.model.course.CourseInfo;

public final class MyCourseAdapter extends ArrayAdapter
{
 
    private LayoutInflater inflater;
    
    private List items;
    
    private ListView listView;
    
    public boolean loadImages;
    
    /** 应用程序入口类*/
    private MlsApplication app;
    
    /** file cache manager */
    public CourseDao cacheManager;
    
    /**
     * The library's global singleton, shared with every other user of Universal Image Loader.
     */
    com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    DisplayImageOptions   options;
    /**
     * One listener serves all rows; its record of seen URLs is static.
     */
    private com.nostra13.universalimageloader.core.assist.ImageLoadingListener displayListener =new ImageLoadTracker();
    private BaseActivity activity;
    /**
     * 构造方法
     * @param activity
     * @param courseList
     */
    public MyCourseAdapter(BaseActivity activity, List courseList, ListView listView)
    {
        super(activity, 0,courseList);
        this.loadImages = true;
        this.activity=activity;
        
        // cache manager
        app = (MlsApplication)this.activity.getApplication();
        cacheManager = new CourseDao(app.getDbHelper(),app);
        
        //用于为每个视图对象对应正确的view
        this.inflater = LayoutInflater.from(this.activity);
        this.items =courseList;
        this.listView = listView;
        
        //图像下载类初始化
        imageLoader=com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The rounded displayer rounds corners by 20 pixels.
        options=new DisplayImageOptions.Builder()
        .cacheInMemory()
        .cacheOnDisc()
        .displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20))
        .build();
    }

    @Override
    public void clear() {
        super.clear();
        // Clearing the list also forgets which URLs were shown, so those images fade in again the
        // next time they load.
        ImageLoadTracker.displayedImages.clear();
    }
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }
    
    @Override
    public View getView(int pos, View convertView, ViewGroup parent)
    {
        MyCourseViewHolder viewHolder;
        
        // Views are looked up once for each new row and cached in the holder tag. Recycled rows
        // reuse them, so every view has to be set on each call.
        if (convertView == null)
        {
            viewHolder = new MyCourseViewHolder(this);
            //R.layout.myclass_detail_courselist_item 为课程列表中每一个记录项的布局文件(自定义)
            convertView = inflater.inflate(R.layout.myclass_detail_courselist_item, null);
            viewHolder.image = (ImageView)convertView.findViewById(R.id.myclass_course_listitem_imgs);
            
            viewHolder.titleText = (TextView)convertView.findViewById(R.id.myclass_course_listitem_title);
            viewHolder.timeText = (TextView)convertView.findViewById(R.id.myclass_listitem_time);
            viewHolder.selectedText = (TextView)convertView
                    .findViewById(R.id.myclass_course_selected);
            viewHolder.starLayout = (LinearLayout)convertView.findViewById(R.id.myclass_listitem_level);
            viewHolder.electiveText = (TextView)convertView.findViewById(R.id.myclass_course_elactive);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (MyCourseViewHolder)convertView.getTag();
        }
        
        CourseInfo courseInfo = (CourseInfo)items.get(pos);
        viewHolder.titleText.setText(courseInfo.getTitle());
        viewHolder.timeText.setText(courseInfo.getPeriod());
        
        // 选课状态为0时隐藏已选标记
        if("0".equals(courseInfo.getSelected()))
        {
        	viewHolder.selectedText.setVisibility(View.GONE);
        }
        else
        {
        	viewHolder.selectedText.setVisibility(View.VISIBLE);
        }
        //是强制课程还是选修课
        if (1 == courseInfo.getCourseType()) {
            viewHolder.electiveText.setVisibility(View.GONE);
        } else {
            viewHolder.electiveText.setVisibility(View.VISIBLE);
            viewHolder.selectedText.setVisibility(View.GONE);
        }
        
        // Same conversion as the course list: for example, a level of 5 halves to 2.5 and rounds
        // to 3 stars. A non-numeric level throws.
        int numberOfFilledStars =   Math.round(Float.parseFloat(courseInfo.getLevel())/2);
      
        LinearLayout linearLayout = viewHolder.starLayout;
        
        // Child 0 is skipped; children from 1 up to the star count get the filled image and the
        // rest get the empty one.
        for (int i=1; i<linearLayout.getChildCount(); i++) {
            
            View v = linearLayout.getChildAt(i);
            if (v != null) {
                if (i <= numberOfFilledStars) {
                    v.setBackgroundResource(R.drawable.my_star_end_pj_11);
                } else {
                    v.setBackgroundResource(R.drawable.my_star_end_pj_13);
                }
            }
        }
        
        //图片加载
        final String imgUris=courseInfo.getImageUrl();
        // The library loads and caches the image; the listener adds the first-time fade.
        imageLoader.displayImage(imgUris, viewHolder.image, options, displayListener);
        
        return convertView;
    }
}
