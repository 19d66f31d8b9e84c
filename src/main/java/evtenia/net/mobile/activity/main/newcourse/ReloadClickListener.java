/*
 * Footer click handler that restarts loading from the first page with the current keyword; it is
 * ignored while a request is running.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class ReloadClickListener implements View.OnClickListener {
  final NewCourseActivity activity;

  ReloadClickListener(NewCourseActivity newCourseActivity) {
   activity = newCourseActivity;
  }

  @Override
  public final void onClick(View view) {
   if (!activity.loading) {
    activity.pageIndex = 1;
    activity.requestCourses(ApiConfig.clientType,activity.keyword);
   }
  }
}
