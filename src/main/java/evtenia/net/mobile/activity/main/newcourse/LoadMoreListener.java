/*
 * Callback that, unless a request is running, resets to the first page and requests again with the
 * current keyword, so the response replaces the list.
 */
package evtenia.net.mobile.activity.main.newcourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener implements ActionCallback {
  final NewCourseActivity activity;

  LoadMoreListener(NewCourseActivity courseActivity) {
   activity = courseActivity;
  }

  @Override
  public final void onTrigger() {
   if (!activity.loading) {
   
    activity.pageIndex = 1;
    activity.requestCourses(ApiConfig.clientType,activity.keyword);
   }
  }
}
