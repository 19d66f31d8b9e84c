/*
 * Binds course rows from a list of CourseInfo objects into a ListView, recycling row views through
 * CourseViewHolder stored as each view's tag. getView fills the title, time and status text and an
 * active marker, turns the level string into a row of star images, and hands the cover URL to the
 * shared Universal Image Loader with rounded corners and memory and disk caching.
 * FadeInOnceListener is attached to every image load, so a cover fades in only the first time its
 * URL finishes loading. setCourses swaps the list that getCount and getView read and then redraws.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

/**
 * 用户课程列表(ListView)适配器
 */
public final class CourseAdapter extends ArrayAdapter
{
   private BaseActivity activity;
   private List courses;
   private LayoutInflater inflater;
   com.nostra13.universalimageloader.core.ImageLoader imageLoader;
   DisplayImageOptions imageConfig;
   /**
    * Despite its name this is a load listener, passed as the last argument of displayImage; one
    * instance serves every row.
    */
   private com.nostra13.universalimageloader.core.assist.ImageLoadingListener displayOptions = new FadeInOnceListener();

   public CourseAdapter( BaseActivity activity, List courses )
   {
      super( activity, 0, courses );
      this.activity = activity;
      this.courses = courses;
      this.inflater = LayoutInflater.from( this.activity );

      imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
      // Corners are rounded with a radius of 20 pixels, and caching lets a row scrolled back into
      // view show its cover without fetching it again.
      imageConfig = new DisplayImageOptions.Builder()
      .cacheInMemory()
      .cacheOnDisc()
      .displayer( new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20) )
      .build();
   }

   /**
    * Replaces the list this adapter reads from and redraws; the list handed to the ArrayAdapter
    * superclass is not touched.
    */
   public final void setCourses( List courses )
   {
      this.courses = courses;
      this.notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return this.courses.size();
   }

   @Override
   public final long getItemId( int position )
   {
      // Every row reports id 0, so ids can't tell rows apart.
      return 0;
   }

   @Override
   public final View getView( int position, View convertView, ViewGroup parent )
   {
      CourseViewHolder holder = null;
      // A null convertView means no row can be reused, so the layout is inflated and its child
      // views are looked up once and kept in the tag; recycled rows skip findViewById.
      if ( convertView == null )
      {
         holder = new CourseViewHolder( this );
         convertView = inflater.inflate( R.layout.myclass_detail_courselist_item, null );
         holder.cover = (ImageView) convertView.findViewById( R.id.myclass_course_listitem_imgs );
         holder.title = (TextView) convertView.findViewById( R.id.myclass_course_listitem_title );
         holder.time = (TextView) convertView.findViewById( R.id.myclass_listitem_time );
         holder.level = (LinearLayout) convertView.findViewById( R.id.myclass_listitem_level );
         holder.active = (TextView) convertView.findViewById( R.id.myclass_course_elactive );
         holder.selected = (TextView) convertView.findViewById( R.id.myclass_course_selected );
         convertView.setTag( holder );
      }
      else
      {
         holder = (CourseViewHolder) convertView.getTag();
      }
      CourseInfo info = (CourseInfo) this.courses.get( position );
      holder.title.setText( info.getTitle() );
      holder.time.setText( info.getTime() );

      // Only the exact string "1" hides the active marker; any other value, including null, shows
      // it. Both branches set visibility because a recycled row may carry either state.
      if ( "1".equals(info.getActive()) )
      {
         holder.active.setVisibility( View.GONE );
      }
      else
      {
         holder.active.setVisibility( View.VISIBLE );
      }
      // 学习状态
      holder.selected.setText( info.getStates() );

      // 设置课程的评价星级
      int courseLevel = Math.round( Float.parseFloat( info.getLevel() ) / 2 );
      // The level string is halved and rounded, so "7" gives 3.5 and then 4; it must parse as a
      // float, and a null or non-numeric level throws from Float.parseFloat. Child 0 of the level
      // layout is skipped: with six children and level "7", children 1 to 4 get my_star_end_pj_11
      // and child 5 gets my_star_end_pj_13.
      LinearLayout levelLayout = holder.level;
      int left = 1;
      while ( levelLayout.getChildCount() > left )
      {
         View view = levelLayout.getChildAt( left );
         if ( view != null )
         {
            if ( left <= courseLevel )
            {
               view.setBackgroundResource( R.drawable.my_star_end_pj_11 );
            }
            else
            {
               view.setBackgroundResource( R.drawable.my_star_end_pj_13 );
            }
         }
         left += 1;
      }
      String cover_path = info.getImageUrl();
      // The same options and listener are used for every cover, and the loader may fill
      // holder.cover after getView has returned.
      imageLoader.displayImage( cover_path, holder.cover, imageConfig, displayOptions );
      return convertView;
   }

}
