package evtenia.net.mobile.activity.main.detail;

/**
 * 延迟加载课程详情处理。
 *
 */
final class DelayedLoadTask implements Runnable {

    final DetailPageChangeListener pageListener;

    DelayedLoadTask(DetailPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public final void run() {
        // currentcourse is read when the task runs, not when it is posted, so a swipe within the
        // delay loads the newer course.
        pageListener.activity.onCourseProgress(pageListener.activity.currentcourse.getId()
                .longValue());
    }
}
