/*
 * Delayed task posted by onResume that requests courses with the current keyword and whatever
 * pageIndex the caller set.
 */
package evtenia.net.mobile.activity.main.newcourse;

import evtenia.net.mobile.ApiConfig;

final class ReloadRunnable implements Runnable {
  final NewCourseActivity activity;

  ReloadRunnable(NewCourseActivity newCourseActivity) {
   activity = newCourseActivity;
  }

  @Override
  public final void run() {
   activity.requestCourses(ApiConfig.clientType,activity.keyword);
  }
}
