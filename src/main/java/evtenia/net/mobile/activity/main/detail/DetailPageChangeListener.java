package evtenia.net.mobile.activity.main.detail;

import android.os.Handler;

import evtenia.net.mobile.model.course.CourseInfo;

/**
 * 详情翻页监听。
 *
 */
public final class DetailPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    /**
     * Parent activity.
     */
    final DetailFlipperActivity activity;

    /**
     * Construct with current activity.
     *
     * @param activity Current activity.
     */
    public DetailPageChangeListener(DetailFlipperActivity activity) {
        this.activity = activity;
    }

    /**
     * Page select event handler.
     *
     * @param pageNo Current page number.
     */
    @Override
    public final void onPageSelected(int pageNo) {
        // 2: swiped right to the previous page, 1: swiped left to the next page.
        if (activity.swipeDirection == 2) {
            // Swiping back lowers both the index into courseList and the page counter by one.
            activity.currentIndex--;
            activity.currentPage--;
            if (1 != ((CourseInfo) activity.courseList.get(activity.currentIndex)).getCourseType()) {
                activity.currentcourse = (CourseInfo) activity.courseList.get(activity.currentIndex);
                Handler handler = new Handler();
                // For a course whose type is not 1, progress is loaded again after 500 ms. This is
                // in addition to the immediate load below. The Handler is bound to the calling
                // thread's looper.
                handler.postDelayed(new DelayedLoadTask(this), 500);
            }
        } else if (activity.swipeDirection == 1) {
            ++activity.currentIndex;
            // A next page is added only while pageNo is below remaining and the newly reached
            // course's type is not 1.
            if (pageNo < activity.remaining
                    && 1 != ((CourseInfo) activity.courseList.get(activity.currentIndex)).getCourseType()) {
                DetailFlipperActivity.addNextPage(activity);
            }
            ++activity.currentPage;
        }
        // This runs for every direction value, so with neither 1 nor 2 the course is re-read from
        // the unchanged index.
        activity.currentcourse = (CourseInfo) activity.courseList.get(activity.currentIndex);
        if (1 != ((CourseInfo) activity.courseList.get(activity.currentIndex)).getCourseType()) {
            activity.onCourseProgress(activity.currentcourse.getId().longValue());
        }
    }

    /**
     * Page scrolled event handler.
     *
     * @param position       The position of page.
     * @param positionOffset The position offset of page.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page scroll state changed handler.
     *
     * @param state The state constant.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            activity.pagerAdapter.notifyDataSetChanged();
        }
    }
}
