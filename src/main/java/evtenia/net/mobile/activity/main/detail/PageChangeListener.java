/*
 * Drives the detail pager of MyDetailFlipperActivity. Each selection moves currentIndex (into
 * courseList) and pageIndex (into pageViews) one step in the direction of swipeDirection and may
 * append the next page. Courses of type 1 are only stored in course. Other types are bound locally
 * when offline or requested with onCourseProgress online, and get their image loaded.
 */
package evtenia.net.mobile.activity.main.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

/**
 * Keeps currentIndex, pageIndex and course in step with paging, and loads the course now
 * shown.
 */
public final class PageChangeListener
  implements android.support.v4.view.ViewPager.OnPageChangeListener
{
  final MyDetailFlipperActivity activity;

  public PageChangeListener(MyDetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onPageScrollStateChanged(int state)
  {
    // State 0 is ViewPager.SCROLL_STATE_IDLE. Because ViewPagerAdapter.getItemPosition returns
    // POSITION_NONE, this rebuilds every page once a scroll settles.
    if (state == 0)
      this.activity.pagerAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public final void onPageSelected(int position)
  {
    // swipeDirection 2: paged backwards, 1: paged forwards
    if (this.activity.swipeDirection == 2)
    {
      // Paging back lowers both indexes by one; currentIndex must stay at least 0 or the lookups
      // below throw.
      this.activity.currentIndex = (-1 + this.activity.currentIndex);
      this.activity.pageIndex = (-1 + this.activity.pageIndex);
      // With encodingVersion 2, course is set to the new entry before the type test.
      if (2 == ApiConfig.encodingVersion)
      {
        this.activity.course = ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex));
        LinearLayout pageView = (LinearLayout)this.activity.pageViews.get(this.activity.pageIndex);
        pageView.findViewById(R.id.mydetail_select_course);
        pageView.findViewById(R.id.mydetail_add_favorites);
      }
      if (1 != ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getCourseType())
      {
        this.activity.course = ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex));
        LinearLayout pageView = (LinearLayout)this.activity.pageViews.get(this.activity.pageIndex);
        // Offline, the page is filled by bindCourseDetail. Online, progress is requested and the
        // image loaded into mydetail_imge.
        if (MlsApplication.isOffline)
        {
          this.activity.bindCourseDetail(this.activity.course.getId().longValue(), this.activity.course, pageView);
        }
        else
        {
          this.activity.onCourseProgress(this.activity.course.getId().longValue());
          ImageView imageView = (ImageView)pageView.findViewById(R.id.mydetail_imge);
          this.activity.imageLoader.displayImage(this.activity.course.getImageUrl(), imageView, this.activity.displayOptions, this.activity.displayer);
        }
      }
    }
    else if (this.activity.swipeDirection == 1)
    {
      // Example: currentIndex 4, remainingCount 6, position 5 makes currentIndex 5. A page is then
      // added only if course 5 is not of type 1.
      this.activity.currentIndex = (1 + this.activity.currentIndex);
      // currentIndex is advanced first, so the type test checks the course being moved to, and a
      // page is added only while position is below remainingCount.
      if ((position < this.activity.remainingCount) && (1 != ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getCourseType()))
        MyDetailFlipperActivity.addNextPage(this.activity);
      this.activity.pageIndex = (1 + this.activity.pageIndex);
      if (2 == ApiConfig.encodingVersion)
      {
        this.activity.course = ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex));
        ((LinearLayout)this.activity.pageViews.get(this.activity.pageIndex)).findViewById(R.id.mydetail_select_course);
      }
    }
    // Runs for every swipeDirection, including values other than 1 and 2, which leave both indexes
    // unchanged.
    this.activity.course = ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex));
    if (1 != ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getCourseType())
    {
      // pageIndex must be a valid index into pageViews, just as currentIndex must be for
      // courseList.
      LinearLayout pageView = (LinearLayout)this.activity.pageViews.get(this.activity.pageIndex);
      if (MlsApplication.isOffline)
        this.activity.bindCourseDetail(this.activity.course.getId().longValue(), this.activity.course, pageView);
      else
        this.activity.onCourseProgress(this.activity.course.getId().longValue());
      // The image is loaded in both modes here; the backward branch above loads it only online.
      ImageView imageView = (ImageView)pageView.findViewById(R.id.mydetail_imge);
      this.activity.imageLoader.displayImage(this.activity.course.getImageUrl(), imageView, this.activity.displayOptions, this.activity.displayer);
    }
  }
}
