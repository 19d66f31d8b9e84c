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

  public PageChangeListener(MyDetailFlipperActivity paramMyDetailFlipperActivity)
  {
    this.activity = paramMyDetailFlipperActivity;
  }

  @Override
  public final void onPageScrollStateChanged(int paramInt)
  {
    if (paramInt == 0)
      this.activity.pagerAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onPageScrolled(int paramInt, float paramFloat, int paramInt2)
  {
  }

  @Override
  public final void onPageSelected(int paramInt)
  {
    // swipeDirection 2: paged backwards, 1: paged forwards
    if (this.activity.swipeDirection == 2)
    {
      // Paging back lowers both indexes by one; currentIndex must stay at least 0 or the lookups
      // below throw.
      this.activity.currentIndex = (-1 + this.activity.currentIndex);
      this.activity.pageIndex = (-1 + this.activity.pageIndex);
      if (2 == ApiConfig.encodingVersion)
      {
        this.activity.course = ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex));
        LinearLayout localLinearLayout = (LinearLayout)this.activity.pageViews.get(this.activity.pageIndex);
        localLinearLayout.findViewById(R.id.mydetail_select_course);
        localLinearLayout.findViewById(R.id.mydetail_add_favorites);
      }
      // Only items whose type is not 1 get a course view or progress load.
      if (1 != ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getCourseType())
      {
        this.activity.course = ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex));
        LinearLayout localLinearLayout2 = (LinearLayout)this.activity.pageViews.get(this.activity.pageIndex);
        // Offline builds the view from local data; online requests progress and loads the cover
        // image.
        if (MlsApplication.isOffline)
        {
          this.activity.bindCourseDetail(this.activity.course.getId().longValue(), this.activity.course, localLinearLayout2);
        }
        else
        {
          this.activity.onCourseProgress(this.activity.course.getId().longValue());
          ImageView localImageView2 = (ImageView)localLinearLayout2.findViewById(R.id.mydetail_imge);
          this.activity.imageLoader.displayImage(this.activity.course.getImageUrl(), localImageView2, this.activity.displayOptions, this.activity.displayer);
        }
      }
    }
    else if (this.activity.swipeDirection == 1)
    {
      this.activity.currentIndex = (1 + this.activity.currentIndex);
      // currentIndex is advanced first, so the type test checks the course being moved to, and a
      // page is added only while paramInt is below remainingCount.
      if ((paramInt < this.activity.remainingCount) && (1 != ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getCourseType()))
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
      LinearLayout localLinearLayout1 = (LinearLayout)this.activity.pageViews.get(this.activity.pageIndex);
      if (MlsApplication.isOffline)
        this.activity.bindCourseDetail(this.activity.course.getId().longValue(), this.activity.course, localLinearLayout1);
      else
        this.activity.onCourseProgress(this.activity.course.getId().longValue());
      // Unlike the backward branch above, the image is loaded here both offline and online.
      ImageView localImageView1 = (ImageView)localLinearLayout1.findViewById(R.id.mydetail_imge);
      this.activity.imageLoader.displayImage(this.activity.course.getImageUrl(), localImageView1, this.activity.displayOptions, this.activity.displayer);
    }
  }
}
