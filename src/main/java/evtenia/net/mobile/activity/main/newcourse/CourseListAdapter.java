/*
 * Adapter that turns CourseInfo items into rows of the newcourse_list_item layout, setting the
 * title, start date, a star rating and a thumbnail. Rows are recycled through a CourseViewHolder
 * kept in each view's tag. Thumbnails load asynchronously through the shared Universal Image
 * Loader instance with memory and disk caching and rounded corners, and ImageDisplayListener fades
 * each URI in the first time it completes. The displayed list is the courses field, which
 * setCourses can replace, and clear() also empties the shared fade-in record.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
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
import evtenia.net.mobile.view.RollToRefreshListView;

public final class CourseListAdapter extends ArrayAdapter {
  private BaseActivity activity;
  private LayoutInflater inflater;
  /**
   * Read by getCount and getView; it starts as the list passed to the constructor and setCourses
   * can swap it for another one.
   */
  private List courses;
  private Resources resources;
  private CourseDao courseService;
  private RollToRefreshListView listView;

 /**
  * One listener instance serves every row, and its record of already shown URIs is static.
  */
 private com.nostra13.universalimageloader.core.assist.ImageLoadingListener imageListener = new ImageDisplayListener();
 com.nostra13.universalimageloader.core.ImageLoader imageLoader;
 DisplayImageOptions displayOptions;

  public CourseListAdapter(BaseActivity courseActivity, List objects,
    RollToRefreshListView dlcourseList) {
   super(courseActivity, 0, objects);
   activity = courseActivity;
   inflater = LayoutInflater.from(activity);
   resources = activity.getResources();
   courses = objects;
   listView = dlcourseList;
   courseService = new CourseDao(new DatabaseHelper(courseActivity),(MlsApplication) courseActivity.getApplication());

   imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
   // Every thumbnail gets corner radius 20 and is cached both in memory and on disk.
   displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();
  }
  
  /**
   * Only the courses field changes here; the list handed to the ArrayAdapter constructor is left
   * as it was.
   */
  public final void setCourses(List course) {
	    courses = course;
	    notifyDataSetChanged();
	  }

  @Override
  public final void clear() {
   super.clear();
   // Emptying the URI record makes thumbnails fade in again once the list is rebuilt.
   ImageDisplayListener.loadedImageUris.clear();
  }

  @Override
  public final int getCount() {
   // Counts the courses field, so the row count follows setCourses.
   return courses.size();
  }

  @Override
  public final long getItemId(int i) {
   return 0;
  }

  @Override
  public final View getView(int index, View containerView, ViewGroup viewGroup) {
   CourseViewHolder holder;
   // A new row is inflated and its views looked up once; recycled rows reuse the holder stored in
   // their tag.
   if (null == containerView) {
    holder = new CourseViewHolder(this);
    containerView = inflater.inflate(
      R.layout.newcourse_list_item, null);
    holder.thumbnail = (ImageView) containerView
      .findViewById(R.id.course_listitem_imgs);
    holder.titleView = (TextView) containerView
      .findViewById(R.id.course_listitem_title);
    
    holder.levelLayout =(LinearLayout)containerView
    .findViewById(R.id.newcourse_listitem_level);
    
    holder.startTimeView = (TextView)containerView.findViewById(R.id.course_listitem_stime);
    holder.detailButton = (ImageButton) containerView
      .findViewById(R.id.course_list_detail_btn);
    holder.selectButton = (ImageButton) containerView
    .findViewById(R.id.select_course);
    holder.favoriteButton = (ImageButton) containerView
    .findViewById(R.id.add_favorites);
    holder.evaluateButton = (ImageButton) containerView
    .findViewById(R.id.evaluate_course);

    holder.electiveIcon = (ImageView) containerView
      .findViewById(R.id.mycourse_electives);
    holder.languageIcon = (ImageView) containerView
      .findViewById(R.id.course_list_language);

    containerView.setTag(holder);
   } else {
    holder = (CourseViewHolder) containerView.getTag();
   }

   CourseInfo info = (CourseInfo) courses.get(index);

   holder.titleView.setText(info.getTitle());

   // the rating is halved to get the number of lit stars
   int starCount = Math.round(Float.parseFloat(info.getLevel()) / 2);
  
   LinearLayout levels = (LinearLayout)holder.levelLayout;
   // Child 0 is never changed; children 1 to starCount get the first drawable and the rest the
   // second, e.g. level "7" gives 3.5, rounded to 4, so children 1 to 4 use the first drawable. A
   // non-numeric level makes parseFloat throw.
   for (int childIndex = 1; childIndex < levels.getChildCount(); childIndex++) {
       View star = levels.getChildAt(childIndex);
       if(null != star) {
    	   if(childIndex <= starCount) {
               star.setBackgroundResource(R.drawable.my_star_end_pj_11);
           } else {
               star.setBackgroundResource(R.drawable.my_star_end_pj_13);
           }
       }
      
   }
   holder.startTimeView.setText(info.getStartDate());

   String s = info.getImageUrl();
   // The loader fills the thumbnail asynchronously with the cache options, and the listener fades
   // it in on its first load.
   imageLoader.displayImage(s, holder.thumbnail, displayOptions, imageListener);
   
   return containerView;
  }
 }
